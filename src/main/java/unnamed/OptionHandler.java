/*
 * A merged-lambda constant of HomeAssistantUtils, told apart by its kind byte; nothing calls a member
 * of it, so it holds only the kind.
 */
package unnamed;

public final class OptionHandler {
    public final byte kind;

    public OptionHandler(byte kind) {
        this.kind = kind;
    }
}
