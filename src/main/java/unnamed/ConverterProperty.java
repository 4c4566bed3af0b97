/*
 * State holder whose state() returns a ConverterState built once from the given function; the
 * superclass receives a ColorFactory tagged 16.
 */
package unnamed;

public final class ConverterProperty extends StateHolder2 {
    public final ConverterState converter;

    public ConverterProperty(ComposeFunction1 values) {
        super(new ColorFactory((byte) 16));
        this.converter = new ConverterState(values);
    }

    @Override // unnamed.StateHolder2
    public final StateValue state() {
        return this.converter;
    }
}
