/*
 * Merged static holder (R8) of kotlin's TypeIntrinsics and Compose foundation helpers. Here:
 * checkArity(arity, function), kotlin's beforeCheckcastToFunctionOfArity (a function of another arity
 * fails the cast with a ClassCastException that names the arity). A class that is a function of several
 * arities (the composable lambda) passes for each of them.
 */
package unnamed;

public final class PointerIcons {
    private PointerIcons() {
    }

    /**
     * A size or count given to a layout helper must not be negative: a negative value fails kotlin's
     * require with its default message.
     */
    /** TaskAction kind 20 (auto-update switched on): queues the periodic update (CommonUtils.scheduleAutoUpdate). */
    public static void L(android.content.Context context) {
        CommonUtils.scheduleAutoUpdate(context);
    }

    public static void validate(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /** kotlin's checkRadix (CharsKt): the radix when it lies in 2..36, else IllegalArgumentException. */
    public static int checkRadix(int radix) {
        if (radix < 2 || radix > 36) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }

    /** Modifier.verticalScroll(state) (ScaffoldFactory's stand-in: nothing scrolls here). */
    public static Modifier verticalScroll(Object modifier, Object state) {
        return ScaffoldFactory.verticalScroll(modifier, state);
    }

    /** rememberScrollState() (ScaffoldFactory's stand-in). */
    public static ScaffoldState rememberScroll(Composer composer) {
        return ScaffoldFactory.rememberScroll(composer);
    }

    public static Object checkArity(int arity, Object function) {
        if (function != null && !isFunctionOfArity(function, arity)) {
            throw new ClassCastException(function.getClass().getName() + " cannot be cast to kotlin.jvm.functions.Function" + arity);
        }
        return function;
    }

    static boolean isFunctionOfArity(Object function, int arity) {
        if (arity < 0 || arity > 22) {
            return false;
        }
        try {
            return Class.forName("kotlin.jvm.functions.Function" + arity).isInstance(function);
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
