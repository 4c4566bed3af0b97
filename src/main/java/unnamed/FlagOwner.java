/*
 * Holder of one boolean flag that ResetFlagAction clears.
 */
package unnamed;

public class FlagOwner {
    public boolean flag;
}
