/*
 * Node callback contract: handle takes each layout event; onReady defaults to doing nothing.
 */
package unnamed;

public interface ScreenListener extends NodeBase {
    void handle(LayoutEvent event);

    default void onReady() {
    }
}
