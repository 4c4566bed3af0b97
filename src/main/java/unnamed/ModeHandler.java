/*
 * A merged-lambda constant of HomeAssistantUtils, told apart by its kind byte; nothing calls a member
 * of it, so it holds only the kind.
 */
package unnamed;

public final class ModeHandler {
    public final byte kind;

    public ModeHandler(byte kind) {
        this.kind = kind;
    }
}
