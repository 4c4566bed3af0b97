/*
 * kotlin.collections' outlined throw helpers (reportEmpty, throwIndexOverflow) as the decompiled files
 * name their holder: every member lives in Failures, reached through this subclass (as Logger does).
 */
package unnamed;

public final class CollectionErrors extends Failures {
    private CollectionErrors() {
    }
}
