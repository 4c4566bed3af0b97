/*
 * Holds a fixed set of arguments and, each time it is invoked with a Composer, passes them all to
 * ContentComposables.content, then returns Unit. Its fields are final, so every call forwards the
 * same values.
 */
package unnamed;
import kotlin.Unit;

public final class ChainedInvoker implements TwoArgFunction {
   public final NoArgFunction context;
   public final TwoArgFunction block;
   public final Modifier dispatcher;
   public final TwoArgFunction onSuccess;
   public final TwoArgFunction onFailure;
   public final TwoArgFunction onCancel;
   public final Shape state;
   public final long startTime;
   public final long endTime;
   public final long timeout;
   public final long delay;
   public final InheritConfig policy;
   public final int retries;
   public final short flags;

   public ChainedInvoker(NoArgFunction context, TwoArgFunction block, Modifier dispatcher, TwoArgFunction onSuccess, TwoArgFunction onFailure, TwoArgFunction onCancel, Shape state, long startTime, long endTime, long timeout, long delay, InheritConfig policy, int retries, int flags) {
      this.context = context;
      this.block = block;
      this.dispatcher = dispatcher;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
      this.onCancel = onCancel;
      this.state = state;
      this.startTime = startTime;
      this.endTime = endTime;
      this.timeout = timeout;
      this.delay = delay;
      this.policy = policy;
      this.retries = retries;
      // Narrowed to a short, so any bits above the low 16 of the passed value are lost.
      this.flags = (short) flags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      // The int field retries, with bit 0 forced on, is what updateChangedFlags turns into the
      // changed value given to content.
      int changed = BitFlags.updateChangedFlags(this.retries | 1);
      ContentComposables.content(this.context, this.block, this.dispatcher, this.onSuccess, this.onFailure, this.onCancel, this.state, this.startTime, this.endTime, this.timeout, this.delay, this.policy, composer, changed, this.flags);
      return Unit.INSTANCE;
   }
}
