/*
 * Supplies a new cache-related object on each get call, with the kind fixed by the mode byte given
 * at construction: mode 0 gives a time zone cache, mode 1 an empty HashSet, and any other value a
 * cache implementation created by reflection.
 */
package unnamed;

import java.util.HashSet;
import java.util.function.Supplier;

public final class CacheSupplier implements Supplier {
  public final byte mode;

  public CacheSupplier(byte mode) {
    this.mode = mode;
  }

  @Override
  public final Object get() {
    byte mode = this.mode;
    switch (mode) {
      case 0:
        return new SimpleTimeZoneCache();
      case 1:
        return new HashSet();
      default:
        try {
          // never taken; keeps ClassNotFoundException a valid catch type
          if (false) {
            throw (ClassNotFoundException) null;
          }
          // Reflective creation fails when the class or its API dependency can't be loaded or
          // instantiated; those errors are wrapped in a RuntimeException whose message tells how
          // to configure another cache.
          return (JCacheImplementation) JCacheImplementation.class.newInstance();
        } catch (InstantiationException
            | IllegalAccessException
            | ClassNotFoundException
            | NoClassDefFoundError e) {
          throw new RuntimeException(
              "Error loading default cache implementation. Please ensure the JCache API dependency"
                  + " is included in the classpath, or override the cache implementation (e.g. via"
                  + " configuration:"
                  + " net.fortuna.ical4j.timezone.cache.impl=net.fortuna.ical4j.util.MapTimeZoneCache)",
              e);
        }
    }
  }
}
