/*
 * Stand-in for Compose UI's ColorProducer: color() reads the packed colour from its source (a property
 * reference or function giving a ColorValue or a Long), at draw time.
 */
package unnamed;

public final class ColorSource {
    public final Object source;

    public ColorSource(Object source) {
        this.source = source;
    }

    public long color() {
        Object value = Composer.call(source);
        return value instanceof ColorValue ? ((ColorValue) value).value : ((Number) value).longValue();
    }
}
