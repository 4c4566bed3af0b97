/*
 * Provides two composer bodies, selected by kind, around a pair of text states. Kind 0 opens a
 * node, sets four values on it, and renders two editable text fields. The title field is bound to
 * title and the subtitle field to subtitle. Each field gets a setter callback that is kept in a
 * composer slot. Any other kind keeps one CalendarEditAction built from both states in a slot and
 * passes it to ee1.e.
 */
package unnamed;

public final class SettingsTextContent implements TwoArgFunction {
    public final byte kind;
    public final MutableState title;
    public final MutableState subtitle;

    @Override
    public final Object i(final Object o, final Object o1) {
        final EmptyMarker empty = Composer.a;
        switch (kind) {
            case 0: {
                final Composer composer = (Composer)o;
                final int intValue = (Integer)o1;
                // R takes bit 0 of the flags and whether their low two bits differ from 2. When R
                // returns false, the body is skipped through U and nothing is read or emitted.
                if (composer.R(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final MeasurePolicy measurePolicy = mq.a(rw0.d, composer, 0);
                    final int hash = Long.hashCode(composer.T);
                    final CompositionLocalMap locals = composer.l();
                    final Modifier modifier = y53.K(composer, NoOpModifier.a);
                    ColorSchemes.c.getClass();
                    composer.c0();
                    // composer.S decides how the node is entered: k with wz0.W, or l0.
                    if (composer.S) {
                        composer.k(wz0.W);
                    }
                    else {
                        composer.l0();
                    }
                    // The measure policy, the locals, the Long hash and the modifier are set in
                    // this order, with E called between the hash and the modifier.
                    d11.L(j2.A, composer, measurePolicy);
                    d11.L(j2.z, composer, locals);
                    final Integer value = hash;
                    d11.L(j2.B, composer, value);
                    d11.E(composer);
                    d11.L(j2.y, composer, modifier);
                    final String s = (String)this.title.getValue();
                    final Modifier fillModifier = mg2.a;
                    final boolean titleChanged = composer.f(this.title);
                    Object titleSetter = composer.O();
                    // The setter is rebuilt when composer.f reports that the title state differs
                    // from last time, or when the slot still holds the empty sentinel. i0 stores
                    // it, so later passes reuse it.
                    if (titleChanged || titleSetter == empty) {
                        titleSetter = new FieldStateUpdater(this.title, (byte)29);
                        composer.i0(titleSetter);
                    }
                    // The title field passes true where the subtitle field passes false, and uses
                    // its own trailing int flags and ComposeDefaults.y1.
                    d11.a(s, (OneArgFunction)titleSetter, fillModifier, false, false, null, ComposeDefaults.y1, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 8257464);
                    final String s2 = (String)this.subtitle.getValue();
                    final boolean subtitleChanged = composer.f(this.subtitle);
                    Object subtitleSetter = composer.O();
                    if (subtitleChanged || subtitleSetter == empty) {
                        subtitleSetter = new FieldStateUpdater(this.subtitle, (byte)0);
                        composer.i0(subtitleSetter);
                    }
                    d11.a(s2, (OneArgFunction)subtitleSetter, fillModifier, false, false, null, ComposeDefaults.z1, null, null, false, null, null, null, false, 0, 0, null, null, composer, 1573248, 0, 8388536);
                    // Closes the node opened by c0.
                    composer.p(true);
                }
                else {
                    composer.U();
                }
                return UnitValue.a;
            }
            default: {
                final Composer composer2 = (Composer)o;
                final int intValue2 = (Integer)o1;
                if (composer2.R(intValue2 & 0x1, (intValue2 & 0x3) != 0x2)) {
                    Object action = composer2.O();
                    // Built only when the slot is empty, with no change check. The stored action
                    // therefore keeps the title and subtitle states it was first created with.
                    if (action == empty) {
                        action = new CalendarEditAction(this.title, this.subtitle, (byte)4);
                        composer2.i0(action);
                    }
                    ee1.e((NoArgFunction)action, null, false, null, null, null, ComposeDefaults.x1, composer2, 805306374, 510);
                }
                else {
                    composer2.U();
                }
                return UnitValue.a;
            }
        }
    }

    public SettingsTextContent(final MutableState title, final MutableState subtitle, final byte kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
    }
}
