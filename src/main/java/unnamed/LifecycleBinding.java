/*
 * Ties a subscription to start and dispose callbacks: start applies the mapper to
 * ComposeEffects.effectScope and keeps the returned Subscription, and dispose cancels it.
 */
package unnamed;

public final class LifecycleBinding implements LifecycleCallbacks {
    public Subscription subscription;
    public final ComposeConsumer mapper;

    public LifecycleBinding(ComposeConsumer composeConsumer) {
        this.mapper = composeConsumer;
    }

    @Override // unnamed.LifecycleCallbacks
    public final void start() {
        this.subscription = (Subscription) this.mapper.apply(ComposeEffects.effectScope);
    }

    @Override // unnamed.LifecycleCallbacks
    public final void pause() {
    }

    @Override // unnamed.LifecycleCallbacks
    public final void dispose() {
        Subscription subscription = this.subscription;
        if (subscription != null) {
            subscription.cancel();
        }
        // Clearing the field means a later dispose does nothing until start runs again.
        this.subscription = null;
    }
}
