/*
 * Suspend block for a calendar series. Kind 0 records a deletion through the view model's
 * CalendarAccess. Kind 1 deletes the series row from the platform calendar provider and then
 * checks that the row is gone. invoke builds a fresh copy bound to the completion through create
 * and runs its body at once; create keeps the kind, so each copy repeats the same job.
 */
package unnamed;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

public final class SeriesDeleteContinuation extends SuspendLambda implements TwoArgFunction {
   public final byte kind;
   public final CalendarViewModel2 handler;
   public final CalendarSource2 event;
   public final CalendarEvent seriesKey;

   public SeriesDeleteContinuation(CalendarViewModel2 handler, CalendarSource2 event, CalendarEvent seriesKey, Continuation completion, byte kind) {
      super(2, completion);
      this.kind = kind;
      this.handler = handler;
      this.event = event;
      this.seriesKey = seriesKey;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      Continuation continuation = (Continuation) completion;
      switch (kind) {
         case 0:
            ((SeriesDeleteContinuation) this.create(continuation, coroutineScope)).invokeSuspend(unit);
            return unit;
         default:
            ((SeriesDeleteContinuation) this.create(continuation, coroutineScope)).invokeSuspend(unit);
            return unit;
      }
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      switch (this.kind) {
         case 0:
            return new SeriesDeleteContinuation(this.handler, this.event, this.seriesKey, completion, (byte) 0);
         default:
            return new SeriesDeleteContinuation(this.handler, this.event, this.seriesKey, completion, (byte) 1);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      CalendarEvent seriesKey = this.seriesKey;
      CalendarSource2 event = this.event;
      CalendarViewModel2 handler = this.handler;
      switch (kind) {
         case 0:
            // throwOnFailure rethrows a failed resume result before any work starts.
            ResultKt.throwOnFailure(result);
            handler.calendarAccess.recordDeletion(event, seriesKey);
            return unit;
         default: {
            ResultKt.throwOnFailure(result);
            AndroidCalendarStore access = handler.calendarAccess;
            SeriesDetails series = access.loadSeries(event, seriesKey);
            // The selection string below has ten placeholders, so this array must hold ten values
            // in order: id, calendar id, title, start, duration, rule, all-day flag, time zone,
            // description and location. Description and location are matched through COALESCE, so
            // a null column needs an empty string.
            String[] selectionArgs = (String[]) AndroidCalendarStore.selectionFor(series).second;
            Context context = access.context;
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = CalendarContract.Events.CONTENT_URI;
            // the delete only matches while the series is still unchanged
            if (contentResolver.delete(uri,
                  "_id=? AND calendar_id=? AND title=? AND dtstart=? AND duration=? AND rrule=? AND allDay=? AND eventTimezone=? AND COALESCE(description,'')=? AND COALESCE(eventLocation,'')=? AND deleted=0 AND original_id IS NULL AND (rdate IS NULL OR rdate='') AND (exdate IS NULL OR exdate='') AND (exrule IS NULL OR exrule='')",
                  selectionArgs) == 1) {
               // A delete count other than exactly one goes to the else branch as a changed
               // series; after a single-row delete, this query looks the row up by id among rows
               // not flagged deleted, and finding one means the provider did not apply the
               // removal.
               Cursor cursor = context.getContentResolver()
                     .query(uri, new String[]{"_id"}, "_id=? AND deleted=0",
                     new String[]{String.valueOf(series.id)}, null);
               // A null cursor falls through to the failure below; a non-null one is closed on
               // both the error and the success path.
               if (cursor != null) {
                  try {
                     if (cursor.moveToFirst()) {
                        throw new IllegalStateException("Android calendar did not confirm series removal");
                     }
                  } catch (Throwable e) {
                     DbUtils.closeFinally(cursor, e);
                     throw e;
                  }
                  cursor.close();
                  return unit;
               }
               Failures.fail("Could not confirm series removal");
            } else {
               Failures.fail("The series changed during removal. Refresh before trying again.");
            }
            return null;
         }
      }
   }
}
