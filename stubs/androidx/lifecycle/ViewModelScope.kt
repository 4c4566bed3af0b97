/*
 * Stand-in for androidx.lifecycle's viewModelScope extension (lifecycle-viewmodel-ktx), which the .kt
 * files import: the app's one view model, CalendarViewModel2, keeps its scope (SupervisorJob + main
 * dispatcher, cancelled in onCleared) in its own viewModelScope field, and this hands on to it.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

val unnamed.CalendarViewModel2.viewModelScope: CoroutineScope
    get() = getViewModelScope()
