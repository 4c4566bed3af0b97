/*
 * Stand-in for Compose UI's PlatformAutofillManager: hands on to the platform AutofillManager of the
 * view's context (notifyViewEntered / notifyViewExited through getAutofillManager(), visibility changes
 * through notifyVisibility). (In ListScrollState.SAVER and ResultProvider2 "ContractResult" names other
 * things.)
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillManager;

public class ContractResult {
    private final AutofillManager manager;

    public ContractResult(View view) {
        this.manager = view.getContext().getSystemService(AutofillManager.class);
    }

    public ContractResult(AutofillManager manager) {
        this.manager = manager;
    }

    public AutofillManager getAutofillManager() {
        return manager;
    }

    public void notifyVisibility(View view, int virtualId, boolean visible) {
        if (manager != null) {
            manager.notifyViewVisibilityChanged(view, virtualId, visible);
        }
    }
}
