/*
 * Runs over a copy of the callback list taken at construction, applying one of two updates to each
 * x00 element depending on the kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InitCallbackRunner implements Runnable {
    public final byte kind;
    public final ArrayList callbacks;

    public InitCallbackRunner(List list, int i, Throwable error) {
        this.kind = (byte) i;
        eb1.g(list, "initCallbacks cannot be null");
        // Copying here means later changes to the caller's list do not reach run().
        this.callbacks = new ArrayList(list);
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        ArrayList arrayList = this.callbacks;
        int size = arrayList.size();
        int index = 0;
        switch (i) {
            default:
                // Any kind other than 1 sets each element's b.f to ComposeHelpers.j.
                while (index < size) {
                    ((x00) arrayList.get(index)).b.f = ComposeHelpers.j;
                    index++;
                }
                return;
            case 1:
                // Kind 1 sets each element's a state to TRUE and its b.f to a new aq0(true).
                while (index < size) {
                    x00 callback = (x00) arrayList.get(index);
                    callback.a.setValue(Boolean.TRUE);
                    callback.b.f = new aq0(true);
                    index++;
                }
                return;
        }
    }
}
