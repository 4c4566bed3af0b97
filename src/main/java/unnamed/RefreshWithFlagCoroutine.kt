/*
 * Passes the flag to the repository's refresh and returns whatever it yields.
 */
package unnamed

internal suspend fun refreshWithFlagCoroutine(viewModel: CalendarViewModel, flag: Boolean): Any? {
    return viewModel.calendarRepository.refresh(flag)
}
