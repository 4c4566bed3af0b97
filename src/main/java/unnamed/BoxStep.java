/*
 * Stateless composable body shared through INSTANCE that emits nothing; it only lets the composer
 * decide whether to skip its group.
 */
package unnamed;

public final class BoxStep implements ComposeFunction3 {
    public static final BoxStep INSTANCE = new BoxStep();

    @Override
    public final Object invoke(Object target, Object host, Object flags) {
        RowScope actionTarget = (RowScope) target;
        Composer composer = (Composer) host;
        int intValue = ((Number) flags).intValue();
        // With flags 16, (16 & 0x11) equals 16, so the second argument is false; a false result
        // skips to the group end.
        if (!composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
