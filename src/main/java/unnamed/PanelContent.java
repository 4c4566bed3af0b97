/*
 * A panel's content that composes itself: render(changed, composer).
 */
package unnamed;

public interface PanelContent {
    void render(int changed, Composer composer);
}
