/*
 * One Producer whose action is picked by kind. Kind 0 resets the URL and names. Kind 1 copies
 * settings from the view model and mirrors its source URL. Kinds 2 and 3 submit a URL. Any other
 * kind checks the calendar flags before launching a sync coroutine. Every branch returns
 * UnitResult.INSTANCE. The two ObservableState fields hold strings in some branches and Booleans
 * in others, so their role depends on kind.
 */
package unnamed;

public final class CalendarSettingsAction implements Producer {
    public final byte kind;
    public final CalendarViewModel2 viewModel;
    public final ObservableState urlState;
    public final ObservableState statusMessage;

    public CalendarSettingsAction(CalendarViewModel2 calendarViewModel, ObservableState urlState, ObservableState statusMessage, byte kind) {
        this.kind = kind;
        this.viewModel = calendarViewModel;
        this.urlState = urlState;
        this.statusMessage = statusMessage;
    }

    @Override
    public final Object produce() {
        byte kind = this.kind;
        UnitResult unit = UnitResult.INSTANCE;
        ObservableState statusState = this.statusMessage;
        ObservableState urlValue = this.urlState;
        CalendarViewModel2 calendarViewModel = this.viewModel;
        switch (kind) {
            case 0:
                // Kind 0 clears the URL and sets both the calendar name and the status to
                // "Calendar".
                urlValue.setValue(null);
                calendarViewModel.calendarName.setValue("Calendar");
                statusState.setValue("Calendar");
                return unit;
            case 1:
                // If copySettings throws, urlState is left untouched and only the status message
                // is replaced.
                try {
                    calendarViewModel.copySettings();
                    urlValue.setValue((String) calendarViewModel.sourceUrl.getValue());
                    statusState.setValue("");
                    return unit;
                } catch (Exception e) {
                    statusState.setValue("Could not copy settings. Keep the previous HAM app installed and try again after its migration update.");
                    return unit;
                }
            case 2:
                if (NumberParsing.startsWith(TextHelpers.trim((String) urlValue.getValue()).toString(), "http://", true)) {
                    statusState.setValue(Boolean.TRUE);
                } else {
                    calendarViewModel.submitUrl((String) urlValue.getValue());
                }
                return unit;
            case 3:
                // Kind 3 sets urlState to FALSE, then submits the string currently held in
                // statusState.
                urlValue.setValue(Boolean.FALSE);
                calendarViewModel.submitUrl((String) statusState.getValue());
                return unit;
            default:
                urlValue.setValue(Boolean.FALSE);
                // Both calendarsConnected and editingAllowed must hold TRUE before the sync
                // coroutine starts; otherwise only the guidance message is set.
                if (!((Boolean) calendarViewModel.calendarsConnected.getValue()).booleanValue() || !((Boolean) calendarViewModel.editingAllowed.getValue()).booleanValue()) {
                    statusState.setValue("Connect Android calendars and allow editing below, then choose Create or find HAM local calendar.");
                    return unit;
                }
                CoroutineLauncher.launch(CalendarItemWriter.scopeOf(calendarViewModel), null, null, new CalendarSyncCoroutine(calendarViewModel, null, (byte) 0), 3);
                return unit;
        }
    }
}
