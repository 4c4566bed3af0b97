/*
 * Supplies a list of items together with a way to build a widget from an Android Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface WidgetProvider {
    List getItems();

    Object createWidget(Context context);
}
