/*
 * A byte-kind lambda object that R8 merged under this name (the shared instances EqualityPolicy holds:
 * kinds 0, 1 and 8). Its kind is all it carries here. (The throw and report helpers other files call
 * on ErrorHandler are Failures' members, another thing.)
 */
package unnamed;

public final class ErrorHandler {
    public final byte kind;

    public ErrorHandler(byte kind) {
        this.kind = kind;
    }
}
