/*
 * Reports a failed IntentSender launch back through the activity-result dispatcher. run builds an
 * INTENT_SENDER_REQUEST intent carrying the SendIntentException as an extra. It then dispatches
 * that intent for the stored request code with result code 0, which Android defines as
 * RESULT_CANCELED.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

public final class SendIntentErrorRunnable implements Runnable {
    public final ActivityResultDispatcher launcher;
    public final int requestCode;
    public final IntentSender.SendIntentException exception;

    public SendIntentErrorRunnable(ActivityResultDispatcher launcher, int requestCode, IntentSender.SendIntentException exception) {
        this.launcher = launcher;
        this.requestCode = requestCode;
        this.exception = exception;
    }

    @Override
    public final void run() {
        Intent intent = (new Intent()).setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", exception);
        launcher.dispatchResult(requestCode, 0, intent);
    }
}
