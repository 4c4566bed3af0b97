/*
 * The XML entity resolver of CalDAV discovery (CalDavDiscovery.dom): every external entity or DTD
 * resolves to empty text, so parsing never opens a file or a URL.
 */
package unnamed;

import java.io.StringReader;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

public final class NoExternalEntityResolver implements EntityResolver {
    @Override
    public InputSource resolveEntity(String publicId, String systemId) {
        return new InputSource(new StringReader(""));
    }
}
