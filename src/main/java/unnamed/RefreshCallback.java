/*
 * Lifecycle callback that calls refresh on its owner whether the work completes or fails; starting
 * the work triggers nothing.
 */
package unnamed;

public final class RefreshCallback implements LifecycleCallbacks {
   public final RefreshOwner owner;

   public RefreshCallback(RefreshOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void onComplete() {
      this.owner.refresh();
   }

   @Override
   public final void onError() {
      this.owner.refresh();
   }

   @Override
   public final void onStart() {
   }
}
