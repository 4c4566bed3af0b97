/*
 * A mutable map seen as Kotlin's MutableMap (the kotlin.jvm.internal.markers.KMutableMap marker on
 * java.util.Map): the type of Compose's snapshot state map (SnapshotStateMap implements it), which
 * composables read with get and write with put.
 * Other names that denote it: none. (In LifecycleStateSync, StateMap means another thing: the
 * lifecycle registry's observer map with contains(key); that file is another version of
 * LifecycleStepMapper and is not served by this type.)
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.markers.KMutableMap;

public interface StateMap extends Map, KMutableMap {
}
