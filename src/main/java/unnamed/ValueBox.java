/*
 * A box holding one int value (EmptyValues.zero holds 0; DispatchThunk kind 28 reads value).
 */
package unnamed;

public final class ValueBox {
    public int value;

    public ValueBox(int value) {
        this.value = value;
    }
}
