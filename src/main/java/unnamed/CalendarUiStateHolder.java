/*
 * Fields a suspended routine keeps across resumptions, from the UI state to its dispose handle.
 */
package unnamed;

public final class CalendarUiStateHolder extends ContinuationFrame {
    public UiState uiState;
    public long timestamp;
    public SyncStateGetter stateSource;
    public UiCallbacks callbacks;
    public UiHandler handler;
    public DisposeHandle onDispose;
}
