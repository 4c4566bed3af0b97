/*
 * Packs many unrelated no-argument actions into one Producer. The constructor fixes a kind byte
 * and a payload, and invoke switches on kind, casts the payload to the type that branch expects,
 * and either runs a short action or returns a value. Each kind must be paired with a payload of
 * its matching type, or the cast throws ClassCastException when invoked. Branches that only act
 * return UnitValue.INSTANCE; the others return a snapshot, a counter value, a size pair, a
 * database helper, a boolean check or a service handle. Kinds outside 0 to 28 take the default
 * branch, which treats the payload as a NodeBase.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteOpenHelper;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.valnevel.ham.MainActivity;
import com.valnevel.ham.data.DavSyncWorker;
import com.valnevel.ham.data.HaSyncWorker;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

public final class DispatchThunk implements Producer {
   public final byte kind;
   public final Object payload;

   /**
    * Always builds kind 3, which reads the holder's value; the long argument is not stored.
    */
   public DispatchThunk(ValueSource payload, long extra) {
      this.kind = 3;
      this.payload = payload;
   }

   /**
    * General constructor: the caller chooses the kind, and invoke relies on the payload's runtime
    * type matching it.
    */
   public DispatchThunk(Object payload, byte kind) {
      this.kind = kind;
      this.payload = payload;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Context context = null;
      boolean ready = true;
      UnitValue unit = UnitValue.INSTANCE;
      Object payload = this.payload;
      switch (kind) {
         case 0:
            WidgetRegistry.cancel(((TaskHolder)payload).job, null);
            return unit;
         case 1:
            WidgetRegistry.remove((ManagedEntry)payload);
            return unit;
         case 2:
            return ((PagerController)payload).snapshot();
         case 3:
            // Kind 3 casts the ValueSource to ValueHolder, so any other ValueSource implementation
            // fails here at invocation time rather than at construction.
            return ((ValueHolder)((ValueSource)payload)).value;
         case 4:
            return unit;
         case 5: {
            // Trace: with the counter at 0, the first getAndIncrement yields 0, which is skipped,
            // and the second yields 1, leaving the counter at 2. If the counter wraps past
            // Long.MAX_VALUE and reaches 0 again, the same skip applies.
            AtomicLong counter = ((StreamController)payload).idCounter;
            long next;
            // zero is never handed out
            for(next = counter.getAndIncrement(); next == 0L; next = counter.getAndIncrement()) {
            }

            return next;
         }
         case 6:
            return (PositionerResult)payload;
         case 7: {
            Producer onDismiss = ((DismissableNode)payload).onDismiss;
            if (onDismiss != null) {
               onDismiss.invoke();
            }

            // The dismiss callback runs only if one is set, but the event is reported as handled
            // with true either way.
            return Boolean.TRUE;
         }
         case 8: {
            ViewHost host = (ViewHost)payload;
            boolean matches = LongEquality.equal(0L, 0L);
            View view = host.view;
            if (matches) {
               Context viewContext = view.getContext();
               ContextWrapper wrapper;
               // walk the wrapper chain up to the hosting activity, input method service or application
               for(Context current = viewContext; current instanceof ContextWrapper; current = wrapper.getBaseContext()) {
                  if (current instanceof Activity || current instanceof InputMethodService || current instanceof Application) {
                     context = current;
                     break;
                  }

                  wrapper = (ContextWrapper)current;
                  if (wrapper.getBaseContext() == null) {
                     break;
                  }
               }

               // If the chain holds no Activity, input method service or Application, the size is
               // derived from the resource configuration instead of from window metrics.
               if (context != null) {
                  ConfigHolder holder = ConfigHolder.INSTANCE;
                  ViewMetricsConfig config = ConfigHolder.config;
                  int sdk = Build.VERSION.SDK_INT;
                  // Picks the metrics calculator by API level: one for 34 and up, one for 30 to
                  // 33, and the legacy one below 30. All of them get the same context and config
                  // options.
                  WindowBoundsInfo metrics = (sdk >= 34 ? MetricsCalculatorApi34.INSTANCE : sdk >= 30 ? MetricsCalculatorApi30.INSTANCE : EqualityPolicy.legacyMetrics)
                     .compute(context, config.options);
                  int width = metrics.bounds().width();
                  // width in the high 32 bits, height in the low 32 bits
                  long size = 0xffffffffL & metrics.bounds().height() | (long)width << 32;
                  // The pixel size is converted to a dp size with the context's density, and both
                  // values are returned together.
                  long dpSize = DensityHelper.of(context).toDpSize(SizeConverter.toSize(size));
                  return new TimeSpan(size, dpSize);
               }

               Configuration configuration = viewContext.getResources().getConfiguration();
               ScreenDensity density = DensityHelper.of(viewContext);
               long dpSize = UiExtensions.dpSize(configuration.screenWidthDp, configuration.screenHeightDp);
               long pixelSize = density.toSize(dpSize);
               // The dp screen size is scaled to pixels, and each 32-bit half of the result holds
               // float bits. Each half is truncated to int and repacked with width high and height
               // low, so a width of 1080.6 px becomes 1080.
               int width = (int)Float.intBitsToFloat((int)(pixelSize >> 32));
               long size = 0xffffffffL & (int)Float.intBitsToFloat((int)(pixelSize & 0xffffffffL)) | (long)width << 32;
               return new TimeSpan(size, dpSize);
            }

            // Here the pixel size is zero, but the dp size is still computed through the view
            // context's density.
            long dpSize = DensityHelper.of(view.getContext()).toDpSize(SizeConverter.toSize(0L));
            return new TimeSpan(0L, dpSize);
         }
         case 9:
            // ":memory:" is SQLite's name for a database held only in memory.
            return ((SharedHandle)payload).open(":memory:");
         case 10:
            return ((ValueFactory)payload).create();
         case 11: {
            AxisState axis = (AxisState)payload;
            return new AxisOffset(axis, 0.0F);
         }
         case 12: {
            SyncWorkerBase worker = (DavSyncWorker)payload;
            // Reports ready (true) only when the worker has not been stopped and the "enabled"
            // flag in its private offline-mode preferences is absent or false.
            return worker.isStopped() || worker.appContext.getSharedPreferences("ham-offline-mode", 0).getBoolean("enabled", false) ? false : ready;
         }
         case 13:
            ((ResourceHandle)payload).close();
            return unit;
         case 14:
            ((NodeController)payload).invalidate();
            return unit;
         case 15: {
            DatabaseConfig config = (DatabaseConfig)payload;
            Context appContext = config.context;
            String name = config.name;
            SQLiteOpenHelper helper;
            // The database goes into the no-backup files directory only when it has a name and
            // that option is set; otherwise the configured name is passed to the helper unchanged.
            if (name != null && config.useNoBackupDirectory) {
               // requireNonNull makes a missing no-backup directory fail with
               // NullPointerException; with a null parent, File would silently fall back to a bare
               // relative name.
               File file = new File(Objects.requireNonNull(appContext.getNoBackupFilesDir()), name);
               helper = new DatabaseOpenHelper(appContext, file.getAbsolutePath(), new RefBox((byte)15), config.callback, config.allowDataLoss);
            } else {
               helper = new DatabaseOpenHelper(appContext, config.name, new RefBox((byte)15), config.callback, config.allowDataLoss);
            }

            // The write-ahead logging choice is applied to the helper before it is handed back.
            helper.setWriteAheadLoggingEnabled(config.writeAheadLogging);
            return helper;
         }
         case 16: {
            SyncWorkerBase worker = (HaSyncWorker)payload;
            // This is the same readiness test as kind 12, for the other sync worker type.
            return worker.isStopped() || worker.appContext.getSharedPreferences("ham-offline-mode", 0).getBoolean("enabled", false) ? false : ready;
         }
         case 17:
            return ContextHelpers.resolve(((LaunchScope)payload).context());
         case 18: {
            // "input_method" is the INPUT_METHOD_SERVICE key. Kinds 18 and 19 differ only in which
            // payload type holds the view.
            Object service = ((View)((ViewRef)payload).view).getContext().getSystemService("input_method");
            return (InputMethodManager)service;
         }
         case 19: {
            Object service = ((View)((SharedHandle)payload).target).getContext().getSystemService("input_method");
            return (InputMethodManager)service;
         }
         case 20: {
            InteractionState state = ((ToggleOwner)payload).state;
            // Returns false only when the state is active and not locked; every other combination
            // yields true.
            return state.isActive() && !state.isLocked() ? false : ready;
         }
         case 21: {
            MeasureDelegate delegate = ((NodeEntry)payload).delegate;
            // The measure pass is always marked dirty, and the lookahead pass is marked too when
            // one exists.
            delegate.measurePass.dirty = true;
            LookaheadPass lookahead = delegate.lookaheadPass;
            if (lookahead != null) {
               lookahead.dirty = true;
            }

            return unit;
         }
         case 22: {
            ShowState state = (ShowState)payload;
            // The controller is stopped only when visibility reads false; a null controller is
            // skipped.
            if (!(Boolean)state.visible.getValue()) {
               SessionController controller = state.controller;
               if (controller != null) {
                  controller.stop();
               }
            }

            return unit;
         }
         case 23: {
            InputTarget target = (InputTarget)payload;
            return new BaseInputConnection(target.view, false);
         }
         case 24: {
            ManagedValuesStore store = (ManagedValuesStore)((ManagedValuesHost)payload).holder.store;
            // A released store is left untouched. Otherwise, a store already marked entered
            // reports through StateChecks.fail before enter is called.
            if (!store.released) {
               if (store.entered) {
                  StateChecks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
               }

               store.enter();
               // The flag is set after enter so that a later invocation can detect a repeat.
               store.entered = true;
            }

            return unit;
         }
         case 25: {
            MainActivity activity = (MainActivity)payload;
            int stateVersion = MainActivity.stateVersion;
            activity.pendingState.setValue(null);
            return unit;
         }
         case 26:
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText((Context)payload, "Search events", 0).show();
            return unit;
         case 27:
            return CollectionUtils.snapshotOf(((ListHolder)payload).items);
         case 28:
            return ((ValueBox)payload).value;
         default:
            // Any kind not listed above, including negative values, lands here and casts the
            // payload to NodeBase.
            return ((NodeBase)payload).compute();
      }
   }
}
