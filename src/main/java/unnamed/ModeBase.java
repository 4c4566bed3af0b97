/*
 * Base of named mode constants (ModeConstant): an optional name and a kind number.
 */
package unnamed;

public abstract class ModeBase {
    public final String name;
    public final int kind;

    public ModeBase(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return name != null ? name : "Mode" + kind;
    }
}
