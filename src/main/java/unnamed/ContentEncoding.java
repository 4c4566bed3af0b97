/*
 * Marks an ENCODING parameter value (ical4j's Encoding: 7BIT, 8BIT, BASE64, QUOTED-PRINTABLE,
 * BINARY).
 */
package unnamed;

public interface ContentEncoding {
}
