/*
 * SyncTask's name of MapHelpers (PlatformUtils.mapCapacity): a thin alias that adds nothing.
 */
package unnamed;

public final class PlatformUtils extends MapHelpers {
    private PlatformUtils() {
    }
}
