/* Stand-in for androidx activity's ActivityResult: what a StartActivityForResult launcher (PickerLauncher with ResultContract kind 4) hands its callback, the started activity's result code and data. */
package unnamed;

import android.content.Intent;

public final class ActivityResult {
    private final int resultCode;
    private final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
