/*
 * A merged static holder (R8). Here: the default bodies of a coroutine context element's operations as
 * kotlin's CoroutineContext.Element gives them (defaultCreate = get, defaultApplyTo = minusKey,
 * defaultApply = plus), for the renamed elements (EffectsFactory), and pack(width, height), two floats in
 * one long (width's bits high, height's low), as Compose packs a size, and scopeOf = the view model's
 * viewModelScope (handed on to ArrayUtil.scopeOf). Its other members in the map
 * (colour conversion, pending-change matching ...) are other things merged here, not
 * here yet.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CalendarItemWriter {
    /** Color(value: Long) as OverscrollConfiguration calls it: the packed colour of an ARGB value (ColorValue.pack). */
    public static long defaultColor(long argb) {
        return ColorValue.pack((int) argb);
    }

    private CalendarItemWriter() {
    }

    /** viewModelScope of the app's view model (the merged member): hands on to ArrayUtil.scopeOf. */
    public static kotlinx.coroutines.CoroutineScope scopeOf(CalendarViewModel2 viewModel) {
        return ArrayUtil.scopeOf(viewModel);
    }

    /** get(key): the element itself when key is its key, else null. */
    public static ContextElement defaultCreate(ContextElement element, ElementKey key) {
        return element.getKey() == key ? element : null;
    }

    /** minusKey(key): the empty context when key is the element's key, else the element. */
    public static ElementContext defaultApplyTo(ContextElement element, ElementKey key) {
        return element.getKey() == key ? ElementContext.of(EmptyCoroutineContext.INSTANCE) : element;
    }

    /** plus(context): kotlin's CoroutineContext.plus (context's elements replace this one on the same key). */
    public static ElementContext defaultApply(ContextElement element, ElementContext context) {
        CoroutineContext other = context instanceof ElementContext.Of ? ((ElementContext.Of) context).context : context;
        return ElementContext.of(CoroutineContext.DefaultImpls.plus(element, other));
    }

    public static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
