/*
 * Wraps a one-argument callback. Every $id branch casts the argument, clears err to null, passes
 * the argument on to onError and returns vp2.a. Ids 0 and 2 cast to String; id 1 and any other id
 * cast to s90.
 */
package unnamed;

public final class ClearAndForwardCallback implements lg0 {
    public final byte $id;
    public final lg0 onError;
    public final pe1 err;

    public ClearAndForwardCallback(lg0 onError, pe1 mutableState, byte b) {
        $id = b;
        this.onError = onError;
        this.err = mutableState;
    }

    @Override
    public final Object n(Object obj) {
        switch ($id) {
            case 0:
                obj = (String) obj;
                // The getClass call makes a null argument throw NullPointerException before err is
                // cleared or onError runs.
                obj.getClass();
                this.err.setValue(null);
                this.onError.n(obj);
                return vp2.a;
            case 1:
                obj = (s90) obj;
                obj.getClass();
                this.err.setValue(null);
                this.onError.n(obj);
                return vp2.a;
            case 2:
                obj = (String) obj;
                obj.getClass();
                this.err.setValue(null);
                this.onError.n(obj);
                return vp2.a;
            default:
                obj = (s90) obj;
                obj.getClass();
                this.err.setValue(null);
                this.onError.n(obj);
                return vp2.a;
        }
    }
}
