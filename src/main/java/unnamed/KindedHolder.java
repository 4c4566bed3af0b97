/*
 * Single holder whose kind byte fixes what payload and guard mean, and each method works only on a
 * holder that stored matching types. Kind 0 keeps a WorkRegistry with a private lock object, 5
 * keeps lower and upper bounds, 7 a task config with a dispatcher, and 8 a key queue with a
 * WeakRegistry. The toolbar method reads payload as a ToolBarLayout0 and guard as an AttachState.
 * The text navigation methods expect a CharSequence payload and a TextBoundaries guard, supplied
 * through the three-argument constructor. Fields holding other types fail the casts with
 * ClassCastException.
 */
package unnamed;

import android.view.WindowInsetsAnimation;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

public final class KindedHolder implements TextNavigator {
   public final byte kind;
   public Object payload;
   public Object guard;

   /**
    * Kind 2 gets a parser and a BoundedCache of 16, and kind 4 a 16-slot ReferenceTable and a
    * ReferenceQueue. Every other kind leaves payload null and marks guard uninitialized, which
    * dispatchToolbarUpdate warns about.
    */
   public KindedHolder(byte kind) {
      this.kind = kind;
      switch (kind) {
         case 2:
            this.payload = new DateTimeParser2((byte) 2);
            this.guard = new BoundedCache(16);
            return;
         case 4:
            this.payload = new ReferenceTable(new Reference[16]);
            this.guard = new ReferenceQueue<>();
            return;
         default:
            this.guard = AttachState.Uninitialized;
            return;
      }
   }

   public KindedHolder(Object payload, Object guard, byte kind) {
      this.kind = kind;
      this.payload = payload;
      this.guard = guard;
   }

   public KindedHolder(WorkRegistry tracker) {
      this.kind = 0;
      this.payload = tracker;
      this.guard = new Object();
   }

   public KindedHolder(WeakRegistry registry) {
      this.kind = 8;
      this.guard = registry;
      // The queue starts as a copy of the registry's initial keys; removeStaleEntries appends keys
      // as their references are cleared.
      this.payload = new LinkedList<>(registry.initialKeys);
   }

   public KindedHolder(WindowInsetsAnimation.Bounds bounds) {
      this.kind = 5;
      this.payload = BoundValue.of(bounds.getLowerBound());
      this.guard = BoundValue.of(bounds.getUpperBound());
   }

   public KindedHolder(TaskConfig enqueueConfig, PreferenceSync baseDispatcher) {
      this.kind = 7;
      this.payload = enqueueConfig;
      this.guard = baseDispatcher;
   }

   @Override
   public int nextNonWhitespace(int offset) {
      // Walks backward with preceding until the character at the returned offset is not
      // whitespace; -1 means no such boundary. Example: in "ab  c" with a boundary at every index,
      // starting at 4 visits 3 and 2, both spaces, and returns 1.
      do {
         offset = ((TextBoundaries) this.guard).preceding(offset);
         if (offset == -1) {
            return -1;
         }
      } while (Character.isWhitespace(((CharSequence) this.payload).charAt(offset)));
      return offset;
   }

   @Override
   public int previousNonWhitespace(int offset) {
      // Walks forward with following and tests the character just before the returned offset, so
      // the result sits right after a non-whitespace character.
      do {
         offset = ((TextBoundaries) this.guard).following(offset);
         if (offset == -1) {
            return -1;
         }
      } while (Character.isWhitespace(((CharSequence) this.payload).charAt(offset - 1)));
      return offset;
   }

   @Override
   public int nextNonWhitespaceWithin(int offset) {
      CharSequence text = (CharSequence) this.payload;
      do {
         offset = ((TextBoundaries) this.guard).following(offset);
         // The text length is also rejected because charAt(offset) would be out of range there.
         if (offset == -1 || offset == text.length()) {
            return -1;
         }
      } while (Character.isWhitespace(text.charAt(offset)));
      return offset;
   }

   @Override
   public int previousNonWhitespaceWithin(int offset) {
      do {
         offset = ((TextBoundaries) this.guard).preceding(offset);
         // Offset 0 is rejected because the loop reads charAt(offset - 1).
         if (offset == -1 || offset == 0) {
            return -1;
         }
      } while (Character.isWhitespace(((CharSequence) this.payload).charAt(offset - 1)));
      return offset;
   }

   public void removeStaleEntries() {
      // Entries whose WeakReference was cleared are removed and their key queued; a key is queued
      // only when remove returned a reference, so it cannot be queued twice.
      synchronized (this) {
         for (Map.Entry entry : (Set<Map.Entry>) ((WeakRegistry) this.guard).entries.entrySet()) {
            if (((WeakReference) entry.getValue()).get() == null) {
               String key = (String) entry.getKey();
               synchronized (this) {
                  if ((WeakReference) ((WeakRegistry) this.guard).entries.remove(key) != null) {
                     ((LinkedList) this.payload).offer(key);
                  }
               }
            }
         }
      }
   }

   public boolean containsWorkSpec(WorkSpecId id) {
      boolean contains;
      // The kind 0 registry lookups all lock the private guard object made in the constructor, so
      // they never interleave with each other.
      synchronized (this.guard) {
         contains = ((WorkRegistry) this.payload).runs.containsKey(id);
      }
      return contains;
   }

   public WorkSpecRecord getWorkSpec(WorkSpecId id) {
      WorkSpecRecord record;
      synchronized (this.guard) {
         record = ((WorkRegistry) this.payload).lookup(id);
      }
      return record;
   }

   public void dispatchToolbarUpdate() {
      // An uninitialized guard only logs a warning; the method still goes on with whatever layout
      // payload holds.
      if ((AttachState) this.guard == AttachState.Uninitialized) {
         DebugLog.warn("ToolbarRequester is not initialized.");
      }

      ToolBarLayout0 layout = (ToolBarLayout0) this.payload;
      if (layout != null && layout.attached) {
         PendingChangeStore2 job = layout.updateJob;
         // A new job starts only when the layout is attached, no earlier job is still active and a
         // focus value is present, so repeated calls do not stack jobs.
         if (job == null || !job.isActive()) {
            ToolbarFocus focus = (ToolbarFocus) CommonUtils.readCompositionLocal(layout, ToolbarKeys.FOCUS_KEY);
            if (focus != null) {
               CoroutineScope scope = layout.getLifecycleScope();
               ToolBarLayout0$updateJob$1 block = new ToolBarLayout0$updateJob$1(layout, focus, null, (byte) 1);
               layout.updateJob = ComposeHelpers.createJobWithDefaults(scope, null, CoroutineStart.UNDISPATCHED, block, 1);
            }
         }
      }
   }

   public void enqueueTask(WorkSpecRecord record, DateTimeParser2 parser) {
      PreferenceSync dispatcher = (PreferenceSync) this.guard;
      // Wraps the record and parser in an EnqueueAction with selector 5 and passes it to the
      // dispatcher's executor.
      EnqueueAction action = new EnqueueAction(this, record, parser, (byte) 5);
      ((TaskExecutor) dispatcher.executor).execute(action);
   }

   public void enqueueDelayed(WorkSpecRecord record, int deliverTime) {
      PreferenceSync baseDispatcher = (PreferenceSync) this.guard;
      // Builds a DelayedTask from the stored config, the record, false and deliverTime, and passes
      // it to the same executor.
      DelayedTask task = new DelayedTask((TaskConfig) this.payload, record, false, deliverTime);
      ((TaskExecutor) baseDispatcher.executor).execute(task);
   }

   public WorkSpecRecord getWorkInfoById(WorkSpecId id) {
      WorkSpecRecord record;
      synchronized (this.guard) {
         record = ((WorkRegistry) this.payload).find(id);
      }
      return record;
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 5:
            // Only kind 5 has a custom text, printing the lower and upper bounds; other kinds use
            // Object's default.
            return "Bounds{lower=" + (BoundValue) this.payload + " upper=" + (BoundValue) this.guard + "}";
         default:
            return super.toString();
      }
   }
}
