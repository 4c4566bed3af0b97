/*
 * Builds the scrollable details-and-edit panel for one calendar event inside a Compose composer.
 * The constructor only captures flags, state holders and callbacks, and i reads them on every pass
 * to decide which texts, fields and buttons appear. The event supplies the displayed values, the
 * store supplies its draft and removal sync states, and the account gates the attachment and ICS
 * buttons. Each field or button gets a change lambda remembered in the composer and rebuilt only
 * when the holder it closes over changes. Every optional section opens a keyed group with Z and
 * closes it with p(false) on every path, so the group structure matches across passes.
 */
package unnamed;

import android.graphics.Bitmap;

import java.time.format.DateTimeFormatter;

public final class EventEditContent implements pg0 {
    /**
     * Read with getValue during composition: the bitmap for the screenshot, a text under it, and a
     * note near the end of the panel; each text is hidden when bd2.m0 reports its value.
     */
    public final pe1 screenshotState;
    public final pe1 screenshotLabel;
    public final pe1 footerNote;

    public EventEditContent(boolean canEdit,
                     boolean isRecurring,
                     pe1 titleState,
                     CalendarEvent event,
                     CalendarViewModel2 calendarViewModel2,
                     CalendarAccount integration,
                     boolean canEditDate,
                     boolean dateEditable,
                     pe1 dateState,
                     boolean dateValid,
                     boolean showTimeFields,
                     boolean timeRangeValid,
                     String sourceUrl,
                     pe1 linkState,
                     lg0 onDismiss,
                     pe1 reminderState,
                     pe1 attachmentState,
                     pe1 icsState,
                     lg0 onOpenLink,
                     pe1 notesState,
                     boolean canAddGuests,
                     boolean showGuests,
                     pe1 guestsState,
                     pe1 startTimeState,
                     pe1 endTimeState,
                     pe1 screenshotState,
                     pe1 screenshotLabel,
                     pe1 footerNote) {
        this.canEdit = canEdit;
        this.isRecurring = isRecurring;
        this.titleState = titleState;
        this.event = event;
        this.store = calendarViewModel2;
        this.integration = integration;
        this.canEditDate = canEditDate;
        this.isDateEditable = dateEditable;
        this.dateState = dateState;
        this.isDateValid = dateValid;
        this.showTimeFields = showTimeFields;
        this.isTimeRangeValid = timeRangeValid;
        this.sourceUrl = sourceUrl;
        this.linkState = linkState;
        this.onDismiss = onDismiss;
        this.reminderState = reminderState;
        this.attachmentState = attachmentState;
        this.icsState = icsState;
        this.onOpenLink = onOpenLink;
        this.notesState = notesState;
        this.canAddGuests = canAddGuests;
        this.showGuests = showGuests;
        this.guestsState = guestsState;
        this.startTimeState = startTimeState;
        this.endTimeState = endTimeState;
        this.screenshotState = screenshotState;
        this.screenshotLabel = screenshotLabel;
        this.footerNote = footerNote;
    }

    /**
     * canEdit and isRecurring choose between an editable and a read-only title, and canEditDate or
     * isDateEditable show the date field. The two validity flags only add error messages under
     * their fields.
     */
    public final boolean canEdit;
    public final boolean canEditDate;
    public final boolean canAddGuests;
    public final boolean isDateEditable;
    public final boolean showTimeFields;
    public final boolean showGuests;
    public final boolean isRecurring;
    public final boolean isDateValid;
    public final boolean isTimeRangeValid;
    /**
     * Source of the title, description, dates, location, calendar type and name, and the key for
     * the store's draft and removal sync-state lookups.
     */
    public final CalendarEvent event;
    public final pe1 titleState;
    public final CalendarViewModel2 store;
    /**
     * May be null; the integration line then shows its fallback text, and the attachment and ICS
     * buttons stay hidden.
     */
    public final CalendarAccount integration;
    public final pe1 dateState;
    /**
     * A non-null value turns on the screenshot section and hides the link button for
     * HOME_ASSISTANT events.
     */
    public final String sourceUrl;
    public final pe1 linkState;
    public final lg0 onDismiss;
    public final pe1 reminderState;
    public final pe1 attachmentState;
    public final pe1 icsState;
    public final lg0 onOpenLink;
    public final pe1 notesState;
    public final pe1 guestsState;
    public final pe1 startTimeState;
    public final pe1 endTimeState;

    /**
     * Runs one composition pass over the panel and returns the unit value vp2.a, both after a skip
     * and after a full build.
     */
    @Override
    public final Object i(Object object, Object object2) {
        ih0 composer = (ih0) object;
        int flags = (Integer) object2;
        // R receives bit 0 and whether the low two bits differ from 2; if it returns false, U
        // skips the whole panel and nothing below runs.
        if (!composer.R(flags & 1, (flags & 3) != 2)) {
            composer.U();
            return vp2.a;
        }
        // hm.P attaches the scroll state to the empty modifier, and ja1.K resolves that modifier
        // against the composer for the column node.
        i42 scrollState = hm.I(composer);
        rb1 emptyModifier = rb1.a;
        ub1 scrollModifier = hm.P(emptyModifier, scrollState);
        lp columnPolicy = jp.a(new qc(9.0f, new lc((byte) 0)), j2.r, composer, 6);
        int v = Long.hashCode(composer.T);
        qo1 currentCompositionLocalScope = composer.l();
        ub1 ib = ja1.K(composer, scrollModifier);
        js.c.getClass();
        // c0 starts the column node. The node is built with the factory only while the composer is
        // inserting and is reused through m0 otherwise. The policy, composition-local scope, hash
        // and modifier are then written into it with lb1.x, and the time-field row repeats these
        // steps.
        composer.c0();
        boolean inserting = composer.S;
        ct nodeFactory = xw0.W;
        if (inserting) {
            composer.k(nodeFactory);
        } else {
            composer.m0();
        }
        tr setPolicy = j2.B;
        lb1.x(setPolicy, composer, columnPolicy);
        tr setLocals = j2.A;
        lb1.x(setLocals, composer, currentCompositionLocalScope);
        tr setHash = j2.C;
        lb1.x(setHash, composer, Integer.valueOf(v));
        lb1.u(composer);
        tr setModifier = j2.z;
        lb1.x(setModifier, composer, ib);
        boolean canEdit = this.canEdit;
        boolean isRecurring = this.isRecurring;
        CalendarEvent event = this.event;
        // The value composer.O() returns when nothing has been remembered in the current slot yet.
        oc sentinel = ps.a;
        if (canEdit || isRecurring) {
            composer.Z(1836482482);
            pe1 titleState = this.titleState;
            String str = (String) titleState.getValue();
            // Every callback below follows this pattern. f compares the holder with the previous
            // pass and O reads the stored slot. A new lambda is built and stored with j0 only when
            // the holder changed or the slot still holds the sentinel, so otherwise the same
            // instance is reused.
            boolean changed1 = composer.f(titleState);
            Object rememberedValue = composer.O();
            if (changed1 || rememberedValue == sentinel) {
                rememberedValue = new TitleChangeLambda(titleState, (byte) 26);
                composer.j0(rememberedValue);
            }
            eb1.a(str, (lg0) rememberedValue, null, false, false, null, EventEditSingletons.titleFieldLabel, null, null, false, null, null, null, false, 0, 0, null, null, composer, 1572864, 0, 8388540);
            composer.p(false);
        } else {
            // The read-only path shows the event's own title with the theme's h typography instead
            // of an editable field.
            composer.Z(1836485944);
            String str2 = event.title;
            sk2 typography = ((to2) composer.j(vo2.a)).h;
            ak2.b(str2, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography, composer, 0, 0, 131070);
            composer.p(false);
        }
        // Recurring events get a note that edits apply to the whole series. The other branch still
        // opens and closes an empty group, so both paths keep the same structure.
        if (isRecurring) {
            composer.Z(1836489143);
            final String str3 = "Changes here apply to the entire series, not just this date.";
            final sk2 typography2 = ((to2) composer.j(vo2.a)).l;
            ak2.b(str3, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography2, composer, 6, 0, 131070);
            composer.p(false);
        } else {
            composer.Z(1031287211);
            composer.p(false);
        }
        CalendarViewModel2 calendarViewModel2 = this.store;
        SyncState draftState = calendarViewModel2.draftSyncState(event);
        String description = event.description;
        boolean allDay = event.allDay;
        CalendarType type = event.calendarType;
        // A null state maps to -1 and shows nothing, mapped value 1 shows the pending-sync note,
        // and 2 shows the conflict note in the theme colour w. Any other mapped value closes its
        // group, calls lc.m() and returns null before the rest of the panel is built.
        switch (draftState == null ? -1 : SyncStateSwitchMap.$SwitchMap$unnamed$SyncState[draftState.ordinal()]) {
            case -1: {
                composer.Z(1836510107);
                composer.p(false);
                break;
            }
            case 1: {
                composer.Z(1836496230);
                final String str4 = "This event is saved on this device and awaits calendar synchronization.";
                final sk2 typography3 = ((to2) composer.j(vo2.a)).l;
                ak2.b(str4, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography3, composer, 6, 0, 131070);
                composer.p(false);
                break;
            }
            case 2: {
                composer.Z(1096997322);
                final String str5 = "This local draft has a server conflict. The server copy was not overwritten. Review pending changes in Settings.";
                final sk2 typography4 = ((to2) composer.j(vo2.a)).l;
                ak2.b(str5, null, ((yo) composer.j(ap.a)).w, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography4, composer, 6, 0, 131066);
                composer.p(false);
                break;
            }
            default: {
                composer.Z(1836494063);
                composer.p(false);
                lc.m();
                return null;
            }
        }
        // The same mapping is applied to a pending removal, with its own texts.
        SyncState removalState = calendarViewModel2.removalSyncState(event);
        switch (removalState == null ? -1 : SyncStateSwitchMap.$SwitchMap$unnamed$SyncState[removalState.ordinal()]) {
            case -1: {
                composer.Z(1836527387);
                composer.p(false);
                break;
            }
            case 1: {
                composer.Z(1836513987);
                final String str6 = "Removal is saved on this device and awaits calendar synchronization.";
                final sk2 typography5 = ((to2) composer.j(vo2.a)).l;
                ak2.b(str6, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography5, composer, 6, 0, 131070);
                composer.p(false);
                break;
            }
            case 2: {
                composer.Z(1097544534);
                final String str7 = "Removal has a server conflict. The server event was not removed. Review pending changes in Settings.";
                final sk2 typography6 = ((to2) composer.j(vo2.a)).l;
                ak2.b(str7, null, ((yo) composer.j(ap.a)).w, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography6, composer, 6, 0, 131066);
                composer.p(false);
                break;
            }
            default: {
                composer.Z(1836511622);
                composer.p(false);
                lc.m();
                return null;
            }
        }
        ak2.b(lh1.f("Calendar: ", event.calendarName), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        CalendarAccount calendarAccount = this.integration;
        String str;
        // Falls back to the fixed text when there is no account or the account has no integration
        // name.
        if (calendarAccount == null || (str = calendarAccount.integrationName) == null) {
            str = "Not provided by Home Assistant";
        }
        final sk2 typography7 = j2.p(composer).l;
        ak2.b("Integration: ".concat(str), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography7, composer, 0, 0, 131070);
        // HeaderLambda kind 0 supplies the header content, wrapped by u5.Q under a fixed key.
        xa1.b(null, u5.Q(-766960236, new HeaderLambda(event, (byte) 0), composer), composer, 48);
        String str10;
        // All-day events show only the formatted start date followed by " · All day"; timed events
        // show start and end joined by an en dash.
        if (allDay) {
            str10 = event.startDate().format(CalendarScreens.dateFormatter) + " \u00b7 All day";
        } else {
            DateTimeFormatter dateTimeFormatter = TimeFormats.formatter;
            str10 = mk1.k(TimeFormats.format(event.start), " \u2013 ", TimeFormats.format(event.end));
        }
        ak2.b(str10, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        // The date field appears when either date flag is true. The YYYY-MM-DD hint appears only
        // while isDateValid is false, and it uses the error colour w.
        if (this.canEditDate || this.isDateEditable) {
            composer.Z(1098340366);
            pe1 dateState = this.dateState;
            String str11 = (String) dateState.getValue();
            boolean changed3 = composer.f(dateState);
            Object rememberedValue3 = composer.O();
            if (changed3 || rememberedValue3 == sentinel) {
                rememberedValue3 = new FieldChangeLambda(dateState, (byte) 3);
                composer.j0(rememberedValue3);
            }
            eb1.a(str11, (lg0) rememberedValue3, null, false, false, null, EventEditSingletons.dateFieldLabel, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257468);
            if (!this.isDateValid) {
                composer.Z(1836551497);
                ak2.b("Enter a valid date as YYYY-MM-DD.", null, j2.o(composer).w, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, j2.p(composer).l, composer, 6, 0, 131066);
                composer.p(false);
            } else {
                composer.Z(1031287211);
                composer.p(false);
            }
            composer.p(false);
        } else {
            composer.Z(1031287211);
            composer.p(false);
        }
        if (this.showTimeFields) {
            composer.Z(1098732082);
            // The label wording changes for recurring events, where the new time applies to every
            // occurrence.
            final String str12 = isRecurring ? "Change time for every occurrence (24-hour HH:mm)" : "Change same-day time (24-hour HH:mm)";
            final sk2 typography8 = j2.p(composer).n;
            ak2.b(str12, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography8, composer, 0, 0, 131070);
            // The start and end fields sit side by side in a row built with the same node steps as
            // the column; mk1.r receives the hash and its setter in place of the lb1.x call.
            final a12 rowPolicy = z02.a(new qc(8.0f, new lc((byte) 0)), j2.p, composer, 6);
            int v2 = Long.hashCode(composer.T);
            qo1 currentCompositionLocalScope2 = composer.l();
            ub1 rowModifier = ja1.K(composer, emptyModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            lb1.x(setPolicy, composer, rowPolicy);
            lb1.x(setLocals, composer, currentCompositionLocalScope2);
            mk1.r(v2, composer, setHash, composer);
            lb1.x(setModifier, composer, rowModifier);
            pe1 startTimeState = this.startTimeState;
            String str13 = (String) startTimeState.getValue();
            ub1 rowHeight = b12.a();
            boolean changed9 = composer.f(startTimeState);
            Object rememberedValue9 = composer.O();
            if (changed9 || rememberedValue9 == sentinel) {
                rememberedValue9 = new FieldChangeLambda(startTimeState, (byte) 4);
                composer.j0(rememberedValue9);
            }
            eb1.a(str13, (lg0) rememberedValue9, rowHeight, false, false, null, EventEditSingletons.startTimeFieldLabel, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257464);
            pe1 endTimeState = this.endTimeState;
            String str14 = (String) endTimeState.getValue();
            ub1 rowHeight2 = b12.a();
            boolean changed10 = composer.f(endTimeState);
            Object rememberedValue10 = composer.O();
            if (changed10 || rememberedValue10 == sentinel) {
                rememberedValue10 = new FieldChangeLambda(endTimeState, (byte) 6);
                composer.j0(rememberedValue10);
            }
            eb1.a(str14, (lg0) rememberedValue10, rowHeight2, false, false, null, EventEditSingletons.endTimeFieldLabel, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1572864, 12582912, 8257464);
            // p(true) closes the row node before the range message, so the message lands in the
            // column under the row.
            composer.p(true);
            if (this.isTimeRangeValid) {
                composer.Z(1031287211);
                composer.p(false);
            } else {
                composer.Z(1836579230);
                final String str15 = "Choose valid times with the end later on the same day.";
                ak2.b(str15, null, j2.o(composer).w, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, j2.p(composer).l, composer, 6, 0, 131066);
                composer.p(false);
            }
        } else {
            // With no time fields, this group is closed by the shared p(false) after the branch,
            // which in the other branch closes the time-fields group.
            composer.Z(1031287211);
        }
        composer.p(false);
        String rawLocation = event.location;
        // A location counts as absent when bd2.m0 reports it or when it is the text "null" in any
        // letter case, so "NULL" hides the location line.
        String location = (bd2.m0(rawLocation) || rawLocation.equalsIgnoreCase("null")) ? null : rawLocation;
        if (location == null) {
            composer.Z(1099623021);
        } else {
            composer.Z(1099623022);
            CalendarScreens.locationText(location, composer, 0);
        }
        composer.p(false);
        // Same absence rule as the location; otherwise a heading is shown, followed by
        // HeaderLambda kind 1 content.
        if (bd2.m0(description) || description.equalsIgnoreCase("null")) {
            composer.Z(1031287211);
            composer.p(false);
        } else {
            composer.Z(1099760662);
            final String str16 = "Description and provenance notes";
            sk2 typography10 = j2.p(composer).n;
            ak2.b(str16, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography10, composer, 6, 0, 131070);
            xa1.b(null, u5.Q(442916767, new HeaderLambda(event, (byte) 1), composer), composer, 48);
            composer.p(false);
        }
        String sourceUrl = this.sourceUrl;
        // The link button needs canEdit, and the type must be ANDROID, CALDAV, or HOME_ASSISTANT
        // with no sourceUrl. A HOME_ASSISTANT event with a sourceUrl, or any ICS event, hides it.
        if (!canEdit || !(type == CalendarType.ANDROID || (type == CalendarType.HOME_ASSISTANT && sourceUrl == null) || type == CalendarType.CALDAV)) {
            composer.Z(1031287211);
            composer.p(false);
        } else {
            composer.Z(1836605425);
            pe1 linkState = this.linkState;
            boolean changed30 = composer.f(linkState);
            Object rememberedValue30 = composer.O();
            if (changed30 || rememberedValue30 == sentinel) {
                rememberedValue30 = new ToggleSettingAction(linkState, (byte) 17);
                composer.j0(rememberedValue30);
            }
            d00.h((ag0) rememberedValue30, null, false, null, null, null, EventEditSingletons.linkButtonContent, composer, 805306368, 510);
            composer.p(false);
        }
        // The screenshot section needs a sourceUrl. The image appears only once screenshotState
        // holds a bitmap, with 280.0f passed to z92.f, and the label appears only when bd2.m0 does
        // not report it.
        if (sourceUrl == null) {
            composer.Z(1031287211);
            composer.p(false);
        } else {
            composer.Z(1100361101);
            final String str18 = "Original screenshot";
            sk2 screenshotTitleStyle = j2.p(composer).n;
            ak2.b(str18, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, screenshotTitleStyle, composer, 6, 0, 131070);
            Bitmap bitmap = (Bitmap) this.screenshotState.getValue();
            if (bitmap == null) {
                composer.Z(1100477288);
            } else {
                composer.Z(1100477289);
                u5.f(new e7(bitmap), "Original event screenshot", z92.f(z92.a, 0.0f, 280.0f, 1), composer);
            }
            composer.p(false);
            fc2 screenshotLabel2 = this.screenshotLabel;
            if (bd2.m0((String) screenshotLabel2.getValue())) {
                composer.Z(1031287211);
                composer.p(false);
            } else {
                composer.Z(1836620309);
                String screenshotLabel3 = (String) screenshotLabel2.getValue();
                ak2.b(screenshotLabel3, null, j2.o(composer).w, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                composer.p(false);
            }
            composer.p(false);
        }
        lg0 onDismiss = this.onDismiss;
        // The non-short-circuit | runs every f call on each pass, so the composer sees the same
        // sequence of comparisons whatever the earlier results; the lambda is rebuilt when either
        // onDismiss or the event changes.
        boolean changed5 = composer.f(onDismiss) | composer.f(event);
        Object rememberedValue5 = composer.O();
        if (changed5 || rememberedValue5 == sentinel) {
            rememberedValue5 = new OpenLinkLambda(onDismiss, event, (byte) 0);
            composer.j0(rememberedValue5);
        }
        d00.h((ag0) rememberedValue5, null, false, null, null, null, EventEditSingletons.dismissButtonContent, composer, 805306368, 510);
        // The reminder button is shown on every pass, with no condition.
        pe1 reminderState = this.reminderState;
        boolean changed6 = composer.f(reminderState);
        Object rememberedValue6 = composer.O();
        if (changed6 || rememberedValue6 == sentinel) {
            rememberedValue6 = new ToggleSettingAction(reminderState, (byte) 18);
            composer.j0(rememberedValue6);
        }
        d00.h((ag0) rememberedValue6, null, false, null, null, null, EventEditSingletons.reminderButtonContent, composer, 805306368, 510);
        // The attachment button needs an ANDROID, non-all-day, editable event and a writable
        // account; failing any one test hides it.
        if (type != CalendarType.ANDROID || allDay || !canEdit || calendarAccount == null || !calendarAccount.isWritable()) {
            composer.Z(1031287211);
            composer.p(false);
        } else {
            composer.Z(1101060182);
            pe1 attachmentState = this.attachmentState;
            boolean changed8 = composer.f(attachmentState);
            Object rememberedValue8 = composer.O();
            if (changed8 || rememberedValue8 == sentinel) {
                rememberedValue8 = new ToggleSettingAction(attachmentState, (byte) 19);
                composer.j0(rememberedValue8);
            }
            d00.h((ag0) rememberedValue8, null, false, null, null, null, EventEditSingletons.attachmentButtonContent, composer, 805306368, 510);
            composer.p(false);
        }
        // The ICS button shows when an account exists and is either of type ICS or not synced; a
        // synced CALDAV account hides it, while an unsynced one shows it.
        if (calendarAccount == null || (calendarAccount.type != CalendarType.ICS && calendarAccount.isSynced())) {
            composer.Z(1031287211);
            composer.p(false);
        } else {
            composer.Z(1101278360);
            pe1 icsState = this.icsState;
            boolean changed11 = composer.f(icsState);
            Object rememberedValue11 = composer.O();
            if (changed11 || rememberedValue11 == sentinel) {
                rememberedValue11 = new ParentLambda(icsState, (byte) 25);
                composer.j0(rememberedValue11);
            }
            d00.h((ag0) rememberedValue11, null, false, null, null, null, EventEditSingletons.icsButtonContent, composer, 805306368, 510);
            composer.p(false);
        }
        lg0 onOpenLink = this.onOpenLink;
        // Both open-link buttons close over the same event, callback and notes holder; the
        // CopyMoveEventTask kind byte, 0 or 1, tells them apart.
        boolean changed12 = composer.f(event) | composer.f(onOpenLink);
        pe1 notesState = this.notesState;
        changed12 = changed12 | composer.f(notesState);
        Object rememberedValue12 = composer.O();
        if (changed12 || rememberedValue12 == sentinel) {
            rememberedValue12 = new CopyMoveEventTask(event, onOpenLink, notesState, (byte) 0);
            composer.j0(rememberedValue12);
        }
        d00.h((ag0) rememberedValue12, null, false, null, null, null, EventEditSingletons.openLinkButtonContent, composer, 805306368, 510);
        // The second button is limited to ANDROID events where canAddGuests is set and
        // event.linkedId is null.
        if (type != CalendarType.ANDROID || !this.canAddGuests || event.linkedId != null) {
            composer.Z(1031287211);
            composer.p(false);
        } else {
            composer.Z(1836662016);
            boolean changed13 = composer.f(event) | composer.f(onOpenLink) | composer.f(notesState);
            Object rememberedValue13 = composer.O();
            if (changed13 || rememberedValue13 == sentinel) {
                rememberedValue13 = new CopyMoveEventTask(event, onOpenLink, notesState, (byte) 1);
                composer.j0(rememberedValue13);
            }
            d00.h((ag0) rememberedValue13, null, false, null, null, null, EventEditSingletons.secondaryOpenLinkButtonContent, composer, 805306368, 510);
            composer.p(false);
        }
        fc2 footerNote = this.footerNote;
        String footerNote2 = (String) footerNote.getValue();
        // The footer note and the notes text each read their holder and render in colour w only
        // when bd2.m0 does not report the value; each group is closed after its branch.
        if (bd2.m0(footerNote2)) {
            composer.Z(1031287211);
        } else {
            composer.Z(1836677617);
            final String footerNote3 = (String) footerNote.getValue();
            long footerColor = j2.o(composer).w;
            ak2.b(footerNote3, null, footerColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        composer.p(false);
        fc2 notes = notesState;
        if (bd2.m0((String) notes.getValue())) {
            composer.Z(1031287211);
        } else {
            composer.Z(1836680783);
            String notesText = (String) notes.getValue();
            ak2.b(notesText, null, j2.o(composer).w, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        }
        composer.p(false);
        // The guests button appears when either guest flag is set, and GuestsLambda receives
        // showGuests to build its content.
        if (!this.canAddGuests && !this.showGuests) {
            composer.Z(1031287211);
            composer.p(false);
        } else {
            composer.Z(1836684691);
            pe1 guestsState = this.guestsState;
            boolean changed17 = composer.f(guestsState);
            Object rememberedValue17 = composer.O();
            if (changed17 || rememberedValue17 == sentinel) {
                rememberedValue17 = new ToggleSettingAction(guestsState, (byte) 4);
                composer.j0(rememberedValue17);
            }
            d00.h((ag0) rememberedValue17, null, false, null, null, null, u5.Q(2038845234, new GuestsLambda(this.showGuests, (byte) 0), composer), composer, 805306368, 510);
            composer.p(false);
        }
        // The read-only message shows only when none of canEdit, isRecurring, canAddGuests or
        // showGuests is set.
        if (canEdit || isRecurring || this.canAddGuests || this.showGuests) {
            composer.Z(1031287211);
        } else {
            composer.Z(1836692715);
            final String str26 = "This event can't be edited here.";
            sk2 typography13 = j2.p(composer).l;
            ak2.b(str26, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography13, composer, 6, 0, 131070);
        }
        composer.p(false);
        // Closes the column node started by c0 near the top, after the last group has been closed.
        composer.p(true);
        return vp2.a;
    }
}
