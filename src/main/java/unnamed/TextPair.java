/*
 * The free-text details of an event write: its description and its location (both already
 * length-checked by TextLimits; an empty string means none). A value class over both strings.
 * Also named EventDetails (the target of a queued Home Assistant change, PendingHaMutation).
 */
package unnamed;

import java.util.Objects;

public final class TextPair {
    public final String description;
    public final String location;

    public TextPair(String description, String location) {
        this.description = Objects.requireNonNull(description, "description");
        this.location = Objects.requireNonNull(location, "location");
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getLocation() {
        return this.location;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextPair)) {
            return false;
        }
        TextPair pair = (TextPair) other;
        return this.description.equals(pair.description) && this.location.equals(pair.location);
    }

    @Override
    public final int hashCode() {
        return this.description.hashCode() * 31 + this.location.hashCode();
    }

    @Override
    public final String toString() {
        return "TextPair(description=" + this.description + ", location=" + this.location + ")";
    }
}
