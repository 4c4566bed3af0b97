/*
 * Marker of a read-only Kotlin collection or map entry seen from Java (kotlin's KMappedMarker):
 * Iterables that are read-only in Kotlin implement it, and mutable-entry casts check it.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface MappedMarker extends KMappedMarker {
}
