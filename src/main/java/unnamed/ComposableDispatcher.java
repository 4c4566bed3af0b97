/*
 * Re-runs one of five composable functions with a stored modifier, content style and flags, using
 * kind to choose which. The choices are BlockingHelper.c, BlockingHelper.d, ListHelper.d and
 * NavigationEffect.d, with NavigationEffect.c for any kind above 3. The composer is taken from the
 * first argument, and the second is unboxed as an Integer.
 */
package unnamed;

public final class ComposableDispatcher implements SuspendFunction2 {
    public final byte kind;
    public final Modifier modifier;
    public final ContentStyle content;
    /**
     * Flags from the first call. Every branch of invoke sets bit 0 of these flags, then passes the
     * result through SyncSettingsUtils.mixBits.
     */
    public final int flags;

    public ComposableDispatcher(Modifier modifier, ContentStyle contentStyle, int i, byte b) {
        this.kind = b;
        this.modifier = modifier;
        this.content = contentStyle;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR with 1 forces the lowest bit on. For example, flags 6 becomes 7 and flags 7
                // stays 7 before mixBits.
                BlockingHelper.c(this.modifier, this.content, composer, SyncSettingsUtils.mixBits(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                BlockingHelper.d(this.modifier, this.content, composer2, SyncSettingsUtils.mixBits(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ListHelper.d(this.modifier, this.content, composer3, SyncSettingsUtils.mixBits(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                NavigationEffect.d(this.modifier, this.content, composer4, SyncSettingsUtils.mixBits(this.flags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                NavigationEffect.c(this.modifier, this.content, composer5, SyncSettingsUtils.mixBits(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
