/*
 * Acts as a composable callback with two variants chosen by kind: the Context constructor sets
 * kind 0 and the CalendarState2 constructor sets kind 1. When i runs, kind 0 remembers an l51
 * handler built from the context, the eight state holders and the scope, and hands it to ee1.b.
 * Kind 1 forwards every stored value to ReminderState.EventEditor. The fields are typed Object so
 * one class can carry either set of arguments, and each branch casts them back to the types its
 * constructor took.
 */
package unnamed;

import android.content.Context;

public final class ListLambda implements ij0 {
    /**
     * Either 0 or 1, fixed by the constructor; any value other than 0 takes the editor branch in
     * i.
     */
    public final byte kind;
    public final Object context;
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object scope;
    public final Object stateD;
    public final Object stateE;
    public final Object stateF;
    public final Object stateG;

    public ListLambda(CalendarState2 context, IdentityPair stateA, ti0 stateB, EventCopyRequest stateC, ti0 stateD, ti0 stateE, ti0 stateF, ti0 stateG, ej0 scope, int flags) {
        this.kind = 1;
        this.context = context;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.scope = scope;
    }

    public ListLambda(Context context, ni1 stateA, ni1 stateB, ni1 stateC, oy scope, ni1 stateD, ni1 stateE, ni1 stateF, ni1 stateG) {
        this.kind = 0;
        this.context = context;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.scope = scope;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        byte kind = this.kind;
        kx2 unit = kx2.a;
        Object scope = this.scope;
        Object stateG = this.stateG;
        Object stateF = this.stateF;
        Object stateE = this.stateE;
        Object stateD = this.stateD;
        Object stateC = this.stateC;
        Object stateB = this.stateB;
        Object stateA = this.stateA;
        Object context = this.context;
        switch (kind) {
            case 0: {
                Context ctx = (Context) context;
                ni1 sa = (ni1) stateA;
                ni1 sb = (ni1) stateB;
                ni1 sc = (ni1) stateC;
                oy sco = (oy) scope;
                ni1 sd = (ni1) stateD;
                ni1 se = (ni1) stateE;
                ni1 sf = (ni1) stateF;
                ni1 sg = (ni1) stateG;
                bk0 composer2 = (bk0) composer;
                int intValue = (Integer) changed;
                // The low bit of changed, and whether its two low bits differ from 2, go to R; for
                // changed = 2 the second argument is false. When R returns false, U is called and
                // the handler is neither built nor passed on.
                if (composer2.R(intValue & 1, (intValue & 3) != 2)) {
                    // The click handler is remembered and rebuilt only when the context changes
                    boolean contextChanged = composer2.h(ctx);
                    Object remembered = composer2.O();
                    // A new l51 is built and stored with i0 only when the context changed or the
                    // slot equals ut.a. Later changes to the other captured holders therefore do
                    // not replace the handler.
                    if (contextChanged || remembered == ut.a) {
                        remembered = new l51(ctx, sa, sb, sc, sco, sd, se, sf, sg);
                        composer2.i0(remembered);
                    }
                    ee1.b((ti0) remembered, null, false, null, null, null, null, null, ComposeDefaults.q, composer2, 805306368, 510);
                } else composer2.U();
                return unit;
            }
            default: {
                CalendarState2 viewModel = (CalendarState2) context;
                IdentityPair pair = (IdentityPair) stateA;
                ti0 actionB = (ti0) stateB;
                EventCopyRequest request = (EventCopyRequest) stateC;
                ti0 actionD = (ti0) stateD;
                ti0 actionE = (ti0) stateE;
                ti0 actionF = (ti0) stateF;
                ti0 actionG = (ti0) stateG;
                ej0 consumer = (ej0) scope;
                bk0 composer2 = (bk0) composer;
                ((Integer) changed).getClass();
                ReminderState.EventEditor(viewModel, pair, actionB, request, actionD, actionE, actionF, actionG, consumer, composer2, r21.C(14377345));
                return unit;
            }
        }
    }
}
