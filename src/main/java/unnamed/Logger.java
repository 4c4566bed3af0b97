/*
 * Logger: the decompiler's name for an R8-merged synthetic class that holds the app's outlined throw
 * helpers (Logger.error/warn/info/check/invalid/stateError/... (message)). It is the same thing as
 * Failures: every static member lives there, and this class only lets the "Logger." calls of files left out
 * of the build resolve (a Java static member is reached through a subclass); built code calls Failures,
 * since each of these throws and logs nothing. Other names of it: lc (by the map).
 * The other sense of the name, new Logger(byte), is a byte-kind lambda (spacedBy alignment) that R8
 * merged into the same class; see kind below.
 * lc (build A's name) extends it, so that lc's static calls and new lc(kind) are this class's.
 */
package unnamed;

public class Logger extends Failures implements TwoArgFunction {
    /**
     * The byte-kind lambda sense (new Logger(kind)): Arrangement.spacedBy's alignment function,
     * (freeSpace, layoutDirection) -> offset, handed on to SpacingAlignment of the same kind (0 = Start /
     * Top; kinds SpacingAlignment does not know place the group at the start too).
     */
    public final byte kind;
    private final SpacingAlignment alignment;

    private Logger() {
        this((byte) 0);
    }

    public Logger(byte kind) {
        this.kind = kind;
        this.alignment = new SpacingAlignment(kind);
    }

    @Override
    public Object invoke(Object freeSpace, Object layoutDirection) {
        return alignment.invoke(freeSpace, layoutDirection);
    }
}
