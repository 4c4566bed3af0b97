/*
 * Keeps a map whose contents are versioned by snapshots: each MapRecord pairs an immutable
 * PersistentMap with a modification counter, and the chain starting at current is resolved through
 * Snapshots for the active snapshot. Reads fetch the record for the caller's snapshot and query
 * its map directly. Writes build a new PersistentMap with a builder. Then, under Snapshots.lock,
 * they take a writable record and install the result with compareAndSwapValue, retrying from a
 * fresh read whenever another writer bumped the counter first. The entry, key and value views all
 * point back at this map, so they see the same state.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class SnapshotStateMap implements StateObject, Map, StateMap {
   /**
    * Head of the record chain; Snapshots reads and replaces it through getFirstStateRecord and
    * setFirstStateRecord, and every read or write starts from it.
    */
   public MapRecord current;
   /**
    * The three views are built once in the constructor with selector bytes 0, 1 and 2, and
    * entrySet, keySet and values hand out these same instances on every call.
    */
   public final MapView entries;
   public final MapView keys;
   public final MapView values;

   public SnapshotStateMap() {
      PersistentMap empty = PersistentMap.EMPTY;
      Snapshot snapshot = Snapshots.takeNewSnapshot();
      MapRecord record = new MapRecord(snapshot.getId(), empty);
      // The first record carries the new snapshot's id; when that snapshot is not the global one,
      // a second record tagged 1L and holding the same empty map is chained behind it.
      if (!(snapshot instanceof GlobalSnapshot)) {
         record.next = new MapRecord(1L, empty);
      }

      this.current = record;
      this.entries = new MapView(this, (byte) 0);
      this.keys = new MapView(this, (byte) 1);
      this.values = new MapView(this, (byte) 2);
   }

   // Stores the new map only if the record was not modified since it was read.
   public static boolean compareAndSwapValue(MapRecord record, int modification, PersistentMap map) {
      boolean swapped;
      synchronized (SnapshotSync.lock) {
         int currentModification = record.modification;
         // Optimistic check: the caller passes the counter it saw when it read the map. Example:
         // put reads modification 3, another thread then installs its map and moves the counter to
         // 4, so this test fails, nothing is stored and put rebuilds from the newer map.
         if (currentModification == modification) {
            record.value = map;
            swapped = true;
            // The counter moves on every successful store, so any other writer still holding the
            // old number fails its own swap.
            record.modification = currentModification + 1;
         } else {
            swapped = false;
         }
      }
      return swapped;
   }

   @Override
   public final StateRecord getFirstStateRecord() {
      return this.current;
   }

   @Override
   public final void setFirstStateRecord(StateRecord record) {
      this.current = (MapRecord) record;
   }

   @Override
   public final void clear() {
      PersistentMap map = ((MapRecord) Snapshots.readable(this.current)).value;
      PersistentMap empty = PersistentMap.EMPTY;
      // Reference check against the shared empty map: when the readable map already is that
      // instance, no snapshot is taken and no write is reported.
      if (empty != map) {
         MapRecord current = this.current;
         Snapshot snapshot;
         synchronized (Snapshots.lock) {
            snapshot = Snapshots.takeNewSnapshot();
            MapRecord writable = (MapRecord) Snapshots.writableRecord(current, this, snapshot);
            synchronized (SnapshotSync.lock) {
               // Unlike put, clear stores without comparing the counter, but still increments it
               // so pending swaps by other writers fail and retry.
               writable.value = empty;
               writable.modification++;
            }
         }

         Snapshots.notifyWrite(snapshot, this);
      }
   }

   @Override
   public final boolean containsKey(Object key) {
      return this.getCurrentRecord().value.containsKey(key);
   }

   @Override
   public final boolean containsValue(Object value) {
      return this.getCurrentRecord().value.containsValue(value);
   }

   public final MapRecord getCurrentRecord() {
      // Reads go through Snapshots.currentRecord with this object, while the write paths, clear
      // and toString use Snapshots.readable on the head record.
      return (MapRecord) Snapshots.currentRecord(this.current, this);
   }

   @Override
   public final Set entrySet() {
      return this.entries;
   }

   @Override
   public final Object get(Object key) {
      return this.getCurrentRecord().value.get(key);
   }

   @Override
   public final boolean isEmpty() {
      return this.getCurrentRecord().value.isEmpty();
   }

   @Override
   public final Set keySet() {
      return this.keys;
   }

   @Override
   public final Object put(Object key, Object value) {
      Object previous;
      boolean swapped;
      do {
         PersistentMap map;
         int modification;
         // Map and counter are read together under the same lock compareAndSwapValue holds, so the
         // pair is consistent when the swap later compares it.
         synchronized (SnapshotSync.lock) {
            MapRecord record = (MapRecord) Snapshots.readable(this.current);
            map = record.value;
            modification = record.modification;
         }

         PersistentMapBuilder builder = map.builder();
         previous = builder.put(key, value);
         PersistentMap updated = builder.build();
         // When the builder produced a map equal to the old one, no snapshot is taken and no write
         // is reported; the value the builder returned for the key is still given back.
         if (Intrinsics.areEqual(updated, map)) {
            return previous;
         }

         MapRecord current = this.current;
         Snapshot snapshot;
         synchronized (Snapshots.lock) {
            snapshot = Snapshots.takeNewSnapshot();
            swapped = compareAndSwapValue((MapRecord) Snapshots.writableRecord(current, this, snapshot), modification, updated);
         }

         // notifyWrite runs after Snapshots.lock is released and also after a failed swap; the
         // loop then repeats the whole read, build and swap sequence with fresh data.
         Snapshots.notifyWrite(snapshot, this);
      } while (!swapped);

      return previous;
   }

   @Override
   public final void putAll(Map other) {
      boolean swapped;
      do {
         PersistentMap map;
         int modification;
         synchronized (SnapshotSync.lock) {
            MapRecord record = (MapRecord) Snapshots.readable(this.current);
            map = record.value;
            modification = record.modification;
         }

         PersistentMapBuilder builder = map.builder();
         // Same retry loop as put, except all of other's entries go into one builder, so one
         // successful swap installs the whole batch.
         builder.putAll(other);
         PersistentMap updated = builder.build();
         if (Intrinsics.areEqual(updated, map)) {
            return;
         }

         MapRecord current = this.current;
         Snapshot snapshot;
         synchronized (Snapshots.lock) {
            snapshot = Snapshots.takeNewSnapshot();
            swapped = compareAndSwapValue((MapRecord) Snapshots.writableRecord(current, this, snapshot), modification, updated);
         }

         Snapshots.notifyWrite(snapshot, this);
      } while (!swapped);
   }

   @Override
   public final Object remove(Object key) {
      Object removed;
      boolean swapped;
      do {
         PersistentMap map;
         int modification;
         synchronized (SnapshotSync.lock) {
            MapRecord record = (MapRecord) Snapshots.readable(this.current);
            map = record.value;
            modification = record.modification;
         }

         PersistentMapBuilder builder = map.builder();
         // Same retry loop as put; a key that is not present leaves the map equal, so the early
         // return skips the write and hands back what the builder returned.
         removed = builder.remove(key);
         PersistentMap updated = builder.build();
         if (Intrinsics.areEqual(updated, map)) {
            return removed;
         }

         MapRecord current = this.current;
         Snapshot snapshot;
         synchronized (Snapshots.lock) {
            snapshot = Snapshots.takeNewSnapshot();
            swapped = compareAndSwapValue((MapRecord) Snapshots.writableRecord(current, this, snapshot), modification, updated);
         }

         Snapshots.notifyWrite(snapshot, this);
      } while (!swapped);

      return removed;
   }

   @Override
   public final int size() {
      PersistentMap map = this.getCurrentRecord().value;
      // Reads the size field of the current map instead of counting entries.
      return map.size;
   }

   @Override
   public final String toString() {
      PersistentMap map = ((MapRecord) Snapshots.readable(this.current)).value;
      // The class defines no hashCode of its own, so this is Object's identity hash, which tells
      // apart instances with equal contents.
      int hashCode = this.hashCode();
      return "SnapshotStateMap(value=" + map + ")@" + hashCode;
   }

   @Override
   public final Collection values() {
      return this.values;
   }
}
