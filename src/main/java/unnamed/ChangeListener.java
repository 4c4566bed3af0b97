/*
 * A Ref that receives each ChangeEvent through its single onChange method.
 */
package unnamed;

public interface ChangeListener extends Ref {
    void onChange(ChangeEvent changeEvent);
}
