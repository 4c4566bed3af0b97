/*
 * Obfuscated holder (set A): x(viewModel) is the view model's viewModelScope (ArrayUtil.scopeOf), as
 * CalendarSyncTask calls it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class yi1 {
    private yi1() {
    }

    public static CoroutineScope x(CalendarViewModel2 viewModel) {
        return ArrayUtil.scopeOf(viewModel);
    }
}
