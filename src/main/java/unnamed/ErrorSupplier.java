/*
 * Creates, but does not throw, an exception built from a stored message. Kind 0 gives a
 * RequiredFieldException reading "Missing required " plus the message, so "name" gives "Missing
 * required name". Any other kind gives a DateTimeException whose text JsonUtils.join builds from
 * the unknown-timezone prefix, the message and a closing bracket.
 */
package unnamed;

import java.time.DateTimeException;
import java.util.function.Supplier;

public final class ErrorSupplier implements Supplier {
    public final byte kind;
    public final String message;

    @Override // java.util.function.Supplier
    public final Object get() {
        String str = this.message;
        switch (this.kind) {
            case 0:
                return new RequiredFieldException("Missing required ".concat(str));
            default:
                return new DateTimeException(JsonUtils.join("Unknown timezone identifier [", str, "]"));
        }
    }

    public ErrorSupplier(String str, byte kind) {
        this.kind = kind;
        this.message = str;
    }
}
