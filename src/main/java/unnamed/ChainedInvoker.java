package unnamed;

/**
 * Keeps every argument of one content call so the call can be repeated with a new composer.
 */
public final class ChainedInvoker implements Function2 {
   public final Producer context;
   public final Function2 block;
   public final Modifier dispatcher;
   public final Function2 onSuccess;
   public final Function2 onFailure;
   public final Function2 onCancel;
   public final TextStyle2 state;
   public final long startTime;
   public final long endTime;
   public final long timeout;
   public final long delay;
   public final InheritConfig policy;
   public final int retries;
   public final short flags;

   public ChainedInvoker(Producer context, Function2 block, Modifier dispatcher, Function2 onSuccess, Function2 onFailure, Function2 onCancel, TextStyle2 state, long startTime, long endTime, long timeout, long delay, InheritConfig policy, int retries, int flags) {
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
      // Narrowed to short, so values above 32767 wrap before being passed on.
      this.flags = (short) flags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // Only the first argument is used; the second is ignored.
      Composer2 composer = (Composer2) o;
      // The lowest bit of retries is always set before the changed flags are computed.
      int changed = BitFlags.updateChangedFlags(this.retries | 1);
      ContentComposables.content(this.context, this.block, this.dispatcher, this.onSuccess, this.onFailure, this.onCancel, this.state, this.startTime, this.endTime, this.timeout, this.delay, this.policy, composer, changed, this.flags);
      return Unit.INSTANCE;
   }
}
