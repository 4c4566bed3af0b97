/*
 * Holds six extension settings as one immutable value with field-by-field equality, hashing and a
 * readable toString. The two window-bit settings are boxed Integers that may be null, and equals,
 * hashCode and toString all handle that case.
 */
package unnamed;

public final class WebSocketExtensions {
    public final boolean perMessageDeflate;
    public final Integer clientMaxWindowBits;
    public final boolean clientNoContextTakeover;
    public final Integer serverMaxWindowBits;
    public final boolean serverNoContextTakeover;
    public final boolean unknownValues;

    public WebSocketExtensions(boolean perMessageDeflate, Integer clientMaxWindowBits, boolean clientNoContextTakeover, Integer serverMaxWindowBits, boolean serverNoContextTakeover, boolean unknownValues) {
        this.perMessageDeflate = perMessageDeflate;
        this.clientMaxWindowBits = clientMaxWindowBits;
        this.clientNoContextTakeover = clientNoContextTakeover;
        this.serverMaxWindowBits = serverMaxWindowBits;
        this.serverNoContextTakeover = serverNoContextTakeover;
        this.unknownValues = unknownValues;
    }

    /**
     * Uses instanceof, and since the class is final only another WebSocketExtensions can match.
     * The nullable window bits are compared through ObjectUtils.areEqual and the booleans with ==.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebSocketExtensions)) {
            return false;
        }
        WebSocketExtensions webSocketExtensions = (WebSocketExtensions) obj;
        return this.perMessageDeflate == webSocketExtensions.perMessageDeflate && ObjectUtils.areEqual(this.clientMaxWindowBits, webSocketExtensions.clientMaxWindowBits) && this.clientNoContextTakeover == webSocketExtensions.clientNoContextTakeover && ObjectUtils.areEqual(this.serverMaxWindowBits, webSocketExtensions.serverMaxWindowBits) && this.serverNoContextTakeover == webSocketExtensions.serverNoContextTakeover && this.unknownValues == webSocketExtensions.unknownValues;
    }

    /**
     * Adds each field and then multiplies by 31, counting a boolean as 1 or 0 and a null Integer
     * as 0. All false and null gives 0. With only perMessageDeflate true, the value is 31, then
     * 29791 after the client fields, then 28629151 at the end.
     */
    public final int hashCode() {
        int result = (this.perMessageDeflate ? 1 : 0) * 31;
        Integer clientBits = this.clientMaxWindowBits;
        int partial = ((this.clientNoContextTakeover ? 1 : 0) + ((result + (clientBits == null ? 0 : clientBits.hashCode())) * 31)) * 31;
        Integer serverBits = this.serverMaxWindowBits;
        return (this.unknownValues ? 1 : 0) + (((this.serverNoContextTakeover ? 1 : 0) + ((partial + (serverBits != null ? serverBits.hashCode() : 0)) * 31)) * 31);
    }

    /**
     * A null window-bits value prints as the text null.
     */
    public final String toString() {
        return "WebSocketExtensions(perMessageDeflate=" + this.perMessageDeflate + ", clientMaxWindowBits=" + this.clientMaxWindowBits + ", clientNoContextTakeover=" + this.clientNoContextTakeover + ", serverMaxWindowBits=" + this.serverMaxWindowBits + ", serverNoContextTakeover=" + this.serverNoContextTakeover + ", unknownValues=" + this.unknownValues + ")";
    }
}
