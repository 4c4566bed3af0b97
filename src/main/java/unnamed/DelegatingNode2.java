/*
 * Forwards incoming events to a wrapped Continuation by resuming it with a Result built from each
 * event. It exposes that continuation as its parent node when the continuation is also a
 * ParentNode.
 */
package unnamed;

public class DelegatingNode2 extends NodeBase implements ParentNode {
    public final Continuation delegate;

    public DelegatingNode2(Continuation delegate, Owner owner) {
        super(owner, true);
        this.delegate = delegate;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final ParentNode asParentNode() {
        Object delegate = this.delegate;
        // Returns null when the delegate is not a ParentNode.
        ParentNode parentNode = delegate instanceof ParentNode ? (ParentNode) delegate : null;

        return parentNode;
    }

    @Override
    public void onValue(Object event) {
        Result pair = ResultUtils.toResult(event);
        // onValue resumes through the completion from ResultUtils.asCompletion via
        // ContinuationUtils. onEvent below calls resumeWith on the delegate directly.
        Continuation resultContinuation = ResultUtils.asCompletion(this.delegate);

        ContinuationUtils.resumeWith(resultContinuation, pair);
    }

    @Override
    public void onEvent(Object event) {
        Result pair = ResultUtils.toResult(event);
        Continuation continuation = this.delegate;

        continuation.resumeWith(pair);
    }
}
