/*
 * Creates six composition-local keys once in the static initializer, five as ButtonStyle and one
 * as ConverterProperty, each from a factory given its own byte code. A helper reports a local that
 * has no provided value.
 */
package unnamed;

public abstract class Locals {
    public static final ButtonStyle LocalOrientation;
    public static final ButtonStyle LocalLayoutDirection;
    public static final ConverterProperty LocalHapticFeedback;
    public static final ButtonStyle LocalClock;
    public static final ButtonStyle LocalResources;
    public static final ButtonStyle LocalConfiguration;

    static {
        ValueFactory valueFactory = new ValueFactory((byte) 3);
        LocalOrientation = new ButtonStyle(valueFactory, (byte) 0);
        ValueFactory valueFactory2 = new ValueFactory((byte) 4);
        LocalLayoutDirection = new ButtonStyle(valueFactory2, (byte) 1);
        ConverterFactory converterFactory = new ConverterFactory((byte) 6);
        LocalHapticFeedback = new ConverterProperty(converterFactory);
        ValueFactory valueFactory3 = new ValueFactory((byte) 5);
        LocalClock = new ButtonStyle(valueFactory3, (byte) 1);
        ValueFactory valueFactory4 = new ValueFactory((byte) 6);
        LocalResources = new ButtonStyle(valueFactory4, (byte) 1);
        ValueFactory valueFactory5 = new ValueFactory((byte) 7);
        LocalConfiguration = new ButtonStyle(valueFactory5, (byte) 1);
    }

    /**
     * Always throws IllegalStateException, so a name X gives "CompositionLocal X not present"; it
     * never returns normally.
     */
    public static final void noLocalProvidedFor(String str) {
        throw new IllegalStateException(("CompositionLocal " + str + " not present").toString());
    }
}
