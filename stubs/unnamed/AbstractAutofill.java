/*
 * Stand-in for Compose UI's AutofillManager (the Compose-side autofill API that AndroidAutofillManager,
 * here AutofillTracker, extends): commit and cancel of the current autofill session.
 */
package unnamed;

public abstract class AbstractAutofill {
    public boolean committed;
    public boolean cancelled;

    public void commit() {
        committed = true;
    }

    public void cancel() {
        cancelled = true;
    }
}
