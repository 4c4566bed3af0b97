/*
 * Menu click listener that passes the wrapped RemoteAction's action intent to
 * PackageValidator.startIntent and always returns true, marking every click as handled.
 */
package unnamed;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction remoteAction) {
        this.action = remoteAction;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        PackageValidator.startIntent(this.action.getActionIntent());
        return true;
    }
}
