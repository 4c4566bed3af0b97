/*
 * Stand-in for WorkManager's Logger as ComponentToggle uses it: a one-argument function that writes
 * the message it gets to the debug log under ComponentToggle.TAG.
 */
package unnamed;

import android.util.Log;

public final class ToggleCallback implements OneArgFunction {
    public static final ToggleCallback INSTANCE = new ToggleCallback();

    private ToggleCallback() {
    }

    @Override
    public Object invoke(Object message) {
        Log.d(ComponentToggle.TAG, String.valueOf(message));
        return UnitValue.INSTANCE;
    }
}
