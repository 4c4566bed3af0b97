/*
 * Stand-in for Compose's composableLambdaInstance (ComposableSingletons constants): create(key, block)
 * wraps a content function under a fixed group key as a tracked composable lambda, a
 * ComposableLambda2. (It is made by name so that this stand-in builds while ComposableLambda2 waits for
 * DeferredInvoker's other branches; once it is in the build, "new ComposableLambda2(key, true, block)".)
 */
package unnamed;

import java.lang.reflect.Constructor;

public final class GroupFactory {
    private static Constructor<?> constructor;

    private GroupFactory() {
    }

    public static Group create(int key, Object block) {
        return composableLambda(key, true, block);
    }

    /** A composable lambda of key, tracked or not, around block. */
    public static Group composableLambda(int key, boolean tracked, Object block) {
        try {
            if (constructor == null) {
                constructor = Class.forName("unnamed.ComposableLambda2").getConstructor(int.class, boolean.class, Object.class);
            }
            return (Group) constructor.newInstance(key, tracked, block);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the composable lambda class (ComposableLambda2) is not in the build", e);
        }
    }
}
