/*
 * Runnable whose kind byte selects one of three jobs, with the four argument slots reinterpreted
 * per kind. Kind 0 refreshes a batch of app widgets from one agenda load and then finishes the
 * broadcast. Kind 1 runs a block inside an optional trace section and reports the outcome to a
 * state holder and a future. Any other kind, including the WorkDatabase constructor's 2, runs a
 * blocking database check for a work spec; when that check returns false, it cancels the spec on
 * every scheduler and schedules again.
 */
package unnamed;
import kotlin.Result.Failure;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Trace;

import androidx.work.impl.WorkDatabase;

import com.valnevel.ham.HamAgendaWidget;

import java.io.Serializable;
import java.util.List;

public final class WidgetUpdateTask implements Runnable {
   public final byte kind;
   public final Object secondArg;
   public final Object firstArg;
   public final Object fourthArg;
   public final Object thirdArg;

   /**
    * Fixes kind to 2, which run handles in its default branch.
    */
   public WidgetUpdateTask(WorkDatabase database, WorkSpecId id, List schedulers, WorkConfig configuration) {
      this.kind = 2;
      this.firstArg = database;
      this.secondArg = id;
      this.thirdArg = schedulers;
      this.fourthArg = configuration;
   }

   public WidgetUpdateTask(Object outer, Serializable firstArg, Object secondArg, Object thirdArg, Object fourthArg, byte kind) {
      this.kind = kind;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.fourthArg = fourthArg;
   }

   @Override
   public final void run() {
      byte kind = this.kind;
      Object fourth = this.fourthArg;
      Object third = this.thirdArg;
      Object second = this.secondArg;
      Object first = this.firstArg;
      switch (kind) {
         case 0: {
            int[] appWidgetIds = (int[]) first;
            BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) second;
            Context context = (Context) third;
            AppWidgetManager appWidgetManager = (AppWidgetManager) fourth;
            try {
               Object loaded;
               try {
                  // One load serves every widget id; a failure becomes a ResultFailure, which is
                  // then turned into a null agenda, so widgets are still updated even when loading
                  // fails.
                  loaded = HamAgendaWidget.loadAgenda(context);
               } catch (Throwable e) {
                  loaded = new Failure(e);
               }

               AgendaSummary agenda = (AgendaSummary) (loaded instanceof Failure ? null : loaded);
               for (int appWidgetId : appWidgetIds) {
                  try {
                     HamAgendaWidget.updateWidget(context, appWidgetManager, appWidgetId, agenda);
                  } catch (Throwable ignored) {
                     // a failing widget must not keep the others from updating
                  }
               }
            } finally {
               // finish sits in finally so the broadcast's pending result is always completed,
               // even if a cast or the loop throws.
               pendingResult.finish();
            }
            return;
         }
         case 1: {
            String label = (String) first;
            NoArgFunction block = (NoArgFunction) second;
            StateLiveData state = (StateLiveData) third;
            FutureCompleter completer = (FutureCompleter) fourth;
            // Tracing is read once, so the section is ended only if it was begun.
            boolean tracing = TraceUtils.isEnabled();
            try {
               if (tracing) {
                  Trace.beginSection(TraceUtils.truncateLabel(label));
               }

               try {
                  block.invoke();
                  // Success is posted to the state and set on the completer with the same value;
                  // on failure the state gets an OperationFailure and the completer the exception
                  // itself.
                  OperationOutcome success = OperationOutcome.SUCCESS;
                  state.postValue(success);
                  completer.set(success);
               } catch (Throwable e) {
                  state.postValue(new OperationOutcome(e));
                  completer.setException(e);
               }
            } finally {
               if (tracing) {
                  Trace.endSection();
               }
            }
            return;
         }
         default: {
            WorkDatabase database = (WorkDatabase) first;
            WorkSpecId id = (WorkSpecId) second;
            List schedulers = (List) third;
            WorkConfig configuration = (WorkConfig) fourth;
            WorkSpecQueries queries = database.w();
            String workSpecId = id.workSpecId;
            // The blocking query result decides the path: only when it is false are the work
            // spec's schedulers cancelled and scheduling re-run with the same configuration,
            // database and scheduler list.
            if (!(Boolean) DbUtils.performBlocking(queries.database, true, false, new StringKeyedLambda(workSpecId, (byte) 25))) {
               for (Scheduler scheduler : (List<Scheduler>) schedulers) {
                  scheduler.cancel(id.workSpecId);
               }

               Schedulers.schedule(configuration, database, schedulers);
            }
            return;
         }
      }
   }
}
