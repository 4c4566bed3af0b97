/*
 * Bundles unrelated behaviours behind one byte-tagged class: equality checks that switch on the
 * kind tag, text-field colour resolution cached on the palette, calendar conflict detection with
 * its date parsing, SSL socket inspection, magnifier creation, window-bounds lookup, and three
 * composable renderers. The composable methods share one protocol with Composer: open a restart
 * group, pack per-argument change flags into an int, ask shouldExecute whether to run the body,
 * close the group, and store a lambda that repeats the call. resolveColorScheme reads and writes
 * palette.cachedFieldColors, so later calls reuse or refresh that object. findEventConflicts
 * depends on parseInstantIn to turn event strings into instants.
 */
package unnamed;
import kotlin.Result.Failure;
import kotlin.jvm.functions.Function2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Magnifier;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only equivalentTo and toString read kind. Every other interface method behaves the same on all
 * the shared instances below, so any of them can serve as a socket adapter, renderer or bounds
 * calculator.
 */
public final class EqualityPolicy implements SocketAdapterFactory, PlatformMagnifierFactory, StateClearer, WindowBoundsCalculator,
        EquivalenceCheck, MutationPolicy, ContainerRenderer, IconRenderer {
    /**
     * Selects the branch in equivalentTo and toString. Kinds 2 and 9 have their own equality
     * rules, and kinds 2, 9 and 15 have named strings. Any other value compares with
     * ObjectUtils.areEqual and prints through Object.toString.
     */
    public final byte kind;

    public static final EqualityPolicy KIND_ZERO = new EqualityPolicy((byte) 0);

    public static final EqualityPolicy KIND_ONE = new EqualityPolicy((byte) 1);

    /**
     * Kind 2: equivalentTo returns false for every pair, even an object compared with itself.
     */
    public static final EqualityPolicy NeverEqualPolicy = new EqualityPolicy((byte) 2);

    public static final EqualityPolicy KIND_THREE = new EqualityPolicy((byte) 3);

    public static final EqualityPolicy KIND_FOUR = new EqualityPolicy((byte) 4);

    public static final EqualityPolicy KIND_FIVE = new EqualityPolicy((byte) 5);

    public static final EqualityPolicy KIND_SIX = new EqualityPolicy((byte) 6);

    public static final EqualityPolicy KIND_SEVEN = new EqualityPolicy((byte) 7);

    public static final EqualityPolicy KIND_EIGHT = new EqualityPolicy((byte) 8);

    /**
     * Kind 9: equivalentTo compares references, so two distinct objects that are equal by value
     * are not equivalent.
     */
    public static final EqualityPolicy ReferentialEqualityPolicy = new EqualityPolicy((byte) 9);

    public static final EqualityPolicy KIND_ELEVEN = new EqualityPolicy((byte) 11);

    public static final EqualityPolicy KIND_TWELVE = new EqualityPolicy((byte) 12);

    public static final EqualityPolicy KIND_THIRTEEN = new EqualityPolicy((byte) 13);

    public static final EasingSpec EASING_ZERO = new EasingSpec((byte) 0);

    public static final EasingSpec EASING_ONE = new EasingSpec((byte) 1);

    public static final EasingSpec EASING_TWO = new EasingSpec((byte) 2);

    public static final EasingSpec EASING_THREE = new EasingSpec((byte) 3);

    /**
     * Kind 15: equality falls through to the default ObjectUtils.areEqual branch, and only its
     * toString name sets it apart from the unnamed kinds.
     */
    public static final EqualityPolicy StructuralEqualityPolicy = new EqualityPolicy((byte) 15);

    public static final EqualityPolicy KIND_SIXTEEN = new EqualityPolicy((byte) 16);

    public static final ErrorHandler ERROR_ZERO = new ErrorHandler((byte) 0);

    public static final ErrorHandler ERROR_ONE = new ErrorHandler((byte) 1);

    public static final EqualityPolicy KIND_EIGHTEEN = new EqualityPolicy((byte) 18);

    public static final ErrorHandler ERROR_EIGHT = new ErrorHandler((byte) 8);

    public static final EqualityPolicy KIND_TWENTY = new EqualityPolicy((byte) 20);

    public static final SharedDefaults INSTANCE = new SharedDefaults();

    public EqualityPolicy(byte kind) {

        this.kind = kind;
    }

    /**
     * Returns the FieldColors stored on the current palette, creating them on first use. A cached
     * set is compared with the SelectionColors now provided by SelectionLocals; if they differ, a
     * copy with only the selection colours swapped is built and stored. With no cache, a full set
     * is derived from palette tokens and stored. Every path opens and closes a replace group with
     * its own key, so the composer records a group on both the cached and uncached routes.
     */
    public static FieldColors resolveColorScheme(Composer composer) {

        ColorPalette palette = (ColorPalette) composer.consume(Palettes.local);

        FieldColors fieldColors = palette.cachedFieldColors;

        SelectionColors selectionColors;

        // No cache yet: an empty group is recorded and fieldColors stays null, which sends the
        // second null check below into the build branch.
        if (fieldColors == null) {

            composer.startReplaceGroup(390452338);

            composer.endGroup(false);

            fieldColors = null;

        } else {

            selectionColors = fieldColors.selectionColors;

            composer.startReplaceGroup(390452339);

            SelectionColors selectionColors1 = (SelectionColors) composer.consume(SelectionLocals.local);

            // Rebuild the cached colors when the current selection colors differ
            if (!ObjectUtils.areEqual(selectionColors, selectionColors1)) {

                long colorA = fieldColors.focusedTextColor;

                long colorB = fieldColors.unfocusedTextColor;

                long colorC = fieldColors.disabledTextColor;

                long colorD = fieldColors.errorTextColor;

                long colorE = fieldColors.focusedContainerColor;

                long colorF = fieldColors.unfocusedContainerColor;

                long colorG = fieldColors.disabledContainerColor;

                long colorH = fieldColors.errorContainerColor;

                long colorI = fieldColors.cursorColor;

                long colorJ = fieldColors.errorCursorColor;

                // A null local keeps the cached selection colours in the rebuilt copy, so only a
                // non-null local replaces them.
                if (selectionColors1 != null) {
                    selectionColors = selectionColors1;
                }

                long colorL = fieldColors.focusedIndicatorColor;

                long colorM = fieldColors.unfocusedIndicatorColor;

                long colorN = fieldColors.disabledIndicatorColor;

                long colorO = fieldColors.errorIndicatorColor;

                long colorP = fieldColors.focusedLeadingIconColor;

                long colorQ = fieldColors.unfocusedLeadingIconColor;

                long colorR = fieldColors.disabledLeadingIconColor;

                long colorS = fieldColors.errorLeadingIconColor;

                long colorT = fieldColors.focusedTrailingIconColor;

                long colorU = fieldColors.unfocusedTrailingIconColor;

                long colorV = fieldColors.disabledTrailingIconColor;

                long colorW = fieldColors.errorTrailingIconColor;

                long colorX = fieldColors.focusedLabelColor;

                long colorY = fieldColors.unfocusedLabelColor;

                long colorZ = fieldColors.disabledLabelColor;

                long colorL1 = fieldColors.errorLabelColor;

                long colorL2 = fieldColors.focusedPlaceholderColor;

                long colorL3 = fieldColors.unfocusedPlaceholderColor;

                long colorL4 = fieldColors.disabledPlaceholderColor;

                long colorL5 = fieldColors.errorPlaceholderColor;

                long colorL6 = fieldColors.focusedSupportingTextColor;

                long colorL7 = fieldColors.unfocusedSupportingTextColor;

                long colorL8 = fieldColors.disabledSupportingTextColor;

                long colorL9 = fieldColors.errorSupportingTextColor;

                long colorL10 = fieldColors.focusedPrefixColor;

                long colorL11 = fieldColors.unfocusedPrefixColor;

                long colorL12 = fieldColors.disabledPrefixColor;

                long colorL13 = fieldColors.errorPrefixColor;

                long colorL14 = fieldColors.focusedSuffixColor;

                long colorL15 = fieldColors.unfocusedSuffixColor;

                long colorL16 = fieldColors.disabledSuffixColor;

                long colorL17 = fieldColors.errorSuffixColor;

                // Copies every colour from the cached set unchanged; the eleventh argument is the
                // only slot that can differ from the old object.
                fieldColors = new FieldColors(

                        colorA, colorB, colorC, colorD, colorE,

                        colorF, colorG, colorH, colorI, colorJ,

                        selectionColors, colorL, colorM, colorN,

                        colorO, colorP, colorQ, colorR, colorS,

                        colorT, colorU, colorV, colorW, colorX,

                        colorY, colorZ, colorL1, colorL2, colorL3,

                        colorL4, colorL5, colorL6, colorL7, colorL8,

                        colorL9, colorL10, colorL11, colorL12, colorL13,

                        colorL14, colorL15, colorL16, colorL17

                );

                // Stores the copy so the next call compares against the new selection colours
                // instead of rebuilding again.
                palette.cachedFieldColors = fieldColors;

            }

            composer.endGroup(false);
        }

        // Reached with null only when the palette had no cache, because the refresh branch always
        // leaves a non-null object.
        if (fieldColors == null) {

            composer.startReplaceGroup(-1788321191);


            long transparent;

            ColorRole disabledText;

            ColorRole placeholder;

            ColorRole prefix;

            ColorRole suffix;

            // Disabled text, leading icon, trailing icon, label, supporting text, prefix and
            // suffix use their token colour at alpha 0.38, and the disabled indicator uses alpha
            // 0.12. All four container colours are transparent. The placeholder token fills the
            // focused, unfocused and error placeholder slots, while the disabled placeholder
            // reuses the disabled-text token at 0.38. Prefix and suffix each use one token for all
            // four states.
            FieldColors created = new FieldColors(

                    Palettes.colorOf(palette, ColorTokens.focusedText),

                    Palettes.colorOf(palette, ColorTokens.unfocusedText),

                    ColorValue.withAlpha(0.38f, Palettes.colorOf(palette, (disabledText = ColorTokens.disabledText))),

                    Palettes.colorOf(palette, ColorTokens.errorText),

                    transparent = ColorValue.transparent, transparent, transparent, transparent,

                    Palettes.colorOf(palette, ColorTokens.cursor),

                    Palettes.colorOf(palette, ColorTokens.errorCursor),

                    (SelectionColors) composer.consume(SelectionLocals.local),

                    Palettes.colorOf(palette, ColorTokens.focusedIndicator),

                    Palettes.colorOf(palette, ColorTokens.unfocusedIndicator),

                    ColorValue.withAlpha(0.12f, Palettes.colorOf(palette, ColorTokens.disabledIndicator)),

                    Palettes.colorOf(palette, ColorTokens.errorIndicator),

                    Palettes.colorOf(palette, ColorTokens.focusedLeadingIcon),

                    Palettes.colorOf(palette, ColorTokens.unfocusedLeadingIcon),

                    ColorValue.withAlpha(0.38f, Palettes.colorOf(palette, ColorTokens.disabledLeadingIcon)),

                    Palettes.colorOf(palette, ColorTokens.errorLeadingIcon),

                    Palettes.colorOf(palette, ColorTokens.focusedTrailingIcon),

                    Palettes.colorOf(palette, ColorTokens.unfocusedTrailingIcon),

                    ColorValue.withAlpha(0.38f, Palettes.colorOf(palette, ColorTokens.disabledTrailingIcon)),

                    Palettes.colorOf(palette, ColorTokens.errorTrailingIcon),

                    Palettes.colorOf(palette, ColorTokens.focusedLabel),

                    Palettes.colorOf(palette, ColorTokens.unfocusedLabel),

                    ColorValue.withAlpha(0.38f, Palettes.colorOf(palette, ColorTokens.disabledLabel)),

                    Palettes.colorOf(palette, ColorTokens.errorLabel),

                    Palettes.colorOf(palette, (placeholder = ColorTokens.placeholder)),

                    Palettes.colorOf(palette, placeholder),

                    ColorValue.withAlpha(0.38f, Palettes.colorOf(palette, disabledText)),

                    Palettes.colorOf(palette, placeholder),

                    Palettes.colorOf(palette, ColorTokens.focusedSupportingText),

                    Palettes.colorOf(palette, ColorTokens.unfocusedSupportingText),

                    ColorValue.withAlpha(0.38f, Palettes.colorOf(palette, ColorTokens.disabledSupportingText)),

                    Palettes.colorOf(palette, ColorTokens.errorSupportingText),

                    Palettes.colorOf(palette, (prefix = ColorTokens.prefix)),

                    Palettes.colorOf(palette, prefix),

                    ColorValue.withAlpha(0.38f, Palettes.colorOf(palette, prefix)),

                    Palettes.colorOf(palette, prefix),

                    Palettes.colorOf(palette, (suffix = ColorTokens.suffix)),

                    Palettes.colorOf(palette, suffix),

                    ColorValue.withAlpha(0.38f, Palettes.colorOf(palette, suffix)),

                    Palettes.colorOf(palette, suffix)

            );

            // Caches the new set on the palette so later calls take the compare-and-refresh path
            // instead of rebuilding from tokens.
            palette.cachedFieldColors = created;

            composer.endGroup(false);

            fieldColors = created;

        } else {

            // A cached or refreshed set was found, so only an empty group is recorded to keep this
            // call's group sequence alike across both routes.
            composer.startReplaceGroup(-1788515437);

            composer.endGroup(false);
        }

        return fieldColors;
    }

    /**
     * Groups events by day and takes each group's first event as that group's time range. It then
     * tests every pair of groups for a direct overlap or, with a non-zero buffer, for an overlap
     * after widening the first range. It returns one EventConflict per matching pair in (i, j)
     * order, with i before j. When a check fails, it calls Failures and returns null.
     */
    public static ArrayList findEventConflicts(

            LocalDate date,

            ArrayList events,

            int travelBufferMinutes

    ) {

        ZoneId zone = ZoneId.systemDefault();

        zone.getClass();

        date.getClass();

        // Accepts a buffer from 0 to 180 inclusive; 181 or any negative value is rejected before
        // any event is read.
        if (travelBufferMinutes < 0 || travelBufferMinutes >= 181) {

            Failures.invalid("Travel buffer must be 0 to 180 minutes");

            return null;
        }

        DateTimeFormatter formatter = EventGrouping.formatter;

        ArrayList groups = ListUtils.toArrayList(EventGrouping.groupByDay(events, date, zone));

        // Caps the pairwise loop below: 200 groups need at most 200 × 199 / 2 = 19,900
        // comparisons.
        if (groups.size() > 200) {
            Failures.invalid("Too many events to evaluate conflicts");

            return null;
        }

        // Holds one InstantRange per group at the same index, so ranges.get(i) always describes
        // groups.get(i).
        ArrayList ranges = new ArrayList(ListUtils.sizeHint(groups));

        int size = groups.size();

        for (int i = 0; i < size; i++) {

            // Only the first event in each group decides the range used for the whole group.
            CalendarEvent event = (CalendarEvent) ListUtils.first((List) groups.get(i));

            InstantRange range;

            // An all-day event spans Instant.MIN to Instant.MAX, so it overlaps any other range
            // whose end lies after MIN and whose start lies before MAX, including another all-day
            // range.
            if (event.allDay) {

                Instant start = Instant.MIN;
                start.getClass();

                Instant end = Instant.MAX;
                end.getClass();

                range = new InstantRange(start, end);

            } else {

                // parseInstantIn returns null for strings without a 'T' or that neither parser
                // accepts, and that null is reported as unsupported.
                Instant start = parseInstantIn(event.start, zone);

                if (start == null) {

                    Failures.unsupported("An event has an unsupported start time");

                    return null;
                }

                Instant end = parseInstantIn(event.end, zone);

                if (end == null) {

                    Failures.unsupported("An event has an unsupported end time");

                    return null;
                }

                // An end equal to its start is rejected too, so every timed range here has a
                // positive length.
                if (!end.isAfter(start)) {

                    Failures.invalid("An event has invalid time bounds");

                    return null;
                }

                range = new InstantRange(start, end);
            }

            ranges.add(range);
        }

        ArrayList conflicts = new ArrayList();

        int size2 = groups.size();

        for (int i = 0; i < size2; i++) {

            // Starting j at i + 1 checks each unordered pair once and never pairs a group with
            // itself.
            int next = i + 1;

            int size1 = groups.size();

            for (int j = next; j < size1; j++) {

                InstantRange first = (InstantRange) ranges.get(i);

                InstantRange second = (InstantRange) ranges.get(j);

                Instant start = first.start;

                Instant end = first.end;

                Instant secondEnd = second.end;

                Instant secondStart = second.start;

                // Both comparisons are strict, so ranges that only touch do not overlap: a range
                // from 10:00 to 11:00 and one from 11:00 to 12:00 fail the second test, because
                // 11:00 is not before 11:00.
                boolean overlap = start.isBefore(secondEnd) && secondStart.isBefore(end);

                boolean conflict = overlap;

                // Without a direct overlap, widen the first event by the travel buffer on both sides
                if (!overlap && travelBufferMinutes != 0) {

                    // Converts minutes to seconds for Instant arithmetic; 15 minutes becomes 900
                    // seconds. With that buffer, 10:00–11:00 widens to 9:45–11:15, so a second
                    // range starting at 11:10 counts as a buffer conflict.
                    long buffer = travelBufferMinutes * 60L;

                    Instant min;

                    Instant firstStart = first.start;

                    // An all-day bound is kept as is, because subtracting from Instant.MIN, or
                    // adding to Instant.MAX, would go past the supported range and make Instant
                    // throw a DateTimeException.
                    if (firstStart.equals(Instant.MIN)) {

                        min = Instant.MIN;

                    } else {

                        min = firstStart.minusSeconds(buffer);
                    }

                    min.getClass();

                    Instant max;

                    Instant firstEnd = first.end;

                    if (firstEnd.equals(Instant.MAX)) {

                        max = Instant.MAX;

                    } else {

                        max = firstEnd.plusSeconds(buffer);
                    }

                    max.getClass();

                    conflict = min.isBefore(second.end) && secondStart.isBefore(max);
                }

                // A direct overlap is labelled OVERLAP even when the buffer would also match;
                // TRAVEL_BUFFER is used only when the widened test alone found the conflict.
                if (conflict) {

                    conflicts.add(
                            new EventConflict(
                                    (List) groups.get(i),
                                    (List) groups.get(j),
                                    overlap ? TransitionType.OVERLAP : TransitionType.TRAVEL_BUFFER
                            )
                    );
                }
            }
        }

        return conflicts;
    }

    /**
     * Reads a field that is either a JSON object or a plain value. In the object form, a "date"
     * key yields its string flagged true, and otherwise "dateTime" is required, since getString
     * throws JSONException when that key is missing. In the plain form, the flag is true when the
     * text has no 'T', matching the date-only check that parseInstantIn uses.
     */
    public static final ValuePair parseEventDate(JSONObject obj, String field) throws JSONException {

        Object value = obj.get(field);

        if (value instanceof JSONObject) {

            JSONObject dateObj = (JSONObject) value;

            Boolean bool;

            String dateString;

            if (dateObj.has("date")) {

                dateString = dateObj.getString("date");

                bool = true;

            } else {

                dateString = dateObj.getString("dateTime");

                bool = false;
            }

            return new ValuePair(dateString, bool);

        } else {

            Boolean bool = !StringUtils.contains(value.toString(), 'T');

            return new ValuePair(value.toString(), bool);
        }
    }

    /**
     * Converts an ISO-style string to an Instant, or returns null. Values without a 'T' return
     * null at once. Otherwise OffsetDateTime parsing is tried first, and a string with no offset
     * is then read as a LocalDateTime in the given zone.
     */
    public static Instant parseInstantIn(String value, ZoneId zone) {

        value.getClass();

        zone.getClass();

        if (!StringUtils.contains(value, 'T')) {
            return null;
        }

        Object result;

        try {

            result = OffsetDateTime.parse(value).toInstant();

        } catch (Throwable throwable) {

            // Parse errors are wrapped in kotlin's Result.Failure rather than thrown, so the
            // fallback parse and the final null check can inspect the result object.
            result = new Failure(throwable);
        }

        // Fall back to a local date-time in the given zone when no offset is present
        if (ResultChecks.failureOf(result) != null) {

            try {

                result = LocalDateTime.parse(value).atZone(zone).toInstant();

            } catch (Throwable throwable) {

                result = new Failure(throwable);
            }
        }

        Object zoned = result;

        // A Failure left after both attempts becomes null; any other result is the parsed Instant.
        return (Instant) (zoned instanceof Failure ? null : zoned);
    }

    /**
     * Same as parseInstantIn, with offset-less strings read in the system default zone.
     */
    public static Instant parseInstant(String value) {

        ZoneId zone = ZoneId.systemDefault();

        zone.getClass();

        return parseInstantIn(value, zone);
    }

    @Override
    public boolean isConscryptSocket(SSLSocket socket) {
        // Matches on the runtime class name's package prefix, so subclasses in that package count
        // as well.
        return StringUtils.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public boolean isSupported() {
        // Returns false whatever the kind.
        return false;
    }

    /**
     * Walks up the socket's class hierarchy to the class whose simple name is OpenSSLSocketImpl
     * and builds the bridge on that class, not on the socket's own class. An AssertionError naming
     * the original type is thrown when getSuperclass reaches null without a match.
     */
    @Override
    public SocketBridge getOpenSslSocketDelegate(SSLSocket socket) throws NoSuchMethodException {

        Class clazz = socket.getClass();

        Class socketClazz = clazz;

        while (!clazz.getSimpleName().equals("OpenSSLSocketImpl")) {

            clazz = clazz.getSuperclass();

            if (clazz == null) {

                throw new AssertionError(

                        "No OpenSSLSocketImpl superclass of socket of type " + socketClazz
                );
            }
        }

        return new OpenSslSocketBridge(clazz);
    }

    @Override
    public void clearState(ClearableState state) {
        state.clear();
    }

    @Override
    public RemoteCalendar createMagnifier(

            View view,

            boolean textDefault,

            long size,

            float cornerRadius,

            float elevation,

            boolean clippingEnabled,

            DensityScope density,

            float zoom

    ) {

        // Only view is used to build the Magnifier. Size, corner radius, elevation, clipping,
        // density, zoom and textDefault have no effect here.
        return new RemoteCalendar(
                new Magnifier(view),
                (byte) 24
        );
    }

    /**
     * Finds window bounds for a context. Wrapper layers are unwrapped to an Activity or
     * InputMethodService. An Activity gets bounds computed by an SDK-level strategy. An
     * InputMethodService or Application gets the default display's full real size at origin 0,0.
     * Any other context is reported through Failures, and the method returns null.
     */
    @Override
    public WindowMetricsInfo resolveWindowBounds(Context context, DensitySource densityCompat) {

        Context uiContext = context;

        // Unwrap context wrappers until an Activity or InputMethodService is reached
        while (true) {

            if (uiContext instanceof ContextWrapper) {

                if (uiContext instanceof Activity) {
                    break;
                }

                if (uiContext instanceof InputMethodService) {
                    break;
                }

                ContextWrapper contextWrapper = (ContextWrapper) uiContext;

                // A wrapper with no base context ends the search at that wrapper, which then fails
                // the Activity and InputMethodService checks unless it is an Application.
                if (contextWrapper.getBaseContext() == null) {
                    break;
                }

                uiContext = contextWrapper.getBaseContext();

                uiContext.getClass();

            } else {

                // A non-wrapper resets the search to the original argument, so the checks below
                // classify the context that was passed in, for example an Application whose base
                // is not a wrapper.
                uiContext = context;

                break;
            }
        }


        if (uiContext instanceof Activity) {

            Activity activity = (Activity) uiContext;

            MetricsCompat.instance.getClass();

            int sdk = Build.VERSION.SDK_INT;

            // SDK 30 and above uses Api30Bounds; SDK 29 uses api29Bounds; anything lower uses
            // legacyBounds. For example, SDK 28 takes the legacy path.
            Rect bounds = (sdk >= 30 ? Api30Bounds.instance
                    : sdk >= 29 ? HomeAssistantUtils.api29Bounds : HomeAssistantUtils.legacyBounds)
                    .computeBounds(activity);

            return new WindowMetricsInfo(

                    new WindowBounds(bounds),

                    densityCompat.densityOf(activity)
            );

        } else if (uiContext instanceof InputMethodService ||

                uiContext instanceof Application) {

            // Uses the original context, not the unwrapped one, to look up the window service by
            // its "window" name.
            Object windowManager = context.getSystemService("window");

            windowManager.getClass();

            Display display = ((WindowManager) windowManager).getDefaultDisplay();

            display.getClass();

            Point point = new Point();

            // getRealSize reports the whole display, so a 1080 × 2400 display yields Rect(0, 0,
            // 1080, 2400).
            display.getRealSize(point);

            int width = point.x;

            int height = point.y;

            Rect bounds = new Rect(0, 0, width, height);

            return new WindowMetricsInfo(

                    bounds,

                    densityCompat.densityOf(context)
            );

        } else {

            Failures.invalid("Must provide a UiContext or Application Context");

            return null;
        }
    }

    /** ContentUpdateLambda's name for ComposeAnimatedChip (the shape comes third there). */
    public void render(boolean selected, boolean enabled, Shape shapeSet, Elevation elevation, Modifier modifier,
            FieldColors colors, float focusedThickness, float unfocusedThickness, Composer composer, int changedMask,
            int defaultMask) {
        // The cast requires shapeSet to be an OutlineShape; any other Shape throws
        // ClassCastException here.
        ComposeAnimatedChip(selected, enabled, elevation, modifier, colors, (OutlineShape) shapeSet, focusedThickness,
                unfocusedThickness, composer, changedMask, defaultMask);
    }

    /**
     * Draws a bordered, filled box whose colours and border width follow selected, enabled and the
     * focus state. The focus state is read from elevation through WidgetUpdater.collectFocus.
     * Indicator and container colours come from colors. If selected is false, the disabled colours
     * are used. If both selected and enabled are true, the error colours are used. Otherwise the
     * focus state chooses between the focused and unfocused colours.
     */
    public void ComposeAnimatedChip(

            boolean selected,

            boolean enabled,

            Elevation elevation,

            Modifier modifier,

            FieldColors colors,

            OutlineShape shapeSet,

            float focusedThickness,

            float unfocusedThickness,

            Composer composer,

            int changedMask,

            int defaultMask

    ) {

        int changed = changedMask;

        composer.startRestartGroup(1035477640);

        // Each parameter takes a bit group recording whether it changed since the last composition
        int d1 = changed;

        if (composer.changedBoolean(selected)) {
            d1 |= 4;
        } else {
            d1 |= 2;
        }

        if (composer.changedBoolean(enabled)) {
            d1 |= 32;
        } else {
            d1 |= 16;
        }

        boolean elevationChanged = composer.changed(elevation);

        d1 |= elevationChanged ? 256 : 128;

        // Bit 8 of defaultMask marks modifier as defaulted, so both of its flag bits (3072) are
        // set. Otherwise modifier is compared only when the caller left those bits clear.
        if ((defaultMask & 8) != 0) {

            d1 |= 3072;

        } else if ((changed & 3072) == 0) {

            d1 |= composer.changed(modifier) ? 2048 : 1024;
        }

        boolean colorsChanged = composer.changed(colors);

        d1 |= colorsChanged ? 16384 : 8192;

        boolean shapeChanged = composer.changed(shapeSet);

        d1 |= shapeChanged ? 131072 : 65536;

        // A thickness that is defaulted (defaultMask bits 64 and 128) is flagged as unchanged
        // without asking the composer. Nothing is recomputed when the caller already supplied
        // flags in these bit ranges.
        if ((changed & 0x180000) == 0) {

            if ((defaultMask & 64) != 0 || !composer.changedFloat(focusedThickness)) {
                d1 |= 524288;
            } else {
                d1 |= 1048576;
            }
        }


        if ((changed & 0xc00000) == 0) {

            if ((defaultMask & 128) != 0 || !composer.changedFloat(unfocusedThickness)) {
                d1 |= 4194304;
            } else {
                d1 |= 8388608;
            }
        }

        int skipMask = d1 & 0x2492493;

        int forceBit = d1 & 1;

        // shouldExecute receives bit 0 of the flags and whether the masked flags differ from
        // 0x2492492; when it returns false, the body is skipped through skipToGroupEnd.
        if (composer.shouldExecute(forceBit, skipMask != 0x2492492)) {
            composer.startDefaults();

            // When bit 0 of the caller's mask is set and defaults are still valid, the arguments
            // are kept as passed, and only the thickness flag bits (0x380000 and 0x1C00000) of
            // defaulted arguments are cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();

                if ((defaultMask & 64) != 0) {
                    d1 &= -3670017;
                }

                if ((defaultMask & 128) != 0) {
                    d1 &= -29360129;
                }
            } else {

                // Defaults: an empty modifier, a focused thickness of 2.0 and an unfocused
                // thickness of 1.0, each used only when its defaultMask bit is set.
                if ((defaultMask & 8) != 0) {
                    modifier = NoOpModifier.empty;
                }

                if ((defaultMask & 64) != 0) {
                    d1 &= -3670017;
                    focusedThickness = 2.0f;
                }

                if ((defaultMask & 128) != 0) {
                    d1 &= -29360129;
                    unfocusedThickness = 1.0f;
                }
            }

            composer.endDefaults();

            // (d1 >> 6) & 14 moves elevation's flag bits into the low positions, so 128 becomes 2
            // and 256 becomes 4 for collectFocus.
            boolean andShow = (Boolean) WidgetUpdater.collectFocus(elevation, composer, (d1 >> 6) & 14).getValue();

            long value;

            if (!selected) {

                value = colors.disabledIndicatorColor;

            } else if (enabled) {

                value = colors.errorIndicatorColor;

            } else if (andShow) {

                value = colors.focusedIndicatorColor;

            } else {

                value = colors.unfocusedIndicatorColor;
            }

            MotionKey fastEffects = MotionKey.FastEffects;

            AnimSpec animationSpec = MatcherUtils.specFor(fastEffects, composer);

            State animateColorAsState;

            // Only when selected is true does the indicator colour animate toward its target.
            // Otherwise the remembered state is set straight to the new colour, so the change
            // shows at once.
            if (selected) {

                composer.startReplaceGroup(-1674507999);

                animateColorAsState = ColorAnimations.animate(value, animationSpec, composer);

                composer.endGroup(false);

            } else {

                composer.startReplaceGroup(-1674427244);

                animateColorAsState = StateFactory.rememberUpdated(new ColorValue(value), composer);

                composer.endGroup(false);
            }

            AnimSpec animationSpec2 = MatcherUtils.specFor(MotionKey.FastSpatial, composer);

            State animateDpAsState;

            if (selected) {

                composer.startReplaceGroup(-1674245832);

                // Animates the border width toward the focused or unfocused thickness; for the
                // defaults, that means moving between 2.0 and 1.0 as focus changes.
                animateDpAsState = DpAnimations.animate(

                        andShow ? focusedThickness : unfocusedThickness,

                        animationSpec2,

                        composer

                );

                composer.endGroup(false);

            } else {

                composer.startReplaceGroup(-1674063769);

                animateDpAsState = StateFactory.rememberUpdated(new DpValue(unfocusedThickness), composer);

                composer.endGroup(false);
            }

            float value2 = ((DpValue) animateDpAsState.getValue()).value;

            long animateColorAsState2 = ((ColorValue) animateColorAsState.getValue()).value;

            // Holds the current border width and a solid fill of the current indicator colour as
            // one remembered BorderSpec, read back below for the border element.
            State borderState = StateFactory.rememberUpdated(
                    new BorderSpec(value2, new SolidFill(animateColorAsState2)), composer);

            long containerColor;

            if (!selected) {

                containerColor = colors.disabledContainerColor;

            } else if (enabled) {

                containerColor = colors.errorContainerColor;

            } else if (andShow) {

                containerColor = colors.focusedContainerColor;

            } else {

                containerColor = colors.unfocusedContainerColor;
            }

            // The container colour always animates, unlike the indicator colour and border width,
            // which animate only when selected is true.
            State animateColorAsState3 = ColorAnimations.animate(
                    containerColor, MatcherUtils.specFor(fastEffects, composer), composer);

            BorderSpec borderSpec = (BorderSpec) borderState.getValue();

            float borderWidth = borderSpec.width;

            SolidFill borderBrush = borderSpec.brush;

            Modifier m = modifier.then(new BorderElement(borderWidth, borderBrush, shapeSet));

            // Wraps the animated container state's getValue as a property reference, so the draw
            // element gets the colour through the state instead of a value captured at this point.
            PropertyRef border = new PropertyRef(animateColorAsState3, State.class, "value", "getValue()Ljava/lang/Object;", 0, (byte) 2);

            ColorSource colorSource = new ColorSource(border);

            // The border element is chained onto the modifier before the shape fill is added, and
            // the combined modifier is laid out as an empty box.
            ModifierBox.layout(
                    DrawModifiers.withDraw(m, new DrawElement(shapeSet, colorSource, (byte) 11)),
                    composer,
                    0
            );

        } else {

            composer.skipToGroupEnd();
        }

        // A null scope means no restart is needed, so no lambda is stored.
        RecomposeScope scope = composer.endRestartGroup();

        if (scope != null) {

            // Captures the arguments after defaults were applied, along with the caller's original
            // masks. shapeSet is passed third, which matches render's parameter order, so the
            // restart path goes back through render and reaches this method again.
            scope.block = new ContentUpdateLambda(
                    this,
                    selected,

                    enabled,

                    shapeSet,

                    elevation,

                    modifier,

                    colors,

                    focusedThickness,

                    unfocusedThickness,

                    changedMask,

                    defaultMask
            );
        }
    }

    @Override
    public boolean areEquivalent(

            Object a,

            Object b

    ) {

        // Returns false whatever the kind, unlike equivalentTo: for the kind-9 instance,
        // areEquivalent(x, x) is false while equivalentTo(x, x) is true.
        return false;
    }

    /**
     * Emits a text field through TextFieldDecorator. Change flags for the first ten arguments are
     * packed two or three bits apart into d1, and flags for the remaining slots into d2. The
     * displayed text comes from textStyle applied to value and is remembered between compositions.
     * A non-null prefix is wrapped in a remembered composable slot. colors defaults to 16.0 insets
     * on every side when the defaults run.
     */
    public void ComposeTextField(

            String value,

            TwoArgFunction onValueChange,

            boolean enabled,

            boolean readOnly,

            TextTransform textStyle,

            Elevation singleLine,

            boolean interactionSource,

            TwoArgFunction prefix,

            TwoArgFunction suffix,

            TwoArgFunction label,

            FieldColors shape,

            ContentInsets colors,

            ComposableLambda2 contentPadding,

            Composer composer,

            int changedMask

    ) {

        int changed1 = changedMask;

        composer.startRestartGroup(-1732281618);

        int d1 = changed1;

        // Each argument is compared only when the caller left its flag bits clear; value sets 4
        // when changed and 2 when not.
        if ((changed1 & 6) == 0) {

            boolean valueChanged = composer.changed(value);

            d1 = changed1 | (valueChanged ? 4 : 2);
        }


        if ((changed1 & 0x30) == 0) {
            d1 |= composer.changedInstance(onValueChange) ? 32 : 16;
        }

        if ((changed1 & 0x180) == 0) {
            d1 |= composer.changedBoolean(enabled) ? 256 : 128;
        }

        if ((changed1 & 0xc00) == 0) {
            d1 |= composer.changedBoolean(readOnly) ? 0x800 : 0x400;
        }

        if ((changed1 & 0x6000) == 0) {

            boolean transformChanged = composer.changed(textStyle);

            d1 |= transformChanged ? 16384 : 8192;
        }

        if ((0x30000 & changed1) == 0) {

            boolean sourceChanged = composer.changed(singleLine);

            d1 |= sourceChanged ? 131072 : 65536;
        }

        if ((changed1 & 0x180000) == 0) {
            d1 |= composer.changedBoolean(interactionSource) ? 0x100000 : 0x80000;
        }

        if ((changed1 & 0xc00000) == 0) {
            d1 |= composer.changedInstance(prefix) ? 0x800000 : 0x400000;
        }

        if ((changed1 & 0x6000000) == 0) {
            d1 |= composer.changedInstance(suffix) ? 0x4000000 : 0x2000000;
        }

        if ((changed1 & 0x30000000) == 0) {
            // Null slots are still run through changedInstance, so each contributes a flag pair
            // just as a supplied argument would.
            d1 |= composer.changedInstance(null) ? 0x20000000 : 0x10000000;
        }

        // d2 starts with fixed bits (0xd80000 and 65536) and adds flags for three null slots,
        // label and shape. label sets 2048 when changed and 1024 when not.
        int d2 = 0xd80000 | (composer.changedInstance(null)

                ? 4
                : 2) | (composer.changedInstance(null)

                ? 32
                : 16) | (composer.changedInstance(null) ?
                256 : 128) | (!composer.changedInstance(label) ?

                1024 : 2048) | (composer.changed(shape) ?

                16384 : 8192) | 65536;

        ContentInsets resolvedColors;

        // The body runs when shouldExecute allows it. The second argument is true if any masked
        // flag in d1 or d2 differs from its all-unchanged pattern.
        if (composer.shouldExecute(d1 & 1, (d1 & 0x12492493) != 0x12492492 || (d2 & 0x492493) != 0x492492)) {

            composer.startDefaults();

            int d3;

            // On the skip-defaults path, the caller's colors value is kept. Both paths clear bits
            // 0x70000 of d2 to form d3.
            if ((changed1 & 1) != 0 && !composer.getDefaultsInvalid()) {

                composer.skipToGroupEnd();

                d3 = d2 & -458753;

                resolvedColors = colors;

            } else {

                resolvedColors = new FixedInsets(16.0f, 16.0f, 16.0f, 16.0f);

                d3 = d2 & -458753;
            }

            composer.endDefaults();

            // True when value's flags read 4 or textStyle's flags read 0x4000, the "changed" bits
            // set above.
            boolean invalid = (d1 & 14) == 4 || (d1 & 0xe000) == 0x4000;

            Object transformed = composer.rememberedValue();

            // The transformation is rerun when value or textStyle changed, or when nothing has
            // been remembered yet. Otherwise the stored TransformedText is reused.
            if (invalid || transformed == Composer.empty) {

                transformed = textStyle.apply(new AnnotatedText(value));

                composer.updateRememberedValue(transformed);
            }

            // The decorator receives the transformed text's content, not the raw value, so any
            // change made by textStyle is what gets shown.
            String text = ((TransformedText) transformed).text.content;

            FieldOptions options = new FieldOptions();

            ComposableLambda2 prefixSlot;

            // A null prefix gives a null slot. Each branch has its own replace group key, so
            // switching between null and non-null is recorded as a different group.
            if (prefix == null) {

                composer.startReplaceGroup(1927058812);

                composer.endGroup(false);

                prefixSlot = null;

            } else {

                composer.startReplaceGroup(1927058813);

                prefixSlot = CoroutineLauncher.rememberLambda(

                        -1459717586,

                        new SlotWrapper(prefix, (byte) 2),

                        composer
                );

                composer.endGroup(false);
            }

            int shifted = d1 >> 9;

            int defaultsShifted = d3 << 21;

            // The last two arguments repack flags into the decorator's layout. For example, d1 <<
            // 3 & 0x380 moves onValueChange's bits from 0x30 to 0x180, and the constant 6 and
            // 0xc00000 bits are fixed.
            TextFieldDecorator.decorate(

                    text,

                    onValueChange,

                    options,

                    prefixSlot,

                    suffix,

                    label,

                    readOnly,

                    enabled,

                    interactionSource,

                    singleLine,

                    resolvedColors,

                    shape,

                    contentPadding,

                    composer,

                    (d1 << 3 & 0x380) | 6 | (shifted & 0x70000) | (shifted & 0x380000) | (defaultsShifted & 0x1c00000) | (defaultsShifted & 0xe000000) | (defaultsShifted & 0x70000000),

                    (shifted & 0x1c00) | (d1 & 0x380 | (d3 >> 9 & 14 | d1 >> 6 & 112)) | (d1 >> 3 & 0xe000) | (d3 << 6 & 0x380000) | 0xc00000

            );

        } else {

            composer.skipToGroupEnd();

            // When skipped, colors passes through unchanged, so the restart lambda repeats the
            // call with the caller's value.
            resolvedColors = colors;
        }

        RecomposeScope scope = composer.endRestartGroup();

        if (scope != null) {

            // Records resolvedColors, which is the 16.0 default when defaults ran, and the
            // caller's changed1 rather than the computed flags.
            TextFieldUpdateLambda updateLambda = new TextFieldUpdateLambda(

                    this,

                    value,

                    onValueChange,

                    enabled,

                    readOnly,

                    textStyle,

                    singleLine,

                    interactionSource,

                    prefix,

                    suffix,

                    label,

                    shape,

                    resolvedColors,

                    contentPadding,

                    changed1
            );

            scope.block = updateLambda;
        }
    }

    /**
     * Draws a drawable behind a full-size modifier. The draw lambda is remembered across
     * compositions and rebuilt only when the drawable instance changes.
     */
    public void ComposeDrawableIcon(

            Drawable drawable,

            Composer composer,

            int changedMask

    ) {

        int changed = changedMask;

        composer.startRestartGroup(257732500);

        int d1 = changed;

        if (composer.changedInstance(drawable)) {
            d1 |= 4;
        } else {
            d1 |= 2;
        }

        // With the drawable unchanged (flags equal to 2) and shouldExecute returning false,
        // nothing is drawn again and the group is skipped.
        if (!composer.shouldExecute(d1 & 1, (d1 & 3) != 2)) {

            composer.skipToGroupEnd();

        } else {

            Modifier modifier = Modifier.sizeTo(NoOpModifier.empty, SizeDefaults.full);

            boolean drawableChanged = composer.changedInstance(drawable);

            Object obj = composer.rememberedValue();

            // Reuses the remembered DrawableDrawLambda unless the drawable instance changed or no
            // value has been stored yet.
            if (drawableChanged || obj == Composer.empty) {

                Object next = new DrawableDrawLambda(drawable, (byte) 23);

                composer.updateRememberedValue(next);

                obj = next;
            }

            ModifierBox.layout(DrawModifiers.drawBehind(modifier, (OneArgFunction) obj), composer, 0);
        }

        RecomposeScope scopeUpdate = composer.endRestartGroup();

        if (scopeUpdate != null) {

            // The restart lambda repeats this call with the same drawable and the caller's
            // original mask.
            scopeUpdate.block = new RestartLambda((byte) 28, changed, this, drawable);
        }
    }

    /**
     * Returns false for kind 2, compares references for kind 9, and uses ObjectUtils.areEqual for
     * every other kind. Two distinct strings holding the same text give false for kinds 2 and 9
     * and true for kind 15.
     */
    public boolean equivalentTo(Object obj, Object obj2) {

        switch (this.kind) {

            case 2:

                return false;

            case 9:

                return obj == obj2;

            default:

                return ObjectUtils.areEqual(obj, obj2);
        }
    }

    @Override
    public String toString() {

        switch (this.kind) {

            case 2:

                return "NeverEqualPolicy";

            case 9:

                return "ReferentialEqualityPolicy";

            case 15:

                return "StructuralEqualityPolicy";
        }

        // Kinds without a name here print through Object.toString, which shows the class name and
        // hash code.
        return super.toString();
    }
}
