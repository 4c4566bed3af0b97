/*
 * Single-method callback that runs an action given a DensityHelper.
 */
package unnamed;

public interface ScopeAction {

    public void run(DensityHelper density);
}
