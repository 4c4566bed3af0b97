/*
 * Handles menu item clicks in one of two ways, picked by kind. Kind 0 selects a TaskRecord's item
 * on a DispatchRunnable's target. Any other kind launches a TextClassification's intent through an
 * activity PendingIntent. Both branches consume the click by returning true.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final byte kind;
    public final Object first;
    public final Object second;

    public MenuClickListener(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                DispatchRunnable dispatcher = (DispatchRunnable) first;
                TaskRecord record = (TaskRecord) second;
                dispatcher.target.select(record.item);
                return true;
            default:
                Context context = (Context) first;
                TextClassification textClassification = (TextClassification) second;
                String text = textClassification.getText();
                // The request code is the text's hash, or 0 when the text is null, so differing
                // texts normally get different request codes; for example, two null texts share
                // code 0.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592);
                TaskScaffold.send(pendingIntent);
                return true;
        }
    }
}
