/*
 * kotlinx's coroutineScope as a state machine calls it: runs block (a suspend block taking the new
 * scope and a continuation) in a child scope that completes when the block and all coroutines it
 * launched have; returns the block's value, or COROUTINE_SUSPENDED while it waits.
 * of(viewModel) is the view model's viewModelScope (LocalCalendarAction), as ArrayUtil.scopeOf.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class Scopes {
    private Scopes() {
    }

    public static kotlinx.coroutines.CoroutineScope of(CalendarViewModel2 viewModel) {
        return ArrayUtil.scopeOf(viewModel);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object coroutineScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
