/*
 * A section of a list screen that composes itself: render(changed, composer).
 */
package unnamed;

public interface ListSection {
    void render(int changed, Composer composer);
}
