/*
 * A More-menu card's click (kind 22, NoArgFunction): hands the card's target to onClick.
 */
package unnamed;

public final class ComposableWrapper3 implements NoArgFunction {
    public final OneArgFunction onClick;
    public final Object target;
    public final byte kind;

    public ComposableWrapper3(OneArgFunction onClick, Object target, byte kind) {
        this.onClick = onClick;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onClick.invoke(target);
        return kotlin.Unit.INSTANCE;
    }
}
