/*
 * Registers a bundled time zone rules provider with the JDK once, when the class is first
 * initialized, and publishes its zone map into ZoneIdCache.ZONES. If loading or registration
 * fails, the failure is logged and the shared map is left untouched.
 */
package unnamed;

import java.time.zone.ZoneRulesException;
import java.time.zone.ZoneRulesProvider;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ZoneRulesBootstrap {

  public static final LogSink log = LogSinks.forClass(ZoneRulesBootstrap.class);

  public static boolean registerZoneRules(SharedFunction providerFactory, Map targetMap) {
    Map zones = new ConcurrentHashMap<>();
    try {
      ZoneRulesProvider.registerProvider((ZoneRulesProvider) providerFactory.apply(zones));
    } catch (LinkageError | SecurityException | ZoneRulesException e) {
      // Linkage, security and registration failures are logged, not rethrown, so class initialization still
      // completes.
      log.warn(
          "Bundled zone rules provider unavailable ({}: {}); "
              + "global TZID resolution will use platform time zones",
          e.getClass().getName(),
          e.getMessage());
      return false;
    }
    targetMap.putAll(zones);
    return true;
  }

  static {
    // Registers the bundled provider; its zones are published only when registration succeeds.
    registerZoneRules(new SharedFunction((byte) 18), ZoneIdCache.ZONES);
  }
}
