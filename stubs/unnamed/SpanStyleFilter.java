/*
 * Stand-in for the predicate Compose UI passes when it picks a paragraph's local styles: keeps the
 * ranges whose item is a span style, not a paragraph style (vq1). Other names: w0 with kind 21
 * (PreferenceSync).
 */
package unnamed;

public final class SpanStyleFilter implements OneArgFunction {
    public SpanStyleFilter(byte kind) {
    }

    @Override
    public Object invoke(Object range) {
        return !(((oc) range).a instanceof vq1);
    }
}
