/*
 * Abstract themed Android View whose static initializer sets INITIAL_STATE to zero.
 */
package unnamed;

import android.view.View;

public abstract class ThemedView extends View implements Themed {
public static final int INITIAL_STATE;

static {
INITIAL_STATE = 0;
new Marker((byte) 3);
}
}
