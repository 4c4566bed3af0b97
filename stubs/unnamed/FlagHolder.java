/*
 * FlagHolder: the two flags (s, t) that decide whether TaskAction kind 10 draws its extra layer.
 */
package unnamed;

public class FlagHolder {
    public final MutableState s = new SnapshotMutableState<>(Boolean.FALSE);
    public final MutableState t = new SnapshotMutableState<>(Boolean.FALSE);
}
