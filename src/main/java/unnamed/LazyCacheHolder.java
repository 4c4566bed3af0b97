/*
 * Holds a cache source and two volatile cache slots, so a write to either slot is seen by every
 * thread.
 */
package unnamed;

public final class LazyCacheHolder {
   public final CacheSource source;
   public volatile CanvasHolder fileCache;
   public volatile RenderParams bitmapCache;

   public LazyCacheHolder(CacheSource source) {
      this.source = source;
   }
}
