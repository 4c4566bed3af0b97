/*
 * Holds one shared Scope built with 0; create() returns a new Scope each call.
 */
package unnamed;

public abstract class Factory {
    public static final Scope INSTANCE;

    static {
        INSTANCE = new Scope(0);
    }

    public static final Scope create() {
        return new Scope();
    }

}
