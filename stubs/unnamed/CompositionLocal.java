/*
 * Stand-in for Compose's CompositionLocal (compositionLocalOf / staticCompositionLocalOf): a key whose
 * value a CompositionLocalProvider sets for a subtree and the composer's consume reads, falling back to
 * the default. The decompiled CompositionLocal base (StateHolder2) is out of the build.
 * Also named CompositionKey in FocusAndComposeUtils.
 */
package unnamed;

public class CompositionLocal<T> {
    private final Object defaultFactory;
    public final String name;

    /** defaultFactory: a function of no argument giving the value where none is provided. */
    public CompositionLocal(Object defaultFactory) {
        this(defaultFactory, null);
    }

    public CompositionLocal(Object defaultFactory, String name) {
        this.defaultFactory = defaultFactory;
        this.name = name;
    }

    public static <T> CompositionLocal<T> compositionLocalOf(Object defaultFactory) {
        return new CompositionLocal<>(defaultFactory);
    }

    public static <T> CompositionLocal<T> staticCompositionLocalOf(Object defaultFactory) {
        return new CompositionLocal<>(defaultFactory);
    }

    @SuppressWarnings("unchecked")
    public T defaultValue() {
        if (defaultFactory == null) {
            throw new IllegalStateException("CompositionLocal " + (name != null ? name : "") + " not present");
        }
        return (T) Composer.call(defaultFactory);
    }

    /** local provides value: the pair a CompositionLocalProvider takes. */
    public ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }

    public ProvidedValue provide(Object value) {
        return provides(value);
    }

    /** LocalX.current inside a composable. */
    @SuppressWarnings("unchecked")
    public T getCurrent(Composer composer) {
        return (T) composer.consume(this);
    }

    /** CompositionLocalProvider(values) { content }: content is a function of (composer, changed). */
    public static void provide(ProvidedValue[] values, Object content, Composer composer, int changed) {
        composer.startProviders(values);
        Composer.call(content, composer, changed & 0xE);
        composer.endProviders();
    }

    @Override
    public String toString() {
        return name != null ? name : super.toString();
    }
}
