package unnamed;
import kotlinx.coroutines.DisposableHandle;

/**
 * Continuation frame: these fields keep values alive across suspension points.
 */
public final class CalendarUiStateHolder extends ContinuationImpl {
    public UiState uiState;
    public long timestamp;
    public SyncStateGetter stateSource;
    public UiCallbacks callbacks;
    public UiHandler handler;
    public DisposableHandle onDispose;
}
