/*
 * Wraps a ComposeFunction3 together with the Renderer built from it once, by Renderer.of, at
 * construction.
 */
package unnamed;

public final class FunctionWrapper implements ContentSlot {
    public final ComposeFunction3 function;
    public final Renderer factory;

    public FunctionWrapper(ComposeFunction3 function) {
        this.function = function;
        this.factory = Renderer.of(function);
    }
}
