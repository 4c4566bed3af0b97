/*
 * A Ref that exposes one onRefresh hook for implementers.
 */
package unnamed;

public interface Refreshable extends Ref {

    void onRefresh();

}
