/*
 * Three-argument composable that draws one text label, with kind choosing the look. Kind 0 draws
 * text with the h style of the iw2 read from kw2.a and 16 as a qh.Y value. Kind 1 draws a fixed
 * menu label, and any other kind uses style i with 12. ManagementListEffect uses kind 0 for its
 * section headers.
 */
package unnamed;

public final class ActionLabelContent implements jj0 {
    public final byte kind;
    public final String text;

    public ActionLabelContent(String text, byte kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object f(Object receiver, Object composer, Object changed) {
        byte kind = this.kind;
        kx2 unit = kx2.a;
        boolean skip = false;
        switch (kind) {
            case 0:
                r01 scope = (r01)receiver;
                bk0 composer2 = (bk0)composer;
                int intValue = (Integer)changed;
                scope.getClass();
                // R's second argument is true unless (changed & 0x11) equals 16. For example,
                // changed = 16 passes false while 17 passes true, and when R returns false U is
                // called instead.
                if (composer2.R(intValue & 1, (intValue & 0x11) != 16 ? true : skip)) {
                    hs2 style = ((iw2)composer2.j(kw2.a)).h;
                    // qh.Y gets 16 in its second float position with mask 13; the default branch
                    // differs only in using 12.
                    jf1 modifier = qh.Y(gf1.a, 0.0F, 16.0F, 0.0F, 0.0F, 13);
                    pr2.b(text, modifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer2, 48, 0, 131068);
                }
                else {
                    composer2.U();
                }
                return unit;
            case 1:
                l72 menu = (l72)receiver;
                composer2 = (bk0)composer;
                intValue = (Integer)changed;
                menu.getClass();
                if (composer2.R(intValue & 1, (intValue & 0x11) != 16 ? true : skip)) {
                    // Any text other than exactly "clear" shows Disconnect, including other
                    // casings such as "Clear".
                    String label = text.equals("clear") ? "Clear" : "Disconnect";
                    pr2.b(label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                }
                else {
                    composer2.U();
                }
                return unit;
            default:
                scope = (r01)receiver;
                composer2 = (bk0)composer;
                intValue = (Integer)changed;
                scope.getClass();
                if (composer2.R(intValue & 1, (intValue & 0x11) != 16 ? true : skip)) {
                    hs2 style = ((iw2)composer2.j(kw2.a)).i;
                    jf1 modifier = qh.Y(gf1.a, 0.0F, 12.0F, 0.0F, 0.0F, 13);
                    pr2.b(text, modifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer2, 48, 0, 131068);
                }
                else {
                    composer2.U();
                }
                return unit;
        }
    }
}
