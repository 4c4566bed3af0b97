/*
 * SystemGestureView: Compose's popup view as TaskAction kind 2 uses it: it takes a position provider
 * (an Accumulator) and r updates its position. Layout is not rebuilt: r only records that it ran.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class SystemGestureView extends View {
    public Accumulator positionProvider;
    public int positionUpdates;

    public SystemGestureView(Context context) {
        super(context);
    }

    public void setPositionProvider(Accumulator provider) {
        this.positionProvider = provider;
    }

    public void r() {
        positionUpdates++;
    }
}
