/*
 * Draws, inside a column scope, the review panel for one pending event write. The panel holds a
 * heading chosen by which of moveResult, copyRequest or the ICS import state is set, then the
 * draft's dates, repeat rule, location, description and target calendar. Warnings appear when that
 * calendar cannot take the event, followed by three buttons. The button actions are created once
 * and reused, and they act on the shared holders onDismiss, onSave, icsEvents, icsIndex,
 * copyRequest and moveResult. Saving also depends on the view model's offlinePending flag.
 */
package unnamed;

import java.time.LocalDate;
import java.util.List;

public final class ReviewEventContent implements ComposeFunction3 {
    public final IcsImportDraft event;
    public final CalendarSource2 calendar;
    public final CalendarViewModel2 viewModel;
    public final MutableState moveResult;
    public final MutableState copyRequest;
    public final MutableState icsIndex;
    public final MutableState icsEvents;
    public final MutableState onDismiss;
    public final MutableState onSave;

    public ReviewEventContent(IcsImportDraft hamEvent, CalendarSource2 calendarAccount, CalendarViewModel2 calendarViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.event = hamEvent;
        this.calendar = calendarAccount;
        this.viewModel = calendarViewModel;
        this.moveResult = mutableState;
        this.copyRequest = mutableState2;
        this.icsIndex = mutableState3;
        this.icsEvents = mutableState4;
        this.onDismiss = mutableState5;
        this.onSave = mutableState6;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        // offlinePending holds a Boolean. While it is true, both the save button and the third
        // button are disabled.
        MutableState busy = this.viewModel.offlinePending;
        ColumnScope scope = (ColumnScope) obj;
        Composer composer2 = (Composer) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        // The second argument is false only when bit 16 is set and bit 1 is clear: 16 or 18 give
        // false, while 17 or 0 give true. When R returns false, nothing in the panel is drawn.
        if (composer2.R(intValue & 1, (intValue & 17) != 16)) {
            Modifier modifier = Widgets.padding(rb1.a, 14.0f);
            MeasurePolicy measurePolicy = jp.a(new SpacedArrangement(6.0f, new SpacingAlignment((byte) 0)), ComposeKeys.START, composer2, 6);
            int compositeKeyHash = Long.hashCode(composer2.T);
            CompositionLocalMap localMap = composer2.l();
            Modifier materialized = ja1.K(composer2, modifier);
            // This c0() call pairs with the p(true) call after the last button, so every row and
            // button below sits between the two.
            composer2.c0();
            if (composer2.S) {
                composer2.k(xw0.W);
            } else {
                composer2.m0();
            }
            lb1.x(j2.A, composer2, measurePolicy);
            lb1.x(j2.z, composer2, localMap);
            lb1.x(j2.B, composer2, Integer.valueOf(compositeKeyHash));
            lb1.u(composer2);
            lb1.x(j2.y, composer2, materialized);
            String obj4;
            // Headings take precedence in this order: move, then copy, then ICS import. With both
            // moveResult and copyRequest set, the move heading shows.
            if (this.moveResult.getValue() != null) {
                obj4 = "Review Android calendar move";
            } else if (this.copyRequest.getValue() != null) {
                obj4 = "Review event copy";
            } else {
                // The int from o91.E(icsIndex) is shown plus one, so 0 with a 3-item list reads
                // "event 1 of 3". A null list counts as 0.
                int eventNumber = o91.E(this.icsIndex) + 1;
                List events = (List) this.icsEvents.getValue();
                obj4 = "Review ICS import \u00b7 event " + eventNumber + " of " + (events != null ? events.size() : 0);
            }
            CompositionLocal typographyKey = vo2.a;
            Text.b(obj4, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer2.j(typographyKey)).h, composer2, 0, 0, 131070);
            // The original-calendar note appears only when copyRequest is set. Its wording then
            // depends on moveResult, and the calendar name is read from the pair's f field.
            if (this.copyRequest.getValue() != null) {
                // Each optional row calls Z with its own key when shown and -1697683271 when
                // skipped, and p(false) follows in both cases.
                composer2.Z(1611208622);
                StringBuilder sb = new StringBuilder("Original calendar: ");
                if (this.moveResult.getValue() != null) {
                    ValuePair eyVar = (ValuePair) this.copyRequest.getValue();
                    sb.append(eyVar != null ? (String) eyVar.f : null);
                    sb.append(". HAM removes the original only after Android confirms the destination copy.");
                } else {
                    ValuePair eyVar2 = (ValuePair) this.copyRequest.getValue();
                    sb.append(eyVar2 != null ? (String) eyVar2.f : null);
                    sb.append(". The original event stays there.");
                }
                Text.b(sb.toString(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
            } else {
                composer2.Z(-1697683271);
            }
            composer2.p(false);
            // For an all-day draft, the "through" text is added only when ObjectUtils.t(endDate,
            // startDate plus one day) is false, and it shows endDate minus one day: endDate at
            // start+3 prints start+2. Timed drafts show startTime and endTime joined by an en dash
            // instead.
            LocalDate localDate = this.event.startDate;
            LocalDate localDate2 = this.event.endDate;
            boolean allDay = this.event.allDay;
            RepeatSpec recurrence = this.event.recurrence;
            // An all-day event spanning more than one day shows its last (inclusive) day
            String when = allDay
                    ? (!ObjectUtils.t(localDate2, localDate.plusDays(1L)) ? " through " + localDate2.minusDays(1L) : "").concat(" \u00b7 All day")
                    : " \u00b7 " + this.event.startTime + "\u2013" + this.event.endTime;
            // The start date is written with LocalDate.toString, so it appears in ISO
            // year-month-day form.
            Text.b(this.event.title + " \u00b7 " + localDate + when, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
            if (recurrence != null) {
                composer2.Z(1611227215);
                Text.b("Repeats: ".concat(recurrence.describe()), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
            } else {
                composer2.Z(-1697683271);
            }
            composer2.p(false);
            // The location and description rows are each shown only when StringUtils.m0 returns
            // false for that text.
            if (!StringUtils.m0(this.event.location)) {
                composer2.Z(1611229900);
                Text.b("Location: ".concat(this.event.location), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
            } else {
                composer2.Z(-1697683271);
            }
            composer2.p(false);
            if (!StringUtils.m0(this.event.description)) {
                composer2.Z(1611232594);
                Text.b("Description: ".concat(this.event.description), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
            } else {
                composer2.Z(-1697683271);
            }
            composer2.p(false);
            // When calendar is null, this row shows a prompt instead of a name, and the save
            // button stays disabled because sitc != null is part of its enabled test.
            CalendarSource2 sitc = this.calendar;
            String str3 = sitc != null ? sitc.name : null;
            if (str3 == null) {
                str3 = "Choose a writable calendar";
            }
            Text.b("Calendar: ".concat(str3), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
            // When the value read from O() is the EmptyMarker, a ToggleStateAction over onDismiss
            // with id 7 is created and handed to j0. Later passes reuse that same instance.
            Object dismissAction = composer2.O();
            EmptyMarker empty = Composer.a;
            if (dismissAction == empty) {
                dismissAction = new ToggleStateAction(this.onDismiss, (byte) 7);
                composer2.j0(dismissAction);
            }
            ButtonComposable.f((NoArgFunction) dismissAction, null, false, null, null, null, null, ButtonContents.reviewDismissContent, composer2, 805306374, 510);
            // A repeating series can only be written to Android or CalDAV calendars
            boolean z = recurrence == null || ((sitc != null ? sitc.type : null) == CalendarType.ANDROID || (sitc != null ? sitc.type : null) == CalendarType.CALDAV);
            // z2 is false only for an all-day draft whose ObjectUtils.t test against startDate
            // plus one day fails when no writable calendar is chosen. Both z and z2 add a warning
            // row and both gate the save button.
            boolean z2 = !(allDay && !ObjectUtils.t(localDate2, localDate.plusDays(1L)) && (sitc == null || !sitc.isWritable()));
            // A repeating draft with no calendar chosen also gives a false z, since a null sitc
            // yields a null type.
            if (!z) {
                composer2.Z(1611250901);
                Text.b("This series needs a writable Android or CalDAV/iCloud calendar.", null, ((ColorPalette) composer2.j(ap.a)).w, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer2.j(typographyKey)).l, composer2, 6, 0, 131066);
            } else {
                composer2.Z(-1697683271);
            }
            composer2.p(false);
            if (!z2) {
                composer2.Z(1611257573);
                Text.b("This multi-day event needs a writable calendar.", null, ((ColorPalette) composer2.j(ap.a)).w, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer2.j(typographyKey)).l, composer2, 6, 0, 131066);
            } else {
                composer2.Z(-1697683271);
            }
            composer2.p(false);
            // The time-zone note is shown only for timed repeating drafts; all-day series skip it.
            if (recurrence != null && !allDay) {
                composer2.Z(1611265016);
                Text.b("HAM checked that each occurrence keeps the same local time and duration in " + this.event.timeZone + ". CalDAV/iCloud writes use a calendar time-zone definition when UTC would shift the schedule; the provider may still refuse the series.", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((TextStyles) composer2.j(typographyKey)).l, composer2, 0, 0, 131070);
            } else {
                composer2.Z(-1697683271);
            }
            composer2.p(false);
            // Like the dismiss action, this is built only when the slot holds the EmptyMarker; it
            // wraps onSave with id 8.
            Object saveAction = composer2.O();
            if (saveAction == empty) {
                saveAction = new ToggleStateAction(this.onSave, (byte) 8);
                composer2.j0(saveAction);
            }
            // The button is enabled only when a calendar is chosen, z and z2 are true and
            // offlinePending is false. A valid draft with offlinePending true stays disabled. The
            // label is built from TaskActionSave id 1 over moveResult and copyRequest.
            ButtonComposable.c((NoArgFunction) saveAction, null, sitc != null && z && z2 && !(Boolean) busy.getValue(), null, null, null, null, null, u5.Q(2028887385, new TaskActionSave(this.moveResult, this.copyRequest, (byte) 1), composer2), composer2, 805306374, 506);
            // The action is built only when the slot is empty, so it keeps the holder objects from
            // that pass. Its button checks offlinePending alone, not the calendar, z or z2.
            Object nextAction = composer2.O();
            if (nextAction == empty) {
                CalendarActions action = new CalendarActions(this.icsEvents, this.icsIndex, this.onSave, this.copyRequest, this.moveResult, (byte) 7);
                composer2.j0(action);
                nextAction = action;
            }
            ButtonComposable.h((NoArgFunction) nextAction, null, !(Boolean) busy.getValue(), null, null, null, u5.Q(-282147546, new TaskActionSave(this.moveResult, this.copyRequest, (byte) 2), composer2), composer2, 805306374, 506);
            composer2.p(true);
        } else {
            // This is the branch taken when R returns false; U is called and no draft fields are
            // read.
            composer2.U();
        }
        return UnitValue.a;
    }
}
