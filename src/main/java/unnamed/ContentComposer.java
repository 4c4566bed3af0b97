/*
 * AutoCloseable composer whose compose call takes a Kotlin Continuation, the shape of a suspending
 * call.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface ContentComposer extends AutoCloseable {

    Object compose(boolean flag, TwoArgFunction content, Continuation continuation);
}
