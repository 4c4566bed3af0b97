/*
 * Logger: the decompiler's name for an R8-merged synthetic class that holds the app's outlined throw
 * helpers (Logger.error/warn/info/check/invalid/stateError/... (message)). It is the same thing as
 * Failures: every static member lives there, and this class only lets the "Logger." calls resolve (a
 * Java static member is reached through a subclass). Other names of it: lc (by the map).
 * Not served here: the other sense of the name, new Logger(byte), a byte-kind lambda (spacedBy
 * alignment, easing) that R8 merged into the same class.
 */
package unnamed;

public final class Logger extends Failures {
    private Logger() {
    }
}
