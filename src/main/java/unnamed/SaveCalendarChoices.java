/*
 * Saves a user's calendar choices from a CalendarViewModel, with the mode chosen by variant.
 * Variant 0 saves the choices' key in storage under the model's storage key. Variant 1 writes the
 * visible calendar ids and a serialized fingerprint map to shared preferences with a synchronous
 * commit. create builds a copy with the same variant, and invoke runs it and always returns Unit.
 */
package unnamed;

public final class SaveCalendarChoices extends SuspendLambda implements SuspendFunction2 {
    public final byte variant;
    public final CalendarChoices $choices;
    public final CalendarViewModel this$0;

    public SaveCalendarChoices(CalendarViewModel calendarViewModel, CalendarChoices calendarChoices, Continuation continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.this$0 = calendarViewModel;
        this.$choices = calendarChoices;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            // The invokeSuspend result is dropped, so a failed preference commit in variant 1 is
            // not visible to the caller of invoke.
            case 0:
                ((SaveCalendarChoices) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(unit);
                return unit;
            default:
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                ((SaveCalendarChoices) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte b = this.variant;
        CalendarChoices calendarChoices = this.$choices;
        CalendarViewModel calendarViewModel = this.this$0;
        switch (b) {
            case 0:
                // Each copy keeps its variant, so a coroutine created from a variant 1 instance
                // still runs the preference write.
                return new SaveCalendarChoices(calendarViewModel, calendarChoices, continuation, (byte) 0);
            default:
                return new SaveCalendarChoices(calendarViewModel, calendarChoices, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        CalendarChoices calendarChoices = this.$choices;
        CalendarViewModel calendarViewModel = this.this$0;
        switch (b) {
            case 0:
                ResultKt.throwOnFailure(obj);
                calendarViewModel.storage.save(calendarViewModel.getStorageKey(), calendarChoices.key);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                byte b2 = 8;
                // Fingerprint entries are sorted with SortKey(9) before being joined with
                // newlines, so the same map always serializes to the same text whatever its
                // iteration order. commit writes synchronously and returns false on failure; that
                // case logs a warning and returns null in place of Unit.
                if (!calendarViewModel.prefs.edit().putStringSet("visible", calendarChoices.visibleIds).putString("fingerprints", ListUtils.joinToString(ListUtils.sortedWith((Iterable) calendarChoices.fingerprints.entrySet(), new SortKey((byte) 9)), "\n", null, null, new ControlCharFilter(b2), 30)).commit()) {
                    Logger.warn("Could not save Android calendar identity choices");
                    unit = null;
                }
                return unit;
        }
    }
}
