/*
 * Continuation frame for a suspending Coordinator call. resumeWith records the delivered result,
 * sets the sign bit of label, and calls awaitResult again with this same frame.
 */
package unnamed;

public final class ResumeContinuation4 extends Composer {
    public final Coordinator owner;
    public int label;
public Object result;
public ResumeContinuation4(Coordinator paramCoordinator, Composer paramContinuation) {
  super(paramContinuation);
  this.owner = paramCoordinator;
}

@Override
public final Object resumeWith(Object paramObject) {
  this.result = paramObject;
  this.label |= Integer.MIN_VALUE;
  return this.owner.awaitResult(this);
}

}
