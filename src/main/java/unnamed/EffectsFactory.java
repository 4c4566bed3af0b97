/*
 * Compose's MotionDurationScale under its renamed name: a coroutine context element whose getFraction
 * (scaleFactor) scales animation durations. Its context operations carry the renamed names: applyTo =
 * minusKey, accept = fold (operation first), apply = plus, create = get; the kotlin names hand on to them,
 * so kotlin's and kotlinx's own contexts can hold it. KEY is its key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface EffectsFactory extends ContextElement {
    ElementKey KEY = new ElementKey() {
        @Override
        public String toString() {
            return "MotionDurationScale";
        }
    };

    ElementContext applyTo(ElementKey key);

    Object accept(TwoArgFunction operation, Object initial);

    float getFraction();

    ElementContext apply(ElementContext context);

    ContextElement create(ElementKey key);

    @Override
    default CoroutineContext.Key<?> getKey() {
        return KEY;
    }

    @Override
    @SuppressWarnings("unchecked")
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return key instanceof ElementKey ? (E) create((ElementKey) key) : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return (R) accept(new TwoArgFunction() {
            @Override
            public Object invoke(Object acc, Object element) {
                return operation.invoke((R) acc, (CoroutineContext.Element) element);
            }
        }, initial);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return apply(ElementContext.of(context));
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return key instanceof ElementKey ? applyTo((ElementKey) key) : this;
    }
}
