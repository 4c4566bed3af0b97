/*
 * li1: the back-handler owner of TaskAction kind 5 (a gives its RenderParams).
 */
package unnamed;

public interface li1 {
    RenderParams a();
}
