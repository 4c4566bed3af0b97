/*
 * Draws by passing the draw scope to delegate.o, then calling drawScope.a().
 */
package unnamed;

public final class ScopedDrawNode extends ModifierNode implements j80 {
    public OneArgFunction delegate;

    @Override // unnamed.j80
    public final void P(DrawTarget drawScope) {
        this.delegate.o(drawScope);
        drawScope.a();
    }
}
