/*
 * ViewModelScopes: the decompiler's name for androidx's ViewModelKt where SaveEventAction reads the view
 * model's viewModelScope; scopeOf hands on to ArrayUtil.scopeOf. Other names: UiExtensions.viewModelScope,
 * CalendarItemWriter.scopeOf.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    public static CoroutineScope scopeOf(CalendarViewModel2 viewModel) {
        return ArrayUtil.scopeOf(viewModel);
    }
}
