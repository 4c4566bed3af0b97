/*
 * Gesture callback that passes a finished trigger to its owner. For owner kind 0 it runs the
 * holder's action; for any other kind it hands the owner to the host's dispatch. Cancel, progress
 * and start do nothing beyond building an info object from the event. Whether the callback is
 * enabled depends both on what the subscriber asked for and on whether the owner is active.
 */
package unnamed;

public final class ChannelSubscriber extends GestureCallback {
    public final CallbackOwner owner;
    public boolean requested;

    public ChannelSubscriber(CallbackOwner owner, CallbackRegistration registration) {
        this.registration = registration;
        // enabled copies owner.active at construction even though requested begins true, so a
        // subscriber built for an inactive owner starts out disabled.
        this.enabled = owner.active;
        this.owner = owner;
        this.requested = true;
    }

    @Override
    public final void onCancel() {
        switch(this.owner.kind) {
            case 0: {
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onTrigger() {
        // The owner's kind decides the route, and the host is cast to match it; a host of the
        // wrong type for its kind fails with ClassCastException.
        CallbackOwner owner = this.owner;
        switch(owner.kind) {
            case 0: {
                ((NavCallbackHolder)owner.host).action.invoke();
                return;
            }
            default: {
                ((CallbackHost)owner.host).dispatch(owner);
            }
        }
    }

    @Override
    public final void onProgress(GestureEvent event) {
        new GestureEventInfo(event);
        switch(this.owner.kind) {
            case 0: {
                return;
            }
            default: {
                return;
            }
        }
    }

    @Override
    public final void onStart(GestureEvent event) {
        event.getClass();
        new GestureEventInfo(event);
        switch(this.owner.kind) {
            case 0: {
                return;
            }
            default: {
                return;
            }
        }
    }

    public final void setEnabled(boolean requested) {
        // requested is remembered on its own so the effective state can be worked out again later;
        // asking for true while the owner is inactive still passes false to updateEnabled.
        this.requested = requested;
        this.updateEnabled(requested && this.owner.active);
    }
}
