/*
 * The java.util.function.Function lambdas of the renamed ical4j code, one body per kind:
 * 21 an Integer -> its text (ValueRangeList.joinIntegers); 22 a text -> its Integer, a leading '+'
 * allowed (ValueRangeList's parse of "1,-2,+3"); 18 a zone map -> the bundled ZoneRulesProvider over
 * it (ZoneRulesBootstrap). The bundled VTIMEZONE definitions are not part of this build, so that
 * provider starts with the (empty) map it is given and TZIDs resolve through the platform zones.
 */
package unnamed;

import java.time.zone.ZoneRules;
import java.time.zone.ZoneRulesException;
import java.time.zone.ZoneRulesProvider;
import java.util.HashSet;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;

public final class SharedFunction implements Function<Object, Object> {
    public final byte kind;

    public SharedFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 21:
                return String.valueOf(value);
            case 22: {
                String text = ((String) value).trim();
                return Integer.valueOf(text.startsWith("+") ? text.substring(1) : text);
            }
            case 18:
                return new BundledZoneRules((Map) value);
            default:
                throw new IllegalStateException("Unknown function kind " + kind);
        }
    }

    /** A ZoneRulesProvider serving the ZoneRules held in a map under their zone ids. */
    static final class BundledZoneRules extends ZoneRulesProvider {
        final Map zones;

        BundledZoneRules(Map zones) {
            this.zones = zones;
        }

        @Override
        protected Set<String> provideZoneIds() {
            Set<String> ids = new HashSet<>();
            for (Object key : zones.keySet()) {
                if (zones.get(key) instanceof ZoneRules) {
                    ids.add(String.valueOf(key));
                }
            }
            return ids;
        }

        @Override
        protected ZoneRules provideRules(String zoneId, boolean forCaching) {
            Object rules = zones.get(zoneId);
            if (rules instanceof ZoneRules) {
                return (ZoneRules) rules;
            }
            throw new ZoneRulesException("Unknown time-zone ID: " + zoneId);
        }

        @Override
        protected NavigableMap<String, ZoneRules> provideVersions(String zoneId) {
            NavigableMap<String, ZoneRules> versions = new TreeMap<>();
            versions.put("bundled", provideRules(zoneId, false));
            return versions;
        }
    }
}
