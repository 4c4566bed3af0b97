/*
 * Kotlin's lambda toString (Reflection.renderLambdaToString): renders a function object by its
 * invoke method's parameter and return types, e.g. "(java.lang.String) -> java.lang.Object";
 * falls back to the class name when it has no invoke method.
 */
package unnamed;

import java.lang.reflect.Method;

public final class LambdaRenderer {
    private LambdaRenderer() {
    }

    public static String render(Object function) {
        for (Method method : function.getClass().getMethods()) {
            if (!method.getName().equals("invoke") || method.isBridge()) {
                continue;
            }
            StringBuilder text = new StringBuilder("(");
            Class<?>[] types = method.getParameterTypes();
            for (int i = 0; i < types.length; i++) {
                text.append(i == 0 ? "" : ", ").append(types[i].getName());
            }
            return text.append(") -> ").append(method.getReturnType().getName()).toString();
        }
        return function.getClass().getName();
    }
}
