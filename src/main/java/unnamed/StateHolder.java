/*
 * InitResult that also exposes its current ViewState through getState.
 */
package unnamed;

public interface StateHolder extends Lifecycled {
   State getState();
}
