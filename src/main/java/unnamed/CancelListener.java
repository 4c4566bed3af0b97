/*
 * Adapts an Android CancellationSignal to one of two cancel actions picked by a byte tag fixed at
 * construction. Tag 0 casts the target to SignalCancellable and calls cancel(null). Any other tag
 * treats the target as a CancelHost and sends TextOffsets.CANCELED to its callback, first through
 * update and then through finish.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelListener implements CancellationSignal.OnCancelListener {

    public final byte kind;
    public final Object target;

    public CancelListener(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((SignalCancellable) obj).cancel(null);
                return;
            default:
                CancelHost host = (CancelHost) obj;
                if (host != null) {
                    CancelCallback callback = host.callback;
                    if (callback != null) {
                        callback.update(TextOffsets.CANCELED);
                    }
                    // The callback field is read again instead of reusing the first read, so
                    // finish goes to whatever callback the host holds once update returns.
                    CancelCallback callback2 = host.callback;
                    if (callback2 != null) {
                        callback2.finish(TextOffsets.CANCELED);
                    }
                    return;
                }
                return;
        }
    }
}
