/*
 * Builds one named calendar parameter from its text form and turns it back into text. The byte
 * kind picks both the name and how the value is parsed: kind 3 yields a read-only set of names,
 * and any other kind yields a URI. asString reverses whichever form the constructor stored.
 */
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public final class CalendarParameter extends EncodingValue implements ValueProperty
{
	public final byte kind;
	public final Object value;

	public CalendarParameter(String value, final byte kind) {
		super(nameOf(kind));
		this.kind = kind;
		switch (kind) {
			case 3: {
				// Spaces around commas are dropped, so "X-A , X-B" splits into "X-A" and "X-B";
				// duplicate names collapse in the set below.
				final String[] split = value.split("\\s*,\\s*");
				final int length = split.length;
				int i = 0;
				while (i < length) {
					final String s = split[i];
					try {
						PointerIcons.checkEnumValue(ParameterKind.class, s, "DISPLAY");
					}
					catch (final IllegalArgumentException ex) {
						// Names outside the known kinds are accepted only with the X- prefix.
						if (!s.startsWith("X-")) {
							throw ex;
						}
					}
					++i;
				}
				this.value = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(split)));
				break;
			}
			default: {
				try {
					// The conversion throws URISyntaxException without declaring it.
					if (false) {
						throw (URISyntaxException) null;
					}
					this.value = UriPatterns.toUri(IcsParser.decode(value));
				}
				catch (final URISyntaxException e) {
					ErrorHandler.rethrow(e);
					throw null;
				}
			}
		}
	}

	private static String nameOf(final byte b) {
		switch (b) {
			case 3: {
				return "DISPLAY";
			}
			case 2: {
				return "SENT-BY";
			}
			case 1: {
				return "DIR";
			}
			default: {
				return "ALTREP";
			}
		}
	}

	@Override
	public final String asString() {
		final byte kind = this.kind;
		final Object value = this.value;
		if (kind != 0 && kind != 1 && kind != 2) {
			// The set is a HashSet, so the joined names may not keep their input order.
			return String.join(",", (Set)value);
		}
		final String s = IcsParser.encode((URI)value);
		final Pattern pattern = UriPatterns.PATTERN;
		return s;
	}
}
