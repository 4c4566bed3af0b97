/*
 * Thrown (by whoever takes it from ErrorSupplier) when a required field is missing: the message
 * reads "Missing required " plus the field's name.
 */
package unnamed;

public final class RequiredFieldException extends RuntimeException {
    public RequiredFieldException(String message) {
        super(message);
    }
}
