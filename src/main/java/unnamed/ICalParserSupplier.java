package unnamed;

import java.util.function.Supplier;

/**
 * The supplier is resolved once, when this class is first initialised.
 */
public abstract class ICalParserSupplier implements Supplier {
    // Configured parser supplier, or the built-in one when none is configured.
    public static final Supplier parserSupplier = (Supplier) ServiceLookup.find("net.fortuna.ical4j.parser").orElse(new CacheSupplier((byte) 0));
}
