/*
 * The element and byte mappings of CalDAV discovery (CalDavDiscovery), one body per kind:
 * 21 an element -> its first DAV:href child (principal and calendar-home hrefs); 22 a prop -> its
 * caldav calendar-data child; 23 a prop -> its DAV:getetag child; 25 a prop -> its DAV:displayname
 * child (null when missing: DerivedSequence skips it); 24 a byte -> two lower-case hex digits.
 */
package unnamed;

import java.util.ArrayList;

import org.w3c.dom.Element;

public final class DavLambda implements OneArgFunction {
    public final byte kind;

    public DavLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 21:
                return firstChild(value, "DAV:", "href");
            case 22:
                return firstChild(value, "urn:ietf:params:xml:ns:caldav", "calendar-data");
            case 23:
                return firstChild(value, "DAV:", "getetag");
            case 24:
                return String.format("%02x", ((Number) value).byteValue() & 0xff);
            default:
                return firstChild(value, "DAV:", "displayname");
        }
    }

    private static Element firstChild(Object parent, String namespace, String localName) {
        ArrayList<Element> children = CalDavDiscovery.elements((Element) parent, namespace, localName);
        return children.isEmpty() ? null : children.get(0);
    }
}
