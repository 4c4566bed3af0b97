/*
 * UiExtensions: androidx's ViewModelKt where ReminderSubmitAction reads the view model's viewModelScope;
 * viewModelScope hands on to ArrayUtil.scopeOf. Other names: ViewModelScopes.scopeOf, yi1.x.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class UiExtensions {
    private UiExtensions() {
    }

    public static CoroutineScope viewModelScope(CalendarViewModel2 viewModel) {
        return ArrayUtil.scopeOf(viewModel);
    }
}
