/*
 * Resolves a time-zone ID to a ZoneId after making sure zone-rule setup has run. It prefers a
 * matching ZoneId already held in ZONES over the freshly parsed one.
 */
package unnamed;

import java.time.ZoneId;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public interface ZoneIdCache {

    ConcurrentHashMap ZONES = new ConcurrentHashMap();
    ConcurrentHashMap ALIASES = new ConcurrentHashMap();

    static ZoneId resolveZoneId(String tzId) {
        Objects.requireNonNull(tzId, "tzId");

        // Touching these classes runs their static setup
        ZoneRulesHandle log = ZoneRulesBootstrap.log;

        try {
            // Class.forName forces static initialization of the registration class. A failure is
            // only printed, and resolution still continues.
            Class.forName(ZoneRulesRegistration.class.getCanonicalName());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        // ALIASES maps alternative IDs before lookup. ZoneId.of throws for an unknown or malformed
        // ID.
        ZoneId zone = ZoneId.of(tzId, ALIASES);
        // The first entry accepted by the filter is mapped to the result. When none matches, the
        // parsed zone is returned.
        return (ZoneId) ZONES.entrySet()
            .stream()
            .filter(new FilterPredicate(zone, (byte) 8))
            .findFirst()
            .map(new SelectorFunction((byte) 10))
            .orElse(zone);
    }
}
