/*
 * Provides one composer body per kind, all bound to a single state. Kinds 0 to 4 keep an action
 * built from state in a composer slot and rebuild it whenever composer.f reports that state
 * changed. Kinds 6 and up build their action only once, when the slot is empty. Each of these
 * kinds passes the action and a different content constant to ee1.e, and skips its body through U
 * when R returns false. Kind 5 does not compose anything: it adds a float delta to the state.
 */
package unnamed;

import java.util.List;

public final class SettingsSlotContent implements ij0 {
    public final byte kind;
    public final ni1 state;

    @Override
    public final Object i(final Object o, final Object o2) {
        final d8 empty = ut.a;
        switch (kind) {
            case 0: {
                final bk0 composer = (bk0)o;
                final int intValue = (Integer)o2;
                // This R/U skip pattern repeats in every composer case below.
                if (composer.R(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final boolean changed = composer.f(this.state);
                    Object action = composer.O();
                    // Rebuilding on change keeps the action pointed at the current state object;
                    // kinds 1 to 4 do the same.
                    if (changed || action == empty) {
                        action = new ValueLambda(this.state, (byte)18);
                        composer.i0(action);
                    }
                    // Kinds 0 to 4 pass the flag 805306368, while kinds 6 and up pass 805306374.
                    ee1.e((ti0)action, null, false, null, null, null, ComposeDefaults.j0, composer, 805306368, 510);
                }
                else {
                    composer.U();
                }
                return kx2.a;
            }
            case 1: {
                final bk0 composer = (bk0)o;
                final int intValue = (Integer)o2;
                if (composer.R(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final boolean changed = composer.f(this.state);
                    Object action = composer.O();
                    if (changed || action == empty) {
                        // Same as kind 0 except for the ValueLambda tag and ComposeDefaults.n0.
                        action = new ValueLambda(this.state, (byte)25);
                        composer.i0(action);
                    }
                    ee1.e((ti0)action, null, false, null, null, null, ComposeDefaults.n0, composer, 805306368, 510);
                }
                else {
                    composer.U();
                }
                return kx2.a;
            }
            case 2: {
                final bk0 composer = (bk0)o;
                final int intValue = (Integer)o2;
                if (composer.R(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final boolean changed = composer.f(this.state);
                    Object action = composer.O();
                    if (changed || action == empty) {
                        // Same as kind 0 except for tag 29 and ComposeDefaults.o0.
                        action = new ValueLambda(this.state, (byte)29);
                        composer.i0(action);
                    }
                    ee1.e((ti0)action, null, false, null, null, null, ComposeDefaults.o0, composer, 805306368, 510);
                }
                else {
                    composer.U();
                }
                return kx2.a;
            }
            case 3: {
                final bk0 composer = (bk0)o;
                final int intValue = (Integer)o2;
                if (composer.R(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final boolean changed = composer.f(this.state);
                    Object action = composer.O();
                    if (changed || action == empty) {
                        // Uses ToggleLambda rather than ValueLambda, with ComposeDefaults.q0.
                        action = new ToggleLambda(this.state, (byte)8);
                        composer.i0(action);
                    }
                    ee1.e((ti0)action, null, false, null, null, null, ComposeDefaults.q0, composer, 805306368, 510);
                }
                else {
                    composer.U();
                }
                return kx2.a;
            }
            case 4: {
                final bk0 composer = (bk0)o;
                final int intValue = (Integer)o2;
                if (composer.R(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final boolean changed = composer.f(this.state);
                    Object action = composer.O();
                    if (changed || action == empty) {
                        // Uses StateMutatorAction with tag 13 and ComposeDefaults.f0.
                        action = new StateMutatorAction(this.state, (byte)13);
                        composer.i0(action);
                    }
                    ee1.e((ti0)action, null, false, null, null, null, ComposeDefaults.f0, composer, 805306368, 510);
                }
                else {
                    composer.U();
                }
                return kx2.a;
            }
            case 5: {
                // Here the arguments are a dw1 scope and a Float delta rather than a composer and
                // flags.
                final dw1 scope = (dw1)o;
                final float delta = (Float)o2;
                scope.getClass();
                final List navItems = CalendarScreens.navItems;
                // The state must hold a Number or the cast fails. For example, 10.5 with a delta
                // of -2.0 stores 8.5. Read and write are not atomic, so two calls interleaved
                // across threads could lose an update.
                this.state.setValue(((Number)this.state.getValue()).floatValue() + delta);
                return kx2.a;
            }
            case 6: {
                final bk0 composer = (bk0)o;
                final int intValue = (Integer)o2;
                if (composer.R(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    Object action = composer.O();
                    // From this kind on there is no change check, so the stored action keeps the
                    // state instance it was first built with.
                    if (action == empty) {
                        action = new StateMutatorAction(this.state, (byte)27);
                        composer.i0(action);
                    }
                    ee1.e((ti0)action, null, false, null, null, null, CloseUtilsKt.D, composer, 805306374, 510);
                }
                else {
                    composer.U();
                }
                return kx2.a;
            }
            case 7: {
                final bk0 composer = (bk0)o;
                final int intValue = (Integer)o2;
                if (composer.R(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    Object action = composer.O();
                    if (action == empty) {
                        // Same as kind 6 except for tag 25 and CloseUtilsKt.F.
                        action = new StateMutatorAction(this.state, (byte)25);
                        composer.i0(action);
                    }
                    ee1.e((ti0)action, null, false, null, null, null, CloseUtilsKt.F, composer, 805306374, 510);
                }
                else {
                    composer.U();
                }
                return kx2.a;
            }
            case 8: {
                final bk0 composer = (bk0)o;
                final int intValue = (Integer)o2;
                if (composer.R(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    Object action = composer.O();
                    if (action == empty) {
                        // Uses StateLambda with tag 1 and ScaffoldFactory.u.
                        action = new StateLambda(this.state, (byte)1);
                        composer.i0(action);
                    }
                    ee1.e((ti0)action, null, false, null, null, null, ScaffoldFactory.u, composer, 805306374, 510);
                }
                else {
                    composer.U();
                }
                return kx2.a;
            }
            case 9: {
                final bk0 composer = (bk0)o;
                final int intValue = (Integer)o2;
                if (composer.R(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    Object action = composer.O();
                    if (action == empty) {
                        // Uses StateLambda with tag 10 and ArrayUtil.x.
                        action = new StateLambda(this.state, (byte)10);
                        composer.i0(action);
                    }
                    ee1.e((ti0)action, null, false, null, null, null, ArrayUtil.x, composer, 805306374, 510);
                }
                else {
                    composer.U();
                }
                return kx2.a;
            }
            default: {
                // Reached by every kind not listed above, including 10 and any negative byte; it
                // uses StateLambda with tag 9 and ArrayUtil.B.
                final bk0 composer = (bk0)o;
                final int intValue = (Integer)o2;
                if (composer.R(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    Object action = composer.O();
                    if (action == empty) {
                        action = new StateLambda(this.state, (byte)9);
                        composer.i0(action);
                    }
                    ee1.e((ti0)action, null, false, null, null, null, ArrayUtil.B, composer, 805306374, 510);
                }
                else {
                    composer.U();
                }
                return kx2.a;
            }
        }
    }

    public SettingsSlotContent(final ni1 state, final byte kind) {
        this.kind = kind;
        this.state = state;
    }
}
