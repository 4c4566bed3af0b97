/*
 * Stand-in for a Compose three-argument composable function (kotlin Function3) called under the name
 * apply: a composed modifier's factory (Modifier, Composer, changed) -> Modifier. It is a
 * ComposeFunction3, so kotlin's arity checks pass. of(f) gives f as a Renderer.
 */
package unnamed;

public interface Renderer extends ComposeFunction3 {
    default Object apply(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    static Renderer of(ComposeFunction3 function) {
        if (function == null || function instanceof Renderer) {
            return (Renderer) function;
        }
        return new Renderer() {
            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
                return function.invoke(p1, p2, p3);
            }
        };
    }
}
