/*
 * kotlinx's CompletedExceptionally (build-B name): a coroutine state that holds the failure a.
 */
package unnamed;

public final class jr {
    public final Throwable a;

    public jr(Throwable a) {
        this.a = a;
    }

    @Override
    public String toString() {
        return "CompletedExceptionally[" + a + "]";
    }
}
