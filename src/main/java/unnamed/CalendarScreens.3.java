/*
 * Builds the quick-add event form by driving the $composer argument from top to bottom. It first
 * creates remembered holders for every field, template, import step, dialog and save flag, then
 * emits the heading, options panel, dialogs, fields, warnings and save controls in screen order.
 * Validity values such as targetCalendar, rule, lastDate, timesValid and textValid are recomputed
 * on every run from those holders, and they decide which buttons are enabled and which warnings
 * appear. Loading, persisting, importing and saving are handed to helper objects (EventFormLoader,
 * RestoreFormEffect, PersistFormEffect, ImportResultHandler, DirectSaveAction,
 * SaveConfirmContent), which all receive the same holders.
 */
package unnamed;
import kotlin.Result.Failure;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.chrono.ChronoLocalDate;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * The class is abstract and holds only static members, so callers reach navItems and EventEditor
 * through the class name without creating an instance.
 */
public abstract class CalendarScreens {
    /**
     * Eight fixed labels, assigned once during class initialization and shared by every reader;
     * EventEditor itself never reads them.
     */
    public static final List navItems = h43.M(new String[]{"Today", "Calendar", "Quick Add", "Find Time", "Tasks", "Search",
            "Settings", "About"});

    /**
     * Every parameter is also handed to EventEditorRestart at the end, so a new parameter must be
     * added there as well. Only viewModel, calendarId, copyEvent and offerTooth contribute bits to
     * dirty. The other callbacks are used as given on each run: onCancelForm and onSave by buttons
     * in the options panel, onEditSaved by the calendar setup button, onBack by PrefillEffect and
     * onChooseExisting by CopyEventEffect.
     */
    public static final void EventEditor(CalendarViewModel viewModel, ValuePair calendarId, NoArgFunction onBack, EventCopyRequest copyEvent,
            NoArgFunction onChooseExisting, NoArgFunction onCancelForm, NoArgFunction onSave, NoArgFunction onEditSaved, OneArgFunction offerTooth, Composer $composer,
            int $changed) {
        // The four duration choices in minutes. Both the check on the stored default duration and
        // the duration chips use these values, so the two always offer the same set.
        Integer twoHours = 120;
        Integer halfHour = 30;
        Integer hour = 60;
        // These four setter values and the two row settings below are reused by every row and
        // column the method lays out, each one filled through d11.L and yo1.s in the same
        // sequence.
        ws setModifier = j2.y;
        ws setCompositeKeyHash = j2.B;
        ws setLocalMap = j2.z;
        ws setMeasurePolicy = j2.A;
        od rowArrangement = rw0.b;
        Integer quarterHour = 15;
        zg rowAlignment = j2.q;
        $composer.a0(1218039797);
        // dirty merges $changed with a two-value entry per tracked argument: viewModel adds 4 or
        // 2, calendarId 32 or 16, copyEvent 2048 or 1024, and offerTooth 67108864 or 33554432. The
        // higher value is taken when the matching $composer.h or $composer.f call returns true.
        // Later tests read these positions back, such as (dirty & 0x70) == 32 for calendarId and
        // (dirty & 0xe000000) == 67108864 for offerTooth, so the bit layout must stay as it is.
        int dirty = $changed | ($composer.h(viewModel) ? 4 : 2) | ($composer.f(calendarId) ? 32 : 16)
                | ($composer.h(copyEvent) ? 2048 : 1024) | ($composer.h(offerTooth) ? 67108864 : 33554432);
        // The whole form is emitted only when this check on dirty passes. Otherwise the else
        // branch calls $composer.U() and nothing below runs, but the restart registration after
        // the if still happens.
        if ($com.valnevel.ham.R(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            k90 localContext = y6.b;
            // context is read once here and reused by the two stores, the import handler, the
            // default-duration save and the settings launcher. Later code reads
            // $composer.j(localContext) again only for AppLinkResolver.
            Context context = (Context) $composer.j(localContext);
            boolean contextChanged = $composer.f(context);
            // Every remembered value in this method follows the same steps: read it with
            // $composer.O(), build a new object only when the read equals empty or a watched input
            // reports a change, then hand the object to $composer.i0. Keep the sequence of these
            // reads unchanged when editing, including reads inside branches.
            Object remembered = $composer.O();
            d8 empty = ut.a;
            if (contextChanged || remembered == empty) {
                // BackupPassphrase is rebuilt whenever context changes. Because EventFormLoader
                // watches passphrase, a new context also yields a new loader.
                remembered = new BackupPassphrase(context);
                $composer.i0(remembered);
            }
            BackupPassphrase passphrase = (BackupPassphrase) remembered;
            boolean contextChangedForStore = $composer.f(context);
            remembered = $composer.O();
            if (contextChangedForStore || remembered == empty) {
                // EventFormStore follows context in the same way. RestoreFormEffect and
                // PersistFormEffect both watch formStore, so they are rebuilt along with it.
                remembered = new EventFormStore(context);
                $composer.i0(remembered);
            }
            EventFormStore formStore = (EventFormStore) remembered;
            remembered = $composer.O();
            if (remembered == empty) {
                // templates starts from EmptyListHolder.e and is handed to EventFormLoader. It feeds the
                // template button, the picker, the pending-template dialog and the save-template
                // dialog.
                remembered = l11.t(EmptyListHolder.e);
                $composer.i0(remembered);
            }
            MutableState templates = (MutableState) remembered;
            remembered = $composer.O();
            if (remembered == empty) {
                // templateError starts as an empty string, and no error text is shown while ck2.g0
                // holds for its value.
                remembered = l11.t("");
                $composer.i0(remembered);
            }
            MutableState templateError = (MutableState) remembered;
            boolean passphraseChanged = $composer.h(passphrase);
            remembered = $composer.O();
            if (passphraseChanged || remembered == empty) {
                // EventFormLoader receives the passphrase and both template holders, and it is
                // passed to y53.h with passphrase as the key, so the loader and its key change
                // together.
                remembered = new EventFormLoader(passphrase, templates, templateError, null, (byte) 13);
                $composer.i0(remembered);
            }
            y53.h((TwoArgFunction) remembered, $composer, passphrase);
            remembered = $composer.O();
            if (remembered == empty) {
                // scope is created only when its slot is empty and is then shared by
                // ImportResultHandler, the scroll action, DirectSaveAction and SaveConfirmContent.
                remembered = y53.v($composer);
                $composer.i0(remembered);
            }
            CoroutineScope scope = (CoroutineScope) remembered;
            // scrollState is shared by the outer column's modifier and by the SelectAction behind
            // the scroll button.
            va2 scrollState = ey2.G($composer);
            Object[] optionsKeys = new Object[0];
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new cx0((byte) 10);
                $composer.i0(remembered);
            }
            // The three panel toggles (options, location, description) each come from d11.F with
            // an empty key array and their own cx0 factory, so no input passed as a key ever
            // re-creates them.
            MutableState optionsExpanded = (MutableState) d11.F(optionsKeys, (NoArgFunction) remembered, $composer, 48);
            Object[] locationKeys = new Object[0];
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new cx0((byte) 21);
                $composer.i0(remembered);
            }
            MutableState locationExpanded = (MutableState) d11.F(locationKeys, (NoArgFunction) remembered, $composer, 48);
            Object[] descriptionKeys = new Object[0];
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new cx0((byte) 25);
                $composer.i0(remembered);
            }
            MutableState descriptionExpanded = (MutableState) d11.F(descriptionKeys, (NoArgFunction) remembered, $composer, 48);
            // The next seven holders carry the import flow: the event list, null until set; the
            // current index, starting at 0; a message; the importing flag; whether the import
            // dialog is open; and sourceCalendar and sourceEvent, both null at first.
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t(null);
                $composer.i0(remembered);
            }
            MutableState importedEvents = (MutableState) remembered;
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t(0);
                $composer.i0(remembered);
            }
            MutableState importIndex = (MutableState) remembered;
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t("");
                $composer.i0(remembered);
            }
            MutableState importMessage = (MutableState) remembered;
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t(Boolean.FALSE);
                $composer.i0(remembered);
            }
            MutableState importing = (MutableState) remembered;
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t(Boolean.FALSE);
                $composer.i0(remembered);
            }
            MutableState importDialogOpen = (MutableState) remembered;
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t(null);
                $composer.i0(remembered);
            }
            MutableState sourceCalendar = (MutableState) remembered;
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t(null);
                $composer.i0(remembered);
            }
            MutableState sourceEvent = (MutableState) remembered;
            // importLauncher comes from h43.Y with this contract and ImportResultHandler. The
            // handler is rebuilt when scope or context changes and receives every import holder
            // except importDialogOpen.
            i2 importContract = new i2((byte) 0);
            boolean importHandlerChanged = $composer.h(scope) | $composer.h(context);
            remembered = $composer.O();
            if (importHandlerChanged || remembered == empty) {
                remembered = new ImportResultHandler(scope, importedEvents, sourceCalendar, sourceEvent, importIndex,
                        importMessage, importing, context, (byte) 1);
                $composer.i0(remembered);
            }
            od1 importLauncher = h43.Y(importContract, (OneArgFunction) remembered, $composer, 0);
            gf1 modifier = gf1.a;
            // The outer column uses scrollState, and every element emitted below is its child
            // until the closing $composer.r() near the end.
            jf1 columnModifier = ey2.T(mg2.b(modifier), scrollState);
            nd columnSpacing = new nd((byte) 0);
            nq columnPolicy = mq.a(new rd(6.0F, columnSpacing), $composer, 6);
            // Long.hashCode folds the long from o12.t into the int that yo1.s takes; each row
            // below repeats this step.
            int columnKeyHash = Long.hashCode(o12.t($composer));
            CompositionLocalMap columnLocalMap = $composer.y();
            jf1 columnMaterialized = y53.K($composer, columnModifier);
            $composer.c0();
            // When $composer.C() is true, the node is created with nodeFactory; otherwise
            // $composer.l0() is called. The same choice opens every row below.
            boolean inserting = $composer.C();
            cx0 nodeFactory = wz0.W;
            if (inserting) {
                $composer.k(nodeFactory);
            } else {
                $composer.l0();
            }
            // These four setters follow the node step in a fixed sequence, and the identical block
            // appears for each row below.
            d11.L(setMeasurePolicy, $composer, columnPolicy);
            d11.L(setLocalMap, $composer, columnLocalMap);
            yo1.s(columnKeyHash, $composer, setCompositeKeyHash, $composer);
            d11.L(setModifier, $composer, columnMaterialized);
            hs2 headingStyle = ((iw2) $composer.j(kw2.a)).e;
            Text.b("Quick Add", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, headingStyle, $composer, 6, 0, 131070);
            // The options button's action is a StateUpdate over optionsExpanded and its content a
            // StateContent over the same holder. The action is rebuilt only when $composer.f
            // reports a change for optionsExpanded.
            boolean optionsToggleChanged = $composer.f(optionsExpanded);
            remembered = $composer.O();
            if (optionsToggleChanged || remembered == empty) {
                remembered = new StateUpdate(optionsExpanded, (byte) 3);
                $composer.i0(remembered);
            }
            ee1.e((NoArgFunction) remembered, null, false, null, null, null,
                    kn1.S(652338594, new StateContent(optionsExpanded, (byte) 6), $composer), $composer, 805306368, 510);
            // The options panel holds cancel, import, the import message and, when available, the
            // save button tied to onSave. Each branch, including empty ones, opens with one
            // $composer.Z call and closes with one $composer.s call; keep that pairing when adding
            // content.
            if ((Boolean) optionsExpanded.getValue()) {
                $composer.Z(-408848413);
                ee1.c(onCancelForm, null, false, null, null, null, null, EventEditorSingletons.cancelFormLabel, $composer,
                        805306374, 510);
                boolean importLauncherChanged = $composer.h(importLauncher);
                remembered = $composer.O();
                if (importLauncherChanged || remembered == empty) {
                    remembered = new LaunchRequest(importLauncher, (byte) 4);
                    $composer.i0(remembered);
                }
                // Import is disabled while either importing or viewModel.isBusy holds true, so the
                // button stays off during both kinds of work.
                ee1.c((NoArgFunction) remembered, null, !(Boolean) importing.getValue() && !(Boolean) viewModel.isBusy.getValue(),
                        null, null, null, null, kn1.S(-1204459909, new StateContent(importing, (byte) 8), $composer),
                        $composer, 805306368, 506);
                // importMessage is shown in color w from dq.a unless ck2.g0 holds for it.
                if (!ck2.g0((String) importMessage.getValue())) {
                    $composer.Z(1649388985);
                    Text.b((String) importMessage.getValue(), null, ((bq) $composer.j(dq.a)).w, 0L, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, $composer, 0, 0, 262138);
                } else {
                    $composer.Z(-523148637);
                }
                $composer.s();
                // AppLinkResolver is built from the context read at this point, and onSave is
                // offered only when its resolve() returns non-null. The check is repeated on every
                // run.
                Context currentContext = (Context) $composer.j(localContext);
                if (new AppLinkResolver(currentContext).resolve() != null) {
                    $composer.Z(1649394108);
                    ee1.e(onSave, null, false, null, null, null, EventEditorSingletons.saveLabel, $composer, 805306374,
                            510);
                } else {
                    $composer.Z(-523148637);
                }
                $composer.s();
            } else {
                $composer.Z(-523148637);
            }
            $composer.s();
            Text.b("Create an event on a calendar you choose.", qh.X(modifier, 0.0F, 8.0F, 1), 0L, 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, $composer, 54, 0, 262140);
            // The date field shows eventDate in LocalDate.toString's year-month-day form.
            // ViewModelAction, rebuilt when viewModel changes, receives the picked value.
            fr1 eventDate = viewModel.eventDate;
            String dateText = ((LocalDate) eventDate.getValue()).toString();
            boolean viewModelChanged = $composer.h(viewModel);
            remembered = $composer.O();
            if (viewModelChanged || remembered == empty) {
                remembered = new ViewModelAction(viewModel, (byte) 0);
                $composer.i0(remembered);
            }
            qh.h(dateText, (OneArgFunction) remembered, $composer, 0);
            // The calendar source list and the default calendar id are passed to d11.F as keys for
            // selectedCalendarId, and SettingsInitializer gets the settings read on this run.
            Object[] calendarKeys = new Object[2];
            CalendarSettings settings = (CalendarSettings) viewModel.settings.getValue();
            calendarKeys[0] = viewModel.calendarSources.getValue();
            calendarKeys[1] = settings.defaultCalendarId;
            boolean settingsChanged = $composer.h(settings);
            remembered = $composer.O();
            if (settingsChanged || remembered == empty) {
                remembered = new SettingsInitializer(settings, (byte) 27);
                $composer.i0(remembered);
            }
            MutableState selectedCalendarId = (MutableState) d11.F(calendarKeys, (NoArgFunction) remembered, $composer, 0);
            // copyId is null when no copy is requested, and it is the key passed to y53.h with
            // CopyEventEffect. The effect object itself is rebuilt when copyEvent or
            // selectedCalendarId changes.
            UUID copyId = copyEvent != null ? copyEvent.id : null;
            boolean copyChanged = $composer.h(copyEvent) | $composer.f(selectedCalendarId);
            remembered = $composer.O();
            if (copyChanged || remembered == empty) {
                remembered = new CopyEventEffect(copyEvent, onChooseExisting, importedEvents, importIndex, importDialogOpen,
                        importMessage, sourceCalendar, sourceEvent, selectedCalendarId, null);
                $composer.i0(remembered);
            }
            y53.h((TwoArgFunction) remembered, $composer, copyId);
            // getCalendarId may yield null when nothing is selected, so chosenCalendar may be
            // null, and every use below checks it before reading id or type.
            CalendarInfo chosenCalendar = viewModel.findCalendar(getCalendarId(selectedCalendarId));
            String chosenId = chosenCalendar != null ? chosenCalendar.id : null;
            ValuePair source = (ValuePair) sourceCalendar.getValue();
            boolean sameAsSource = ObjectUtils.f(chosenId, source != null ? (String) source.e : null);
            CalendarType android = CalendarType.ANDROID;
            // A calendar equal to the source, or a non-Android one while moving an event, is not a valid target.
            CalendarInfo targetCalendar;
            // Example: with no sourceEvent and a chosen calendar that differs from the source, the
            // type test is skipped and targetCalendar is the chosen calendar. With a sourceEvent
            // held and a CALDAV calendar chosen, targetCalendar is null, which disables saving and
            // shows the unavailable-calendar warning.
            if (!sameAsSource && ((CalendarEvent) sourceEvent.getValue() == null
                    || (chosenCalendar != null ? chosenCalendar.type : null) == android)) {
                targetCalendar = chosenCalendar;
            } else {
                targetCalendar = null;
            }
            Object[] titleKeys = new Object[0];
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new cx0((byte) 11);
                $composer.i0(remembered);
            }
            // The form fields title, description, place, address, allDay, lastDay, repeat,
            // occurrences, startTime, endTime and endSuggested follow. Each comes from d11.F with
            // no keys and its own cx0 factory byte.
            MutableState title = (MutableState) d11.F(titleKeys, (NoArgFunction) remembered, $composer, 48);
            Object[] descriptionTextKeys = new Object[0];
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new cx0((byte) 12);
                $composer.i0(remembered);
            }
            MutableState description = (MutableState) d11.F(descriptionTextKeys, (NoArgFunction) remembered, $composer, 48);
            Object[] placeKeys = new Object[0];
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new cx0((byte) 13);
                $composer.i0(remembered);
            }
            MutableState place = (MutableState) d11.F(placeKeys, (NoArgFunction) remembered, $composer, 48);
            Object[] addressKeys = new Object[0];
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new cx0((byte) 14);
                $composer.i0(remembered);
            }
            MutableState address = (MutableState) d11.F(addressKeys, (NoArgFunction) remembered, $composer, 48);
            // location is recomputed from place and address on every run. It is passed as a plain
            // string, not a holder, to PersistFormEffect, the save-template dialog, the location
            // toggle and both save dialogs.
            String location = LocationFormatter.combine((String) place.getValue(), (String) address.getValue());
            Object[] allDayKeys = new Object[0];
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new cx0((byte) 15);
                $composer.i0(remembered);
            }
            MutableState allDay = (MutableState) d11.F(allDayKeys, (NoArgFunction) remembered, $composer, 48);
            Object[] lastDayKeys = new Object[0];
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new cx0((byte) 16);
                $composer.i0(remembered);
            }
            MutableState lastDay = (MutableState) d11.F(lastDayKeys, (NoArgFunction) remembered, $composer, 48);
            Object[] repeatKeys = new Object[0];
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new cx0((byte) 17);
                $composer.i0(remembered);
            }
            MutableState repeat = (MutableState) d11.F(repeatKeys, (NoArgFunction) remembered, $composer, 48);
            Object[] occurrencesKeys = new Object[0];
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new cx0((byte) 18);
                $composer.i0(remembered);
            }
            MutableState occurrences = (MutableState) d11.F(occurrencesKeys, (NoArgFunction) remembered, $composer, 48);
            Object[] startKeys = new Object[0];
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new cx0((byte) 19);
                $composer.i0(remembered);
            }
            MutableState startTime = (MutableState) d11.F(startKeys, (NoArgFunction) remembered, $composer, 48);
            Object[] endKeys = new Object[0];
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new cx0((byte) 20);
                $composer.i0(remembered);
            }
            MutableState endTime = (MutableState) d11.F(endKeys, (NoArgFunction) remembered, $composer, 48);
            Object[] endSuggestedKeys = new Object[0];
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new cx0((byte) 22);
                $composer.i0(remembered);
            }
            MutableState endSuggested = (MutableState) d11.F(endSuggestedKeys, (NoArgFunction) remembered, $composer, 48);
            remembered = $composer.O();
            if (remembered == empty) {
                // The stored default duration is read from the app's shared preferences, with 60
                // used when the key is absent.
                int savedMinutes = context.getSharedPreferences("ham-event-entry", 0).getInt("default_minutes", 60);
                Integer allowedMinutes = savedMinutes;
                Integer[] durations = new Integer[4];
                durations[0] = quarterHour;
                durations[1] = halfHour;
                durations[2] = hour;
                durations[3] = twoHours;
                // Only the four chip values are accepted. A stored 45 fails the contains check,
                // allowedMinutes becomes null and the holder starts at 60, while a stored 30
                // starts it at 30. This runs only when the slot is empty.
                if (!h43.M(durations).contains(savedMinutes)) {
                    allowedMinutes = null;
                }
                remembered = l11.t(allowedMinutes != null ? allowedMinutes.intValue() : 60);
                $composer.i0(remembered);
            }
            MutableState defaultMinutes = (MutableState) remembered;
            Object[] restoredKeys = new Object[0];
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new cx0((byte) 23);
                $composer.i0(remembered);
            }
            MutableState restored = (MutableState) d11.F(restoredKeys, (NoArgFunction) remembered, $composer, 48);
            // RestoreFormEffect receives every field holder plus restored, formStore and
            // viewModel. It is passed to y53.h keyed only by formStore, while the object is
            // rebuilt whenever $composer.f or $composer.h reports a change for any of its inputs.
            boolean restoreChanged = $composer.f(restored) | $composer.h(formStore) | $composer.f(title)
                    | $composer.f(description) | $composer.f(place) | $composer.f(address) | $composer.f(allDay)
                    | $composer.f(startTime) | $composer.f(endTime) | $composer.f(lastDay) | $composer.f(selectedCalendarId)
                    | $composer.f(repeat) | $composer.f(occurrences) | $composer.h(viewModel);
            remembered = $composer.O();
            if (restoreChanged || remembered == empty) {
                remembered = new RestoreFormEffect(restored, formStore, title, description, place, address, allDay,
                        startTime, endTime, lastDay, selectedCalendarId, repeat, occurrences, viewModel, null);
                $composer.i0(remembered);
            }
            y53.h((TwoArgFunction) remembered, $composer, formStore);
            // formKeys lists the restored flag, each field's current value, the selected calendar
            // id and the event date, and it goes to y53.k together with PersistFormEffect.
            // location is not in the array, but place and address, which produce it, are. Keep the
            // array in step with the fields PersistFormEffect receives.
            Object[] formKeys = new Object[13];
            formKeys[0] = (Boolean) restored.getValue();
            formKeys[1] = getTitle(title);
            formKeys[2] = (String) description.getValue();
            formKeys[3] = (String) place.getValue();
            formKeys[4] = (String) address.getValue();
            formKeys[5] = isAllDay(allDay);
            formKeys[6] = (String) startTime.getValue();
            formKeys[7] = (String) endTime.getValue();
            formKeys[8] = (String) lastDay.getValue();
            formKeys[9] = getCalendarId(selectedCalendarId);
            formKeys[10] = getRepeat(repeat);
            formKeys[11] = (String) occurrences.getValue();
            formKeys[12] = eventDate.getValue();
            // PersistFormEffect takes location as a string, so that string is watched here in
            // addition to place and address.
            boolean persistChanged = $composer.f(restored) | $composer.f(title) | $composer.f(description)
                    | $composer.f(location) | $composer.f(allDay) | $composer.f(repeat) | $composer.f(lastDay)
                    | $composer.h(formStore) | $composer.h(viewModel) | $composer.f(startTime) | $composer.f(endTime)
                    | $composer.f(selectedCalendarId) | $composer.f(occurrences) | $composer.f(place)
                    | $composer.f(address);
            remembered = $composer.O();
            if (persistChanged || remembered == empty) {
                remembered = new PersistFormEffect(restored, location, formStore, viewModel, title, description, allDay,
                        repeat, lastDay, startTime, endTime, selectedCalendarId, occurrences, place, address, null);
                $composer.i0(remembered);
            }
            y53.k(formKeys, (TwoArgFunction) remembered, $composer);
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t(Boolean.FALSE);
                $composer.i0(remembered);
            }
            // The holders that follow track the template picker, the More options toggle, the
            // save-template dialog, the typed template name and the id of a template awaiting
            // confirmation, which is null when none is pending.
            MutableState templatePickerOpen = (MutableState) remembered;
            Object[] moreOptionsKeys = new Object[0];
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new cx0((byte) 24);
                $composer.i0(remembered);
            }
            MutableState moreOptions = (MutableState) d11.F(moreOptionsKeys, (NoArgFunction) remembered, $composer, 48);
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t(Boolean.FALSE);
                $composer.i0(remembered);
            }
            MutableState saveTemplateOpen = (MutableState) remembered;
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t("");
                $composer.i0(remembered);
            }
            MutableState templateName = (MutableState) remembered;
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t(null);
                $composer.i0(remembered);
            }
            MutableState pendingTemplateId = (MutableState) remembered;
            // prefillChanged holds when calendarId's part of dirty is exactly 32, that is,
            // $composer.f(calendarId) returned true and $changed sets no other bit in that range,
            // or when startTime, endTime or allDay changed. PrefillEffect is keyed on calendarId
            // through y53.h.
            boolean prefillChanged = (dirty & 0x70) == 32 | $composer.f(startTime) | $composer.f(endTime)
                    | $composer.f(allDay);
            remembered = $composer.O();
            if (prefillChanged || remembered == empty) {
                remembered = new PrefillEffect(calendarId, onBack, startTime, endTime, allDay, null, (byte) 12);
                $composer.i0(remembered);
            }
            y53.h((TwoArgFunction) remembered, $composer, calendarId);
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t(Boolean.FALSE);
                $composer.i0(remembered);
            }
            MutableState calendarPickerOpen = (MutableState) remembered;
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t(Boolean.FALSE);
                $composer.i0(remembered);
            }
            MutableState confirmOpen = (MutableState) remembered;
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t(Boolean.FALSE);
                $composer.i0(remembered);
            }
            MutableState saving = (MutableState) remembered;
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t(Boolean.FALSE);
                $composer.i0(remembered);
            }
            MutableState quickSaving = (MutableState) remembered;
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t("");
                $composer.i0(remembered);
            }
            MutableState statusMessage = (MutableState) remembered;
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t(null);
                $composer.i0(remembered);
            }
            MutableState savedEvent = (MutableState) remembered;
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = l11.t(Boolean.FALSE);
                $composer.i0(remembered);
            }
            MutableState offerSettings = (MutableState) remembered;
            // permissionLauncher comes from h43.Y with the second contract and
            // PermissionResultHandler, which receives viewModel, offerSettings and statusMessage.
            // It is used only by the Allow editing button in the no-writable-calendar branch.
            i2 permissionContract = new i2((byte) 3);
            boolean permissionHandlerChanged = $composer.h(viewModel);
            remembered = $composer.O();
            if (permissionHandlerChanged || remembered == empty) {
                remembered = new PermissionResultHandler(viewModel, offerSettings, statusMessage, (byte) 1);
                $composer.i0(remembered);
            }
            od1 permissionLauncher = h43.Y(permissionContract, (OneArgFunction) remembered, $composer, 0);
            // The template button appears only while optionsExpanded holds, and it is enabled only
            // when templates is not empty. Its StateReset watches no input, so it is built only
            // when its slot is empty.
            if ((Boolean) optionsExpanded.getValue()) {
                $composer.Z(1649560146);
                remembered = $composer.O();
                if (remembered == empty) {
                    remembered = new StateReset(templatePickerOpen, (byte) 26);
                    $composer.i0(remembered);
                }
                NoArgFunction openTemplatePicker = (NoArgFunction) remembered;
                boolean hasTemplates = !((List) templates.getValue()).isEmpty();
                hs templateButtonContent = kn1.S(1908553851, new StateContent(templates, (byte) 3), $composer);
                ee1.c(openTemplatePicker, null, hasTemplates, null, null, null, null, templateButtonContent, $composer,
                        805306374, 506);
                $composer.s();
            } else {
                $composer.Z(-523148637);
                $composer.s();
            }
            if (!ck2.g0((String) templateError.getValue())) {
                $composer.Z(1649565947);
                String errorText = (String) templateError.getValue();
                long errorColor = ((bq) $composer.j(dq.a)).w;
                Text.b(errorText, null, errorColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0,
                        262138);
                $composer.s();
            } else {
                $composer.Z(-523148637);
                $composer.s();
            }
            // TemplateListContent receives every field holder together with templatePickerOpen and
            // pendingTemplateId, and it is the picker dialog's body.
            if (isTemplatePickerOpen(templatePickerOpen)) {
                $composer.Z(1649570002);
                remembered = $composer.O();
                if (remembered == empty) {
                    remembered = new StateReset(templatePickerOpen, (byte) 27);
                    $composer.i0(remembered);
                }
                NoArgFunction closeTemplatePicker = (NoArgFunction) remembered;
                hs closeButton = kn1.S(1554257843, new StateDialogContent(templatePickerOpen, (byte) 21), $composer);
                hs pickerTitle = EventEditorSingletons.templatePickerTitle;
                TemplateListContent listContent = new TemplateListContent(templates, title, description, place, address,
                        allDay, lastDay, startTime, endTime, repeat, occurrences, templatePickerOpen, pendingTemplateId);
                hs pickerText = kn1.S(843945784, listContent, $composer);
                y53.a(closeTemplatePicker, closeButton, null, null, pickerTitle, pickerText, null, 0L, 0L, 0L, 0L, null,
                        $composer, 1769526, 16284);
                $composer.s();
            } else {
                $composer.Z(-523148637);
                $composer.s();
            }
            String templateId = getPendingTemplateId(pendingTemplateId);
            if (templateId != null) {
                $composer.Z(-401518866);
                // Linear search for the first template whose id passes sw0.f against templateId.
                // An empty list, or no match, leaves match null, and TemplateDetailContent then
                // receives null.
                Iterator iterator = ((List) templates.getValue()).iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!ObjectUtils.f(((EventTemplate) match).id, templateId));
                EventTemplate template = (EventTemplate) match;
                remembered = $composer.O();
                if (remembered == empty) {
                    remembered = new StateReset(pendingTemplateId, (byte) 28);
                    $composer.i0(remembered);
                }
                NoArgFunction dismissTemplate = (NoArgFunction) remembered;
                // The pending-template confirmation receives passphrase, templateId, templates,
                // templateError and pendingTemplateId through DialogContent, and both the dismiss
                // action and the cancel content work on pendingTemplateId.
                hs confirmTemplate = kn1.S(588825141,
                        new DialogContent(passphrase, templateId, templates, templateError, pendingTemplateId), $composer);
                hs cancelTemplate = kn1.S(437148019, new StateDialogContent(pendingTemplateId, (byte) 22), $composer);
                hs templateTitle = EventEditorSingletons.templateDialogTitle;
                hs templateText = kn1.S(209632336, new TemplateDetailContent(template, (byte) 23), $composer);
                y53.a(dismissTemplate, confirmTemplate, null, cancelTemplate, templateTitle, templateText, null, 0L, 0L,
                        0L, 0L, null, $composer, 1772598, 16276);
                $composer.s();
            } else {
                $composer.Z(-401518867);
                $composer.s();
            }
            // currentImport is whatever ListUtils.y0 returns for the current index and event list, or
            // null when no list is held. A null result hides the import card.
            List events = (List) importedEvents.getValue();
            ImportedEvent currentImport;
            if (events != null) {
                currentImport = (ImportedEvent) ListUtils.y0(getImportIndex(importIndex), events);
            } else {
                currentImport = null;
            }
            if (currentImport == null) {
                $composer.Z(-400622409);
                $composer.s();
            } else {
                $composer.Z(-400622408);
                jf1 cardModifier = mg2.c(modifier);
                // The card receives targetCalendar, already filtered against the source calendar
                // and type, rather than chosenCalendar.
                ImportCardContent cardContent = new ImportCardContent(currentImport, targetCalendar, viewModel,
                        sourceEvent, sourceCalendar, importIndex, importedEvents, calendarPickerOpen, importDialogOpen);
                ey2.d(cardModifier, null, null, null, kn1.S(-1909353146, cardContent, $composer), $composer, 196614);
                $composer.s();
            }
            // The import dialog needs both importDialogOpen and a current imported event. When
            // either is missing, the labeled block falls through to the shared empty group, and
            // the break skips that fallthrough once the dialog has been emitted.
            boolean importDialogShown = isImportDialogOpen(importDialogOpen);
            CalendarType caldav = CalendarType.CALDAV;
            importDialog: {
                if (importDialogShown) {
                    List shownEvents = (List) importedEvents.getValue();
                    if ((shownEvents != null ? (ImportedEvent) ListUtils.y0(getImportIndex(importIndex), shownEvents) : null)
                            != null) {
                        $composer.Z(-397349800);
                        List eventList = (List) importedEvents.getValue();
                        // get uses the same index that the ListUtils.y0 check just before resolved to a
                        // non-null event.
                        ImportedEvent event = (ImportedEvent) eventList.get(getImportIndex(importIndex));
                        // eventCalendar repeats the targetCalendar rule: it becomes null when
                        // sw0.f matches it to the source calendar, or when a sourceEvent is held
                        // and the calendar is not ANDROID. A change to one rule should be made to
                        // the other too.
                        CalendarInfo eventCalendar = viewModel.findCalendar(getCalendarId(selectedCalendarId));
                        String eventCalendarId = eventCalendar != null ? eventCalendar.id : null;
                        ValuePair eventSource = (ValuePair) sourceCalendar.getValue();
                        if (!ObjectUtils.f(eventCalendarId, eventSource != null ? (String) eventSource.e : null)) {
                            if ((CalendarEvent) sourceEvent.getValue() != null) {
                                CalendarType eventCalendarType = eventCalendar != null ? eventCalendar.type : null;
                                if (eventCalendarType != android) {
                                    eventCalendar = null;
                                }
                            }
                        } else {
                            eventCalendar = null;
                        }
                        // Recurrence can be kept when the import has none, or when the calendar is
                        // ANDROID or CALDAV; a null eventCalendar fails both type tests. Example:
                        // a recurring import with no usable calendar gives canKeepRecurrence
                        // false.
                        boolean canKeepRecurrence = event.recurrence == null
                                || (eventCalendar != null ? eventCalendar.type : null) == android
                                || (eventCalendar != null ? eventCalendar.type : null) == caldav;
                        boolean canKeepSpan;
                        // canKeepSpan is false only for an all-day import whose end fails the
                        // sw0.f test against the start plus one day while the calendar is null or
                        // not writable. A timed import always keeps its span.
                        if (event.allDay && !ObjectUtils.f(event.end, event.start.plusDays(1L))
                                && (eventCalendar == null || !eventCalendar.isWritable())) {
                            canKeepSpan = false;
                        } else {
                            canKeepSpan = true;
                        }
                        remembered = $composer.O();
                        if (remembered == empty) {
                            remembered = new StateReset(importDialogOpen, (byte) 29);
                            $composer.i0(remembered);
                        }
                        NoArgFunction closeImport = (NoArgFunction) remembered;
                        // ImportConfirmContent receives both flags and every import holder, while
                        // the title and text contents receive the event and the source holders
                        // separately.
                        hs importConfirm = kn1.S(-621658478, new ImportConfirmContent(eventCalendar, event, viewModel,
                                canKeepRecurrence, canKeepSpan, importDialogOpen, importedEvents, importIndex,
                                sourceCalendar, sourceEvent), $composer);
                        hs importDismiss = kn1.S(1671197076, new StateDialogContent(importDialogOpen, (byte) 23),
                                $composer);
                        hs importTitle = kn1.S(-330914666,
                                new DialogContent(event, sourceEvent, sourceCalendar, importIndex, importedEvents),
                                $composer);
                        hs importText = kn1.S(-1331970537,
                                new ImportDetailContent(event, eventCalendar, sourceEvent, sourceCalendar, (byte) 10),
                                $composer);
                        y53.a(closeImport, importConfirm, null, importDismiss, importTitle, importText, null, 0L, 0L, 0L,
                                0L, null, $composer, 1772598, 16276);
                        $composer.s();
                        break importDialog;
                    }
                }
                $composer.Z(-523148637);
                $composer.s();
            }
            // The title field's TextUpdate (tag 15) is rebuilt when $composer.f reports a change
            // for the title holder.
            String titleText = getTitle(title);
            jf1 titleModifier = mg2.c(modifier);
            boolean titleChanged = $composer.f(title);
            remembered = $composer.O();
            if (titleChanged || remembered == empty) {
                remembered = new TextUpdate(title, (byte) 15);
                $composer.i0(remembered);
            }
            d11.a(titleText, (OneArgFunction) remembered, titleModifier, false, false, null, EventEditorSingletons.titleLabel, null,
                    null, false, null, null, null, false, 0, 0, null, null, $composer, 1573248, 0, 8388536);
            // The scroll action is a SelectAction over scope and scrollState, rebuilt when either
            // one changes.
            boolean scrollChanged = $composer.h(scope) | $composer.f(scrollState);
            remembered = $composer.O();
            if (scrollChanged || remembered == empty) {
                remembered = new SelectAction(scope, scrollState, (byte) 27);
                $composer.i0(remembered);
            }
            ee1.e((NoArgFunction) remembered, null, false, null, null, null, EventEditorSingletons.scrollActionLabel, $composer,
                    805306368, 510);
            k72 allDayPolicy = j72.a(rowArrangement, rowAlignment, $composer, 48);
            int allDayKeyHash = Long.hashCode(o12.t($composer));
            CompositionLocalMap allDayLocalMap = $composer.y();
            jf1 allDayModifier = y53.K($composer, modifier);
            $composer.c0();
            if ($composer.C()) {
                $composer.k(nodeFactory);
            } else {
                $composer.l0();
            }
            d11.L(setMeasurePolicy, $composer, allDayPolicy);
            d11.L(setLocalMap, $composer, allDayLocalMap);
            yo1.s(allDayKeyHash, $composer, setCompositeKeyHash, $composer);
            d11.L(setModifier, $composer, allDayModifier);
            Text.b("All-day event", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262142);
            boolean allDayChecked = isAllDay(allDay);
            boolean allDayChanged = $composer.f(allDay);
            remembered = $composer.O();
            if (allDayChanged || remembered == empty) {
                remembered = new TextUpdate(allDay, (byte) 16);
                $composer.i0(remembered);
            }
            mm2.a(allDayChecked, (OneArgFunction) remembered, null, false, null, $composer, 0, 124);
            $composer.r();
            // The last-day field appears only for an all-day event that does not repeat. The same
            // two conditions gate the lastDay parse, lastDayValid and multiDay below.
            if (isAllDay(allDay) && getRepeat(repeat) == null) {
                $composer.Z(-393155996);
                String lastDayText = (String) lastDay.getValue();
                jf1 lastDayModifier = mg2.c(modifier);
                boolean lastDayChanged = $composer.f(lastDay);
                remembered = $composer.O();
                if (lastDayChanged || remembered == empty) {
                    remembered = new TextUpdate(lastDay, (byte) 17);
                    $composer.i0(remembered);
                }
                d11.a(lastDayText, (OneArgFunction) remembered, lastDayModifier, false, false, null,
                        EventEditorSingletons.lastDayLabel, null, null, false, null, null, null, true, 0, 0, null, null,
                        $composer, 1573248, 12582912, 8257464);
                Text.b("For a multi-day event, choose its first day above and enter the last included day here.", null,
                        0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((iw2) $composer.j(kw2.a)).l, $composer, 6, 0,
                        131070);
                $composer.s();
            } else {
                $composer.Z(-523148637);
                $composer.s();
            }
            boolean moreOptionsChanged = $composer.f(moreOptions);
            remembered = $composer.O();
            if (moreOptionsChanged || remembered == empty) {
                remembered = new StateUpdate(moreOptions, (byte) 0);
                $composer.i0(remembered);
            }
            ee1.e((NoArgFunction) remembered, null, false, null, null, null,
                    kn1.S(70021738, new StateContent(moreOptions, (byte) 4), $composer), $composer, 805306368, 510);
            // rule is non-null only when a frequency is chosen, jk2.W returns non-null for the
            // occurrences text, and the RepeatRule constructor completes. An exception there is
            // caught and passed to g21.m, and a p52 result is treated as no rule.
            RepeatFrequency frequency = getRepeat(repeat);
            RepeatRule rule;
            if (frequency != null) {
                Number count = jk2.W((String) occurrences.getValue());
                if (count != null) {
                    int countValue = count.intValue();
                    Object ruleResult;
                    try {
                        ruleResult = new RepeatRule(frequency, countValue);
                    } catch (Throwable e) {
                        ruleResult = g21.m(e);
                    }
                    rule = (RepeatRule) (ruleResult instanceof Failure ? null : ruleResult);
                } else {
                    rule = null;
                }
            } else {
                rule = null;
            }
            // Repeating events can only be created on Android or CalDAV calendars.
            CalendarType targetType = targetCalendar != null ? targetCalendar.type : null;
            // Both type tests see null when targetCalendar is null, so canRepeat is false in that
            // case.
            boolean canRepeat;
            if (targetType != android) {
                CalendarType otherType = targetCalendar != null ? targetCalendar.type : null;
                canRepeat = otherType == caldav;
            } else {
                canRepeat = true;
            }
            // The repeat choices form a list of rows: one Does not repeat row driven by
            // StateUpdate tag 1, then one row per RepeatFrequency.entries element, each selected
            // when getRepeat matches it.
            if ((Boolean) moreOptions.getValue()) {
                $composer.Z(-392275410);
                hs2 repeatStyle = ((iw2) $composer.j(kw2.a)).n;
                Text.b("Repeat", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, repeatStyle, $composer, 6, 0,
                        131070);
                k72 noRepeatPolicy = j72.a(rowArrangement, rowAlignment, $composer, 48);
                int noRepeatKeyHash = Long.hashCode(o12.t($composer));
                CompositionLocalMap noRepeatLocalMap = $composer.y();
                jf1 noRepeatModifier = y53.K($composer, modifier);
                $composer.c0();
                if ($composer.C()) {
                    $composer.k(nodeFactory);
                } else {
                    $composer.l0();
                }
                d11.L(setMeasurePolicy, $composer, noRepeatPolicy);
                d11.L(setLocalMap, $composer, noRepeatLocalMap);
                yo1.s(noRepeatKeyHash, $composer, setCompositeKeyHash, $composer);
                d11.L(setModifier, $composer, noRepeatModifier);
                boolean noRepeat = getRepeat(repeat) == null;
                boolean repeatChanged = $composer.f(repeat);
                remembered = $composer.O();
                if (repeatChanged || remembered == empty) {
                    remembered = new StateUpdate(repeat, (byte) 1);
                    $composer.i0(remembered);
                }
                g11.b(noRepeat, (NoArgFunction) remembered, null, false, null, $composer, 0);
                Text.b("Does not repeat", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0,
                        262142);
                $composer.r();
                Iterator iterator = RepeatFrequency.entries.iterator();
                while (iterator.hasNext()) {
                    RepeatFrequency option = (RepeatFrequency) iterator.next();
                    k72 optionPolicy = j72.a(rowArrangement, rowAlignment, $composer, 48);
                    int optionKeyHash = Long.hashCode(o12.t($composer));
                    CompositionLocalMap optionLocalMap = $composer.y();
                    jf1 optionModifier = y53.K($composer, modifier);
                    $composer.c0();
                    if ($composer.C()) {
                        $composer.k(nodeFactory);
                    } else {
                        $composer.l0();
                    }
                    d11.L(setMeasurePolicy, $composer, optionPolicy);
                    d11.L(setLocalMap, $composer, optionLocalMap);
                    yo1.s(optionKeyHash, $composer, setCompositeKeyHash, $composer);
                    d11.L(setModifier, $composer, optionModifier);
                    boolean selected = getRepeat(repeat) == option;
                    // Each option's SelectAction is rebuilt when repeat changes or $composer.d
                    // reports a change for the option's ordinal.
                    boolean optionChanged = $composer.f(repeat) | $composer.d(option.ordinal());
                    remembered = $composer.O();
                    if (optionChanged || remembered == empty) {
                        remembered = new SelectAction(option, repeat, (byte) 29);
                        $composer.i0(remembered);
                    }
                    g11.b(selected, (NoArgFunction) remembered, null, false, null, $composer, 0);
                    Text.b(option.label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0,
                            262142);
                    $composer.r();
                }
                $composer.s();
            } else {
                $composer.Z(-523148637);
                $composer.s();
            }
            // The occurrences field and its notes show only when a frequency is set and More
            // options is open. repeatValid below is computed either way, so a collapsed panel can
            // still leave saving disabled without a visible note.
            if (getRepeat(repeat) != null && (Boolean) moreOptions.getValue()) {
                $composer.Z(-391624658);
                String occurrencesText = (String) occurrences.getValue();
                boolean occurrencesChanged = $composer.f(occurrences);
                remembered = $composer.O();
                if (occurrencesChanged || remembered == empty) {
                    remembered = new TextUpdate(occurrences, (byte) 18);
                    $composer.i0(remembered);
                }
                d11.a(occurrencesText, (OneArgFunction) remembered, null, false, false, null, EventEditorSingletons.occurrencesLabel,
                        null, null, false, null, null, null, true, 0, 0, null, null, $composer, 1572864, 12582912,
                        8257468);
                // Warnings are ranked. An unusable target is reported first, then a missing rule
                // with the 2 to 52 hint, and only with a valid rule does a timed CALDAV target get
                // the informational note.
                if (!canRepeat) {
                    $composer.Z(1649939858);
                    Text.b("Repeating creation needs a writable Android or CalDAV/iCloud calendar.", null,
                            ((bq) $composer.j(dq.a)).w, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((iw2) $composer.j(kw2.a)).l, $composer, 6, 0, 131066);
                    $composer.s();
                } else if (rule != null) {
                    if (!isAllDay(allDay) && (targetCalendar != null ? targetCalendar.type : null) == caldav) {
                        $composer.Z(1649954487);
                        hs2 noteStyle = ((iw2) $composer.j(kw2.a)).l;
                        Text.b("Timed CalDAV/iCloud repeats are checked across every occurrence. HAM includes a calendar time-zone definition when needed to preserve local time; unsupported schedules are refused.",
                                null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, noteStyle, $composer, 6, 0,
                                131070);
                        $composer.s();
                    } else {
                        $composer.Z(-523148637);
                        $composer.s();
                    }
                } else {
                    $composer.Z(1649947143);
                    Text.b("Choose 2 to 52 occurrences.", null, ((bq) $composer.j(dq.a)).w, 0L, null, 0L, null, null, 0L,
                            0, false, 0, 0, ((iw2) $composer.j(kw2.a)).l, $composer, 6, 0, 131066);
                    $composer.s();
                }
            } else {
                $composer.Z(-523148637);
            }
            $composer.s();
            boolean repeatValid;
            // repeatValid fails only when a frequency is chosen and either canRepeat is false or
            // rule is null.
            if (getRepeat(repeat) != null && (!canRepeat || rule == null)) {
                repeatValid = false;
            } else {
                repeatValid = true;
            }
            LocalDate lastDate;
            // For a non-repeating all-day event whose lastDay text ck2.g0 does not reject,
            // lastDate is the parsed text, and a parse failure gives null. In every other case
            // lastDate is eventDate, so timed events and single-day events act as if the last day
            // equals the first.
            if (isAllDay(allDay) && getRepeat(repeat) == null && !ck2.g0((String) lastDay.getValue())) {
                Object parsedLastDay;
                try {
                    parsedLastDay = LocalDate.parse((String) lastDay.getValue());
                } catch (Throwable e) {
                    parsedLastDay = g21.m(e);
                }
                lastDate = (LocalDate) (parsedLastDay instanceof Failure ? null : parsedLastDay);
            } else {
                lastDate = (LocalDate) eventDate.getValue();
            }
            // dayAfterLast, the day after lastDate, is handed to SaveConfirmContent. plusDays
            // throws for the largest LocalDate; the exception is caught and becomes null, which
            // fails lastDayValid for a non-repeating all-day event.
            Object followingDay;
            try {
                followingDay = lastDate != null ? lastDate.plusDays(1L) : null;
            } catch (Throwable e) {
                followingDay = g21.m(e);
            }
            LocalDate dayAfterLast = (LocalDate) (followingDay instanceof Failure ? null : followingDay);
            boolean lastDayValid;
            // Example for a non-repeating all-day event starting on day D: a last day of D+2 gives
            // multiDay true and passes lastDayValid; D-1 fails lastDayValid; an unparsable last
            // day leaves lastDate null and also fails; text that ck2.g0 rejects gives lastDate D
            // and a single day.
            if (isAllDay(allDay) && getRepeat(repeat) == null
                    && (lastDate == null || lastDate.isBefore((ChronoLocalDate) eventDate.getValue())
                            || dayAfterLast == null)) {
                lastDayValid = false;
            } else {
                lastDayValid = true;
            }
            boolean multiDay;
            if (isAllDay(allDay) && getRepeat(repeat) == null && lastDate != null
                    && lastDate.isAfter((ChronoLocalDate) eventDate.getValue())) {
                multiDay = true;
            } else {
                multiDay = false;
            }
            boolean multiDayAllowed;
            // multiDayAllowed is false for a multi-day event when targetCalendar is null or not
            // writable; single-day and repeating events always pass.
            if (multiDay && (targetCalendar == null || !targetCalendar.isWritable())) {
                multiDayAllowed = false;
            } else {
                multiDayAllowed = true;
            }
            // Only one date warning shows at a time, and an invalid last day takes priority over
            // the writable-calendar one.
            if (!lastDayValid) {
                $composer.Z(1649988208);
                long errorColor = ((bq) $composer.j(dq.a)).w;
                hs2 noteStyle = ((iw2) $composer.j(kw2.a)).l;
                Text.b("Choose a last day on or after the first day.", null, errorColor, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, noteStyle, $composer, 6, 0, 131066);
                $composer.s();
            } else if (!multiDayAllowed) {
                $composer.Z(1649993937);
                Text.b("Multi-day creation needs a writable calendar.", null, ((bq) $composer.j(dq.a)).w, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, ((iw2) $composer.j(kw2.a)).l, $composer, 6, 0, 131066);
                $composer.s();
            } else {
                $composer.Z(-523148637);
                $composer.s();
            }
            // startText and endText are LocalTime.toString of whatever j2.r returns, or empty when
            // it returns null. Validation, the saved-event keys and both save paths therefore
            // receive this form rather than the raw field text.
            LocalTime start = j2.r((String) startTime.getValue());
            String startValue;
            if (start != null) {
                startValue = start.toString();
            } else {
                startValue = null;
            }
            String startText;
            if (startValue == null) {
                startText = "";
            } else {
                startText = startValue;
            }
            LocalTime end = j2.r((String) endTime.getValue());
            String endValue;
            if (end != null) {
                endValue = end.toString();
            } else {
                endValue = null;
            }
            String endText;
            if (endValue == null) {
                endText = "";
            } else {
                endText = endValue;
            }
            // savedEventKeys holds the title, calendar id, date and both time strings, and it is
            // passed to y53.k with SavedEventReset. SavedEventReset watches no input, so it is
            // built only when its slot is empty.
            Object[] savedEventKeys = {getTitle(title), getCalendarId(selectedCalendarId), eventDate.getValue(), startText,
                    endText};
            remembered = $composer.O();
            if (remembered == empty) {
                remembered = new SavedEventReset(savedEvent, null, (byte) 3);
                $composer.i0(remembered);
            }
            y53.k(savedEventKeys, (TwoArgFunction) remembered, $composer);
            // All-day events skip time parsing and count as valid. For timed events, an exception
            // from TimeRangeParser.parse or a p52 result marks the times invalid.
            boolean timesValid;
            if (!isAllDay(allDay)) {
                Object timeRange;
                try {
                    timeRange = TimeRangeParser.parse((LocalDate) eventDate.getValue(), startText, endText);
                } catch (Throwable e) {
                    timeRange = g21.m(e);
                }
                if (timeRange instanceof Failure) {
                    timesValid = false;
                } else {
                    timesValid = true;
                }
            } else {
                timesValid = true;
            }
            // Description and location pass through sw0.C with 65536 and 8192 and their field
            // names. A throw from either, or a p52 result, sets textInvalid, which blocks both the
            // save and the save-template button; the EventText built here is used only for this
            // test.
            Object checkedText;
            try {
                String descriptionText = (String) description.getValue();
                String checkedDescription = sw0.C(65536, descriptionText, "Description");
                String checkedLocation = sw0.C(8192, location, "Location");
                checkedText = new EventText(checkedDescription, checkedLocation);
            } catch (Throwable e) {
                checkedText = g21.m(e);
            }
            boolean textInvalid = checkedText instanceof Failure;
            boolean textValid = !textInvalid;
            boolean saveTemplateTitleChanged = $composer.f(title);
            remembered = $composer.O();
            if (saveTemplateTitleChanged || remembered == empty) {
                remembered = new DialogOpener(title, templateName, saveTemplateOpen, (byte) 0);
                $composer.i0(remembered);
            }
            NoArgFunction openSaveTemplate = (NoArgFunction) remembered;
            // Example: a 201-character title disables the template button even with valid times. A
            // multi-day all-day event can never be saved as a template, whatever the target
            // calendar, and no target calendar is required.
            boolean canSaveTemplate = !ck2.g0(getTitle(title)) && getTitle(title).length() <= 200 && timesValid
                    && !textInvalid && (getRepeat(repeat) == null || rule != null) && !multiDay;
            ee1.c(openSaveTemplate, null, canSaveTemplate, null, null, null, null, EventEditorSingletons.saveTemplateLabel,
                    $composer, 805306368, 506);
            if (isSaveTemplateOpen(saveTemplateOpen)) {
                $composer.Z(1650030835);
                remembered = $composer.O();
                if (remembered == empty) {
                    remembered = new StateUpdate(saveTemplateOpen, (byte) 2);
                    $composer.i0(remembered);
                }
                NoArgFunction closeSaveTemplate = (NoArgFunction) remembered;
                // SaveTemplateContent receives the current rule and location values rather than
                // holders, plus the field holders, templates, templateError, templateName and
                // saveTemplateOpen.
                SaveTemplateContent saveContent = new SaveTemplateContent(passphrase, title, description, allDay,
                        startTime, endTime, templateName, templates, templateError, saveTemplateOpen, rule, location);
                hs saveConfirm = kn1.S(1383661805, saveContent, $composer);
                hs saveDismiss = kn1.S(-618449937, new StateDialogContent(saveTemplateOpen, (byte) 24), $composer);
                hs saveTitle = EventEditorSingletons.saveTemplateTitle;
                hs saveText = kn1.S(673349746, new StateDialogContent(templateName, (byte) 25), $composer);
                y53.a(closeSaveTemplate, saveConfirm, null, saveDismiss, saveTitle, saveText, null, 0L, 0L, 0L, 0L, null,
                        $composer, 1772598, 16276);
                $composer.s();
            } else {
                $composer.Z(-523148637);
                $composer.s();
            }
            // Time fields, duration chips, the default-duration button and the time warning appear
            // only for timed events. For all-day events the whole block becomes the shared empty
            // group.
            if (!isAllDay(allDay)) {
                $composer.Z(-387483337);
                String startFieldText = (String) startTime.getValue();
                boolean startChanged = $composer.f(startTime) | $composer.f(endSuggested) | $composer.f(endTime);
                remembered = $composer.O();
                if (startChanged || remembered == empty) {
                    // StartTimeChange receives defaultMinutes and endSuggested, and EndTimeChange
                    // receives endSuggested, so both share the flag that switches the end field's
                    // label.
                    remembered = new StartTimeChange(startTime, endSuggested, defaultMinutes, endTime, (byte) 0);
                    $composer.i0(remembered);
                }
                qh.i(startFieldText, (OneArgFunction) remembered, "Starts", mg2.c(modifier), $composer, 3456);
                String endFieldText = (String) endTime.getValue();
                boolean endChanged = $composer.f(endTime) | $composer.f(endSuggested);
                remembered = $composer.O();
                if (endChanged || remembered == empty) {
                    remembered = new EndTimeChange(endTime, endSuggested, (byte) 2);
                    $composer.i0(remembered);
                }
                // While endSuggested holds true, the end label is built by ql1.d from the current
                // defaultMinutes and the two fragments; otherwise it reads Ends.
                qh.i(endFieldText, (OneArgFunction) remembered,
                        ((Boolean) endSuggested.getValue()).booleanValue()
                        ? ql1.d(((Number) defaultMinutes.getValue()).intValue(), "Ends (suggested: ", " min)") : "Ends",
                        mg2.c(modifier), $composer, 3072);
                nd chipSpacing = new nd((byte) 0);
                k72 chipPolicy = j72.a(new rd(4.0F, chipSpacing), j2.p, $composer, 6);
                int chipKeyHash = Long.hashCode(o12.t($composer));
                CompositionLocalMap chipLocalMap = $composer.y();
                jf1 chipModifier = y53.K($composer, modifier);
                $composer.c0();
                if ($composer.C()) {
                    $composer.k(nodeFactory);
                } else {
                    $composer.l0();
                }
                d11.L(setMeasurePolicy, $composer, chipPolicy);
                d11.L(setLocalMap, $composer, chipLocalMap);
                yo1.s(chipKeyHash, $composer, setCompositeKeyHash, $composer);
                d11.L(setModifier, $composer, chipModifier);
                $composer.Z(-1088605286);
                // One chip per duration, in the order 15, 30, 60, 120. Each DurationPick captures
                // its own minutes value and is rebuilt when those minutes, startTime, endTime or
                // endSuggested change.
                Iterator iterator = h43.M(new Integer[]{quarterHour, halfHour, hour, twoHours}).iterator();
                while (iterator.hasNext()) {
                    int minutes = ((Number) iterator.next()).intValue();
                    boolean chipChanged = $composer.f(endTime) | $composer.f(startTime) | $composer.d(minutes)
                            | $composer.f(endSuggested);
                    remembered = $composer.O();
                    if (chipChanged || remembered == empty) {
                        remembered = new DurationPick(startTime, minutes, endTime, endSuggested, (byte) 0);
                        $composer.i0(remembered);
                    }
                    ee1.e((NoArgFunction) remembered, null, false, null, null, null,
                            kn1.S(-423230184, new DurationLabel(minutes, (byte) 1), $composer), $composer, 805306368,
                            510);
                }
                $composer.s();
                $composer.r();
                // The default-duration button appears only with More options open.
                // DefaultDurationSave receives context and defaultMinutes, and its label reads
                // defaultMinutes through StateContent.
                if ((Boolean) moreOptions.getValue()) {
                    $composer.Z(1650104857);
                    boolean durationContextChanged = $composer.h(context);
                    remembered = $composer.O();
                    if (durationContextChanged || remembered == empty) {
                        remembered = new DefaultDurationSave(context, defaultMinutes, (byte) 0);
                        $composer.i0(remembered);
                    }
                    ee1.e((NoArgFunction) remembered, null, false, null, null, null,
                            kn1.S(-1957483081, new StateContent(defaultMinutes, (byte) 5), $composer), $composer,
                            805306368, 510);
                    $composer.s();
                } else {
                    $composer.Z(-523148637);
                    $composer.s();
                }
                // Shown only for timed events with timesValid false; the same flag disables the
                // save button and keeps the quick-save button hidden.
                if (!timesValid) {
                    $composer.Z(1650116629);
                    long errorColor = ((bq) $composer.j(dq.a)).w;
                    hs2 noteStyle = ((iw2) $composer.j(kw2.a)).l;
                    Text.b("Choose valid times with the end later on the same day. Times during a daylight-saving change are unavailable.",
                            null, errorColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, noteStyle, $composer, 6, 0,
                            131066);
                    $composer.s();
                } else {
                    $composer.Z(-523148637);
                    $composer.s();
                }
            } else {
                $composer.Z(-523148637);
            }
            $composer.s();
            // The location toggle's label is built from the combined location string. Place,
            // address and the address helper row appear only while locationExpanded holds.
            boolean locationToggleChanged = $composer.f(locationExpanded);
            remembered = $composer.O();
            if (locationToggleChanged || remembered == empty) {
                remembered = new StateUpdate(locationExpanded, (byte) 4);
                $composer.i0(remembered);
            }
            NoArgFunction toggleLocation = (NoArgFunction) remembered;
            ee1.e(toggleLocation, null, false, null, null, null,
                    kn1.S(-2105894583, new LocationToggleContent(location, locationExpanded, (byte) 0), $composer),
                    $composer, 805306368, 510);
            if ((Boolean) locationExpanded.getValue()) {
                $composer.Z(-385552998);
                String placeText = (String) place.getValue();
                jf1 placeModifier = mg2.c(modifier);
                boolean placeChanged = $composer.f(place);
                remembered = $composer.O();
                if (placeChanged || remembered == empty) {
                    remembered = new TextUpdate(place, (byte) 19);
                    $composer.i0(remembered);
                }
                d11.a(placeText, (OneArgFunction) remembered, placeModifier, false, false, null, EventEditorSingletons.placeLabel,
                        null, null, false, null, null, null, false, 0, 0, null, null, $composer, 1573248, 0, 8388536);
                String addressText = (String) address.getValue();
                jf1 addressModifier = mg2.c(modifier);
                boolean addressChanged = $composer.f(address);
                remembered = $composer.O();
                if (addressChanged || remembered == empty) {
                    remembered = new TextUpdate(address, (byte) 20);
                    $composer.i0(remembered);
                }
                d11.a(addressText, (OneArgFunction) remembered, addressModifier, false, false, null,
                        EventEditorSingletons.addressLabel, null, null, false, null, null, null, false, 0, 0, null, null,
                        $composer, 1573248, 0, 8388536);
                // The address helper row receives the current address text, viewModel.showMapLinks
                // and a separate TextUpdate (tag 21) over address.
                String addressValue = (String) address.getValue();
                boolean showMapLinks = (Boolean) viewModel.showMapLinks.getValue();
                boolean addressSuggestionChanged = $composer.f(address);
                remembered = $composer.O();
                if (addressSuggestionChanged || remembered == empty) {
                    remembered = new TextUpdate(address, (byte) 21);
                    $composer.i0(remembered);
                }
                ee1.a(addressValue, showMapLinks, (OneArgFunction) remembered, null, $composer, 0);
                $composer.s();
            } else {
                $composer.Z(-523148637);
                $composer.s();
            }
            // The description toggle and field follow the same pattern, with
            // DescriptionToggleContent given both the toggle holder and the text holder.
            boolean descriptionToggleChanged = $composer.f(descriptionExpanded);
            remembered = $composer.O();
            if (descriptionToggleChanged || remembered == empty) {
                remembered = new StateUpdate(descriptionExpanded, (byte) 6);
                $composer.i0(remembered);
            }
            NoArgFunction toggleDescription = (NoArgFunction) remembered;
            ee1.e(toggleDescription, null, false, null, null, null,
                    kn1.S(13156392, new DescriptionToggleContent(descriptionExpanded, description, (byte) 0), $composer),
                    $composer, 805306368, 510);
            if ((Boolean) descriptionExpanded.getValue()) {
                $composer.Z(-384840866);
                String descriptionText = (String) description.getValue();
                jf1 descriptionModifier = mg2.c(modifier);
                boolean descriptionChanged = $composer.f(description);
                remembered = $composer.O();
                if (descriptionChanged || remembered == empty) {
                    remembered = new TextUpdate(description, (byte) 22);
                    $composer.i0(remembered);
                }
                d11.a(descriptionText, (OneArgFunction) remembered, descriptionModifier, false, false, null,
                        EventEditorSingletons.descriptionLabel, null, null, false, null, null, null, false, 0, 0, null,
                        null, $composer, 1573248, 0, 8388536);
                $composer.s();
            } else {
                $composer.Z(-523148637);
                $composer.s();
            }
            y21.c($composer, mg2.d(modifier, 8.0F));
            // While saving holds true, an element from pz1.a and a Saving label are shown. The
            // same flag disables the save button and the quick-save button.
            if ((Boolean) saving.getValue()) {
                $composer.Z(-384593517);
                nd savingSpacing = new nd((byte) 0);
                k72 savingPolicy = j72.a(new rd(8.0F, savingSpacing), rowAlignment, $composer, 54);
                int savingKeyHash = Long.hashCode(o12.t($composer));
                CompositionLocalMap savingLocalMap = $composer.y();
                jf1 savingModifier = y53.K($composer, modifier);
                $composer.c0();
                if ($composer.C()) {
                    $composer.k(nodeFactory);
                } else {
                    $composer.l0();
                }
                d11.L(setMeasurePolicy, $composer, savingPolicy);
                d11.L(setLocalMap, $composer, savingLocalMap);
                yo1.s(savingKeyHash, $composer, setCompositeKeyHash, $composer);
                d11.L(setModifier, $composer, savingModifier);
                pz1.a(mg2.d(mg2.l(20.0F), 20.0F), 0L, 2.0F, 0L, 0, 0.0F, $composer, 390, 58);
                Text.b("Saving event\u2026", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0,
                        262142);
                $composer.r();
                $composer.s();
            } else {
                $composer.Z(-523148637);
                $composer.s();
            }
            // Status text uses color w when jk2.V matches it against Could not, and color q
            // otherwise. The nested Z and s pair selects the color inside the outer group.
            if (!ck2.g0((String) statusMessage.getValue())) {
                $composer.Z(1650170497);
                String message = (String) statusMessage.getValue();
                long messageColor;
                if (jk2.V((String) statusMessage.getValue(), "Could not")) {
                    $composer.Z(1650173636);
                    messageColor = ((bq) $composer.j(dq.a)).w;
                    $composer.s();
                } else {
                    $composer.Z(1650175208);
                    messageColor = ((bq) $composer.j(dq.a)).q;
                    $composer.s();
                }
                Text.b(message, null, messageColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0,
                        262138);
                $composer.s();
            } else {
                $composer.Z(-523148637);
                $composer.s();
            }
            // Once savedEvent holds an event, an open button appears. OpenEventAction is rebuilt
            // when the saved event changes or callbackChanged is true.
            CalendarEvent saved = getSavedEvent(savedEvent);
            if (saved == null) {
                $composer.Z(-384142902);
                $composer.s();
            } else {
                $composer.Z(-384142901);
                // callbackChanged is true when offerTooth's part of dirty is exactly 67108864:
                // $composer.h(offerTooth) returned true and $changed sets no other bit in that
                // range.
                boolean callbackChanged = (dirty & 0xe000000) == 67108864;
                boolean openChanged = $composer.f(saved) | callbackChanged;
                remembered = $composer.O();
                if (openChanged || remembered == empty) {
                    remembered = new OpenEventAction(offerTooth, saved, (byte) 1);
                    $composer.i0(remembered);
                }
                ee1.b((NoArgFunction) remembered, null, false, null, null, null, null, null,
                        EventEditorSingletons.openSavedEventLabel, $composer, 805306368, 510);
                $composer.s();
            }
            // anyWritable stops at the first writable calendar. An empty Collection skips the loop
            // and leaves it false, which leads to the no-writable-calendars message.
            Iterable calendars = (Iterable) viewModel.calendars.getValue();
            boolean anyWritable = false;
            if (!(calendars instanceof Collection) || !((Collection) calendars).isEmpty()) {
                Iterator iterator = calendars.iterator();
                while (iterator.hasNext()) {
                    if (((CalendarInfo) iterator.next()).isWritable()) {
                        anyWritable = true;
                        break;
                    }
                }
            }
            if (anyWritable) {
                $composer.Z(-382699107);
                // The warning shows when an id is selected but targetCalendar is null:
                // findCalendar returned null, the calendar matched the import source, or it is not
                // ANDROID while a sourceEvent is held.
                if (getCalendarId(selectedCalendarId) != null && targetCalendar == null) {
                    $composer.Z(1650217115);
                    long errorColor = ((bq) $composer.j(dq.a)).w;
                    Text.b("The selected calendar is unavailable or read-only. Choose another calendar.", null,
                            errorColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 6, 0, 262138);
                    $composer.s();
                } else {
                    $composer.Z(-523148637);
                    $composer.s();
                }
                k90 localTypography = kw2.a;
                hs2 labelStyle = ((iw2) $composer.j(localTypography)).n;
                Text.b("Selected calendar", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, $composer,
                        6, 0, 131070);
                String calendarName;
                // calendarName falls back to Choose a calendar when there is no target or its name
                // is null. The assignment inside the condition reads name only when targetCalendar
                // is non-null.
                if (targetCalendar == null || (calendarName = targetCalendar.name) == null) {
                    calendarName = "Choose a calendar";
                }
                hs2 nameStyle = ((iw2) $composer.j(localTypography)).h;
                Text.b(calendarName, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, nameStyle, $composer, 0, 0,
                        131070);
                if (targetCalendar != null) {
                    $composer.Z(-382549129);
                    String sourceText = ql1.f("Source: ", targetCalendar.source);
                    Text.b(sourceText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((iw2) $composer.j(localTypography)).l, $composer, 0, 0, 131070);
                    String calendarIdText = targetCalendar.id;
                    hs2 idStyle = ((iw2) $composer.j(localTypography)).l;
                    Text.b(calendarIdText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, idStyle, $composer, 0,
                            0, 131070);
                    $composer.s();
                } else {
                    $composer.Z(-523148637);
                    $composer.s();
                }
                remembered = $composer.O();
                if (remembered == empty) {
                    remembered = new StateUpdate(calendarPickerOpen, (byte) 7);
                    $composer.i0(remembered);
                }
                NoArgFunction openCalendarPicker = (NoArgFunction) remembered;
                ee1.c(openCalendarPicker, null, false, null, null, null, null,
                        kn1.S(-209421835, new CalendarButtonContent(targetCalendar, (byte) 1), $composer), $composer,
                        805306374, 510);
                // Quick save is offered only for a timed event on an ANDROID target with a title
                // that ck2.g0 does not reject and valid times. DirectSaveAction receives the title
                // and both time strings, but not description, location or repeat.
                CalendarType chosenType = targetCalendar != null ? targetCalendar.type : null;
                if (chosenType == android && !isAllDay(allDay) && !ck2.g0(getTitle(title)) && timesValid) {
                    $composer.Z(-382116555);
                    boolean quickSaveChanged = $composer.f(targetCalendar) | $composer.h(viewModel)
                            | $composer.f(startText) | $composer.f(endText) | $composer.f(title) | $composer.h(scope);
                    remembered = $composer.O();
                    if (quickSaveChanged || remembered == empty) {
                        remembered = new DirectSaveAction(targetCalendar, viewModel, startText, endText, scope, title,
                                quickSaving, savedEvent, statusMessage);
                        $composer.i0(remembered);
                    }
                    NoArgFunction quickSave = (NoArgFunction) remembered;
                    // Quick save is disabled while either quickSaving or saving holds true.
                    boolean quickSaveEnabled = !(Boolean) quickSaving.getValue() && !(Boolean) saving.getValue();
                    hs quickSaveContent = kn1.S(-697147000, new StateContent(quickSaving, (byte) 7), $composer);
                    ee1.c(quickSave, null, quickSaveEnabled, null, null, null, null, quickSaveContent, $composer,
                            805306368, 506);
                } else {
                    $composer.Z(-523148637);
                }
                $composer.s();
                // DialogOpener with tag 2 is built only when its slot is empty and receives
                // statusMessage, savedEvent and confirmOpen.
                remembered = $composer.O();
                if (remembered == empty) {
                    remembered = new DialogOpener(statusMessage, savedEvent, confirmOpen, (byte) 2);
                    $composer.i0(remembered);
                }
                NoArgFunction openConfirm = (NoArgFunction) remembered;
                // canSave needs a title, every validity flag, a target calendar and no save in
                // progress. Example: an all-day repeating event skips both the time and last-day
                // checks, so only the title, repeatValid, the text checks and the target matter.
                boolean canSave = !ck2.g0(getTitle(title)) && timesValid && repeatValid && !textInvalid && lastDayValid
                        && multiDayAllowed && targetCalendar != null && !(Boolean) saving.getValue();
                ee1.b(openConfirm, null, canSave, null, null, null, null, null, EventEditorSingletons.saveEventLabel,
                        $composer, 805306374, 506);
                if (isConfirmOpen(confirmOpen)) {
                    $composer.Z(-380525511);
                    // saveCalendar is looked up again from the selected id with findCalendar,
                    // without the source and type filter applied to targetCalendar.
                    CalendarInfo saveCalendar = viewModel.findCalendar(getCalendarId(selectedCalendarId));
                    remembered = $composer.O();
                    if (remembered == empty) {
                        remembered = new StateUpdate(confirmOpen, (byte) 9);
                        $composer.i0(remembered);
                    }
                    NoArgFunction closeConfirm = (NoArgFunction) remembered;
                    // SaveConfirmContent receives every validity flag, dayAfterLast, rule and
                    // location, together with the saving, confirmOpen, statusMessage and
                    // savedEvent holders. SaveSummaryContent receives multiDay and lastDate.
                    SaveConfirmContent confirmContent = new SaveConfirmContent(saveCalendar, viewModel, title, startText,
                            endText, formStore, description, place, address, lastDay, allDay, rule, scope, location,
                            dayAfterLast, timesValid, repeatValid, textValid, lastDayValid, multiDayAllowed, saving,
                            confirmOpen, statusMessage, savedEvent);
                    hs confirmButton = kn1.S(1000220559, confirmContent, $composer);
                    hs cancelButton = kn1.S(-133603507, new StateDialogContent(confirmOpen, (byte) 26), $composer);
                    hs confirmTitle = EventEditorSingletons.confirmSaveTitle;
                    hs confirmText = kn1.S(-1834339606, new SaveSummaryContent(viewModel, multiDay, lastDate, startText,
                            endText, rule, location, saveCalendar, title, allDay, description), $composer);
                    y53.a(closeConfirm, confirmButton, null, cancelButton, confirmTitle, confirmText, null, 0L, 0L, 0L,
                            0L, null, $composer, 1772598, 16276);
                    $composer.s();
                } else {
                    $composer.Z(-523148637);
                    $composer.s();
                }
                $composer.s();
            } else {
                $composer.Z(-383942145);
                // editingOff separates Android calendars that are enabled and readable but not
                // writable from having no writable calendar at all, and only in that case is the
                // Allow editing button offered.
                boolean editingOff;
                if ((Boolean) viewModel.androidEnabled.getValue() && (Boolean) viewModel.androidReadable.getValue()
                        && !(Boolean) viewModel.androidWritable.getValue()) {
                    editingOff = true;
                } else {
                    editingOff = false;
                }
                Text.b(editingOff ? "Android calendar editing is off. Allow it to use calendars that permit event creation."
                        : "No writable calendars connected. Connect one before saving an event.", null,
                        ((bq) $composer.j(dq.a)).w, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0, 0,
                        262138);
                if (editingOff) {
                    $composer.Z(-383485050);
                    boolean permissionLauncherChanged = $composer.h(permissionLauncher);
                    remembered = $composer.O();
                    if (permissionLauncherChanged || remembered == empty) {
                        remembered = new LaunchRequest(permissionLauncher, (byte) 3);
                        $composer.i0(remembered);
                    }
                    ee1.b((NoArgFunction) remembered, null, false, null, null, null, null, null,
                            EventEditorSingletons.allowEditingLabel, $composer, 805306368, 510);
                    // The open-settings button appears when offerSettings holds true. Of the
                    // objects built here, only PermissionResultHandler receives that holder.
                    if (shouldOfferSettings(offerSettings)) {
                        $composer.Z(1650204155);
                        boolean settingsContextChanged = $composer.h(context);
                        remembered = $composer.O();
                        if (settingsContextChanged || remembered == empty) {
                            remembered = new SettingsLauncher(context, (byte) 4);
                            $composer.i0(remembered);
                        }
                        ee1.c((NoArgFunction) remembered, null, false, null, null, null, null,
                                EventEditorSingletons.openSettingsLabel, $composer, 805306368, 510);
                        $composer.s();
                    } else {
                        $composer.Z(-523148637);
                        $composer.s();
                    }
                } else {
                    $composer.Z(-523148637);
                }
                $composer.s();
                // The calendar setup button, wired to onEditSaved, is shown whenever no calendar
                // is writable, with or without editingOff.
                ee1.b(onEditSaved, null, false, null, null, null, null, null, EventEditorSingletons.calendarSetupLabel,
                        $composer, 805306374, 510);
                $composer.s();
            }
            if (isCalendarPickerOpen(calendarPickerOpen)) {
                $composer.Z(1650468894);
                remembered = $composer.O();
                if (remembered == empty) {
                    remembered = new StateUpdate(calendarPickerOpen, (byte) 10);
                    $composer.i0(remembered);
                }
                NoArgFunction closeCalendarPicker = (NoArgFunction) remembered;
                ValuePair pickerSource = (ValuePair) sourceCalendar.getValue();
                // The picker excludes the source calendar's e field when a source is set, and it
                // requires ANDROID only while a sourceEvent is held, matching the target rule
                // above.
                String excludedCalendarId = pickerSource != null ? (String) pickerSource.e : null;
                CalendarType requiredType = (CalendarEvent) sourceEvent.getValue() != null ? android : null;
                boolean selectionChanged = $composer.f(selectedCalendarId);
                remembered = $composer.O();
                if (selectionChanged || remembered == empty) {
                    // CalendarSelection is rebuilt when selectedCalendarId changes, and it also
                    // receives confirmOpen and calendarPickerOpen.
                    remembered = new CalendarSelection(selectedCalendarId, confirmOpen, calendarPickerOpen, (byte) 11);
                    $composer.i0(remembered);
                }
                // The mask passed on is dirty & 0xe, the range that holds viewModel's bit, with
                // 0x30 added.
                CalendarPickerDialog(viewModel, closeCalendarPicker, excludedCalendarId, requiredType, (OneArgFunction) remembered,
                        $composer, dirty & 0xe | 0x30, 0);
            } else {
                $composer.Z(-523148637);
            }
            $composer.s();
            $composer.r();
        } else {
            // Reached when the dirty check fails; none of the holders above is read or created on
            // this run.
            $composer.U();
        }
        // When $composer.t() returns a scope, EventEditorRestart is registered on it with every
        // original argument and $changed, not dirty. This runs after both branches.
        RecomposeScope restartScope = $composer.t();
        if (restartScope != null) {
            restartScope.e(new EventEditorRestart(viewModel, calendarId, onBack, copyEvent, onChooseExisting,
                    onCancelForm, onSave, onEditSaved, offerTooth, $changed));
        }
    }
}
