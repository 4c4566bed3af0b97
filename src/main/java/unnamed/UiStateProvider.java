package unnamed;

/**
 * A modifier element that exposes a UiState through getUiState.
 */
public interface UiStateProvider extends ModifierElement {
   UiState getUiState();
}
