/*
 * Abstract base whose subclasses must supply the source, the target and the session callbacks for
 * creating, merging, updating, deleting, querying and refreshing. The optional hooks default to
 * doing nothing and the flags to false.
 */
package unnamed;

import java.util.Set;

public abstract class BaseCalendarAdapter {
    public abstract fy getSource();
    public abstract vm getTarget(StopCheck request);
    public ComposerSlot getDefaultColor() {
        return zt.a;
    }
    public xt getOverride() {
        return null;
    }
    public boolean isAllDay() {
        return false;
    }
    public long getIntervalMillis() {
        // One second unless a subclass overrides it.
        return 1000L;
    }
    public void onUnbind(bk0 composer) {
    }
    public void onBind(bk0 composer) {
    }
    public boolean isDebugEnabled() {
        // Reads the shared t22.A value on each call, so the result can change between calls. The
        // cast unboxes, so a null there would throw NullPointerException.
        return (Boolean) t22.A.get();
    }
    public void onCancel() {
    }
    public boolean isReadOnly() {
        return false;
    }

    public boolean isRecurring() {
        return false;
    }
    public abstract void onResult(m22 snapshot);
    public abstract void onFinish(du session);
    public void onSelectionChanged(Set selectedIds) {
    }
    public abstract void onCreate(du session, ij0 event);
    public abstract ii1 onMerge(du session, dg2 request, ii1 event);
    public abstract ii1 onUpdate(du session, dg2 request, ij0 event);
    public void onPause() {
    }

    public abstract void onDelete(du session);
    public abstract ug1 onQuery(vg1 request);

    public abstract void onRefresh(du session);
}
