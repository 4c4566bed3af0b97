/*
 * kotlin's EmptyCoroutineContext as a build-B context: na0.e is the empty context.
 */
package unnamed;

public final class na0 extends fy {
    public static final na0 e = new na0();

    private na0() {
        super(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
    }
}
