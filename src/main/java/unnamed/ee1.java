/*
 * Obfuscated material3 ButtonKt (set B; see ButtonComposable): e = TextButton, c = Button,
 * b = OutlinedButton, each taking its arguments as the decompiled call passes them (onClick, modifier,
 * enabled, ..., content, composer, changed, defaults). a(address, showMapLinks, onAddressChange,
 * modifier, composer, changed) is the event form's address helper row merged in here: with map links on
 * and an address typed, a text button opens the address in a map app (DeferredAction kind 9); the
 * address itself is changed only through onAddressChange, which this stand-in row does not call.
 */
package unnamed;

public final class ee1 {
    private ee1() {
    }

    public static void e(Object... a) {
        ButtonComposable.textButton(a);
    }

    public static void c(Object... a) {
        ButtonComposable.button(a);
    }

    public static void b(Object... a) {
        ButtonComposable.outlinedButton(a);
    }

    public static void a(String address, boolean showMapLinks, OneArgFunction onAddressChange, Object modifier,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1425106263);
        if (showMapLinks && address != null && !StringUtils.isBlank(address)) {
            android.content.Context context = (android.content.Context) composer.j(AndroidCompositionLocals.LOCAL_CONTEXT);
            ButtonComposable.textButton(new DeferredAction(context, address, (byte) 9), modifier, true,
                    new TextSlot("Open in map"), composer, 0, 0);
        }
        composer.endReplaceGroup();
    }
}
