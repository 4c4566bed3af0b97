/*
 * Turns iCalendar data into CalendarEvent records, finds free appointment slots among those
 * events, checks an authorization-code callback and requests tokens over HTTP, measures an
 * activity's window bounds through reflection, and creates workers by class name. In calendar
 * parsing, parseCalendar sorts events into masters and RECURRENCE-ID overrides, expands each
 * recurring master through expandRecurrence and getFreeBusyPeriods, and then builds records with
 * createEvent. The string produced by formatDate is the key that ties an override to the
 * occurrence it replaces. computeFreeSlots works on those records later and shares no state with
 * the parser. Instances hold only a kind byte, and apart from the static constants nothing is
 * shared between calls.
 */
package unnamed;
import kotlin.Result.Failure;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import androidx.work.WorkerParameters;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoField;
import java.time.temporal.ChronoUnit;
import java.time.temporal.Temporal;
import java.time.temporal.TemporalAmount;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves several interfaces at once. getWindowBounds is the only instance method that reads kind,
 * so any instance gives the same answers from reset, cancel, getDensity, getDefaultValue,
 * getDisplayDensity, getLayoutDirection, createWorker and requestToken.
 */
public final class HomeAssistantUtils implements WindowBoundsCalculator, Resettable, DrawCacheParams, Cancellable,
        DensitySource, SharedCallbacks {
    /** The context key of the dispatcher (kotlin's ContinuationInterceptor.Key). */
    public static final kotlin.coroutines.ContinuationInterceptor.Key INTERCEPTOR_KEY = kotlin.coroutines.ContinuationInterceptor.Key;
    /**
     * Shared instances that differ only in their kind byte. Within this class, getWindowBounds
     * separates kind 3 from every other value.
     */
    public static final HomeAssistantUtils KIND_ZERO = new HomeAssistantUtils((byte) 0);
    /**
     * Each bias pair is horizontal first, then vertical. Both axes run from -1 (start or top)
     * through 0 (center) to 1 (end or bottom), so TOP_END is (1, -1).
     */
    public static final AlignmentBias TOP_START = new AlignmentBias(-1.0F, -1.0F);
    public static final AlignmentBias TOP_CENTER = new AlignmentBias(0.0F, -1.0F);
    public static final AlignmentBias TOP_END = new AlignmentBias(1.0F, -1.0F);
    public static final AlignmentBias CENTER_START = new AlignmentBias(-1.0F, 0.0F);
    public static final AlignmentBias CENTER = new AlignmentBias(0.0F, 0.0F);
    public static final AlignmentBias CENTER_END = new AlignmentBias(1.0F, 0.0F);
    public static final AlignmentBias BOTTOM_START = new AlignmentBias(-1.0F, 1.0F);
    public static final AlignmentBias BOTTOM_CENTER = new AlignmentBias(0.0F, 1.0F);
    public static final AlignmentBias BOTTOM_END = new AlignmentBias(1.0F, 1.0F);
    /**
     * These are single-axis alignments on the same -1 to 1 scale as the pairs above. The vertical
     * set has top and center, and the horizontal set has start, center and end.
     */
    public static final VerticalAlignment TOP = new VerticalAlignment(-1.0F);
    public static final VerticalAlignment CENTER_VERTICALLY = new VerticalAlignment(0.0F);
    public static final HorizontalAlignment START = new HorizontalAlignment(-1.0F);
    public static final HorizontalAlignment CENTER_HORIZONTALLY = new HorizontalAlignment(0.0F);
    public static final HorizontalAlignment END = new HorizontalAlignment(1.0F);
    /** The node setters of a layout node (ComposeUiNode.SetModifier, SetCompositeKeyHash, SetResolvedCompositionLocals, SetMeasurePolicy). */
    public static final TwoArgFunction SET_MODIFIER = ComposeKeys.SET_MODIFIER;
    public static final TwoArgFunction SET_COMPOSITE_HASH = ComposeKeys.SET_HASH;
    public static final TwoArgFunction SET_LOCAL_MAP = ComposeKeys.SET_LOCAL_MAP;
    public static final TwoArgFunction SET_MEASURE_POLICY = ComposeKeys.SET_MEASURE_POLICY;

    /** MaterialTheme.typography: the TextStyles provided under LocalTypography. */
    public static TextStyles typography(Composer composer) {
        return (TextStyles) composer.consume(ButtonStyle.LOCAL_TYPOGRAPHY);
    }

    /** MaterialTheme.colorScheme: the ColorPalette provided under LocalColorScheme. */
    public static ColorPalette colors(Composer composer) {
        return (ColorPalette) composer.consume(ColorPalette.LOCAL);
    }
    /**
     * KIND_TWO and KIND_THREE are exposed again below under two more names, so code using either
     * name reaches the same two objects.
     */
    public static final HomeAssistantUtils KIND_TWO = new HomeAssistantUtils((byte) 2);
    public static final HomeAssistantUtils KIND_THREE = new HomeAssistantUtils((byte) 3);
    /**
     * These are aliases and create no new instances. api29Bounds runs the default branch of
     * getWindowBounds, and legacyBounds runs the kind 3 branch.
     */
    public static final HomeAssistantUtils api29Bounds = KIND_TWO, legacyBounds = KIND_THREE;
    public static final HomeAssistantUtils KIND_FOUR = new HomeAssistantUtils((byte) 4);
    public static final Logger LOGGER_KIND_SEVEN = new Logger((byte) 7);
    public static final HomeAssistantUtils KIND_SIX = new HomeAssistantUtils((byte) 6);
    public static final OptionHandler OPTION_SIXTEEN = new OptionHandler((byte) 16);
    public static final OptionHandler OPTION_SEVENTEEN = new OptionHandler((byte) 17);
    public static final OptionHandler OPTION_EIGHTEEN = new OptionHandler((byte) 18);
    public static final OptionHandler OPTION_NINETEEN = new OptionHandler((byte) 19);
    public static final ModeHandler MODE_EIGHT = new ModeHandler((byte) 8);
    public static final IndexedHandler INDEX_ZERO = new IndexedHandler(0);
    public static final IndexedHandler INDEX_ONE = new IndexedHandler(1);
    public static final IndexedHandler INDEX_TWO = new IndexedHandler(2);
    public static final HomeAssistantUtils KIND_EIGHT = new HomeAssistantUtils((byte) 8);
    public static final HomeAssistantUtils KIND_NINE = new HomeAssistantUtils((byte) 9);
    public static final HomeAssistantUtils KIND_TEN = new HomeAssistantUtils((byte) 10);
    public static final HomeAssistantUtils KIND_ELEVEN = new HomeAssistantUtils((byte) 11);
    public static final HomeAssistantUtils KIND_TWELVE = new HomeAssistantUtils((byte) 12);
    public static final HomeAssistantUtils KIND_THIRTEEN = new HomeAssistantUtils((byte) 13);
    public static final HomeAssistantUtils KIND_FOURTEEN = new HomeAssistantUtils((byte) 14);
    public static final HomeAssistantUtils KIND_FIFTEEN = new HomeAssistantUtils((byte) 15);
    public static final HomeAssistantUtils KIND_SIXTEEN = new HomeAssistantUtils((byte) 16);
    public static final HomeAssistantUtils KIND_SEVENTEEN = new HomeAssistantUtils((byte) 17);
    /**
     * These are the fixed answers of getLayoutDirection and getDensity: left-to-right, and a
     * density whose two factors are both 1.
     */
    public static final LayoutDirection DEFAULT_DIRECTION = LayoutDirection.Ltr;
    public static final DensityImpl UNIT_SCALE = new DensityImpl(1.0F, 1.0F);
    public static final HomeAssistantUtils KIND_EIGHTEEN = new HomeAssistantUtils((byte) 18);
    public static final HomeAssistantUtils KIND_NINETEEN = new HomeAssistantUtils((byte) 19);
    /**
     * All four coordinates are NaN, so every ordered comparison with them is false and no real set
     * of bounds can equal this value.
     */
    public static final PositionerResult UNSPECIFIED_BOUNDS = new PositionerResult(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
    public static final HomeAssistantUtils KIND_TWENTY_TWO = new HomeAssistantUtils((byte) 22);
    public static final HomeAssistantUtils KIND_TWENTY_THREE = new HomeAssistantUtils((byte) 23);
    public static final HomeAssistantUtils KIND_TWENTY_FOUR = new HomeAssistantUtils((byte) 24);
    public static final HomeAssistantUtils KIND_TWENTY_SIX = new HomeAssistantUtils((byte) 26);
    public static final HomeAssistantUtils KIND_TWENTY_SEVEN = new HomeAssistantUtils((byte) 27);
    public static final HomeAssistantUtils KIND_TWENTY_NINE = new HomeAssistantUtils((byte) 29);
    /**
     * Chooses the branch in getWindowBounds. The value 3 takes the legacy reflective path that
     * adds back the navigation bar and cutout insets. Any other value reads the configuration
     * bounds first and falls back to kind 3.
     */
    public final byte kind;

    public HomeAssistantUtils(byte kind) {
        this.kind = kind;
    }

    /**
     * Builds one CalendarEvent from a component and an already resolved start and end. Text fields
     * come from the event first and then from masterEvent, so an override that omits SUMMARY,
     * DESCRIPTION, LOCATION, UID or RRULE inherits the master's value. When masterEvent is null,
     * the event's own values or the defaults are used.
     */
    public static CalendarEvent createEvent(CalendarSource2 header, VEventComponent event, Temporal start, Temporal end,
            String rec, VEventComponent masterEvent) {
        String id = header.id;
        String name = header.name;

        // getPropertyText returns null for both a missing and a blank property, so a blank SUMMARY
        // also falls back to the master's summary.
        String summary = getPropertyText(event, "SUMMARY");
        if (summary == null)
            summary = masterEvent != null ? getPropertyText(masterEvent, "SUMMARY") : null;
        // Only the summary gets a visible placeholder. Description and location fall back to empty
        // strings, and UID and RRULE may stay null.
        if (summary == null) summary = "Untitled event";

        String startStr = formatDate(start);
        String endStr = formatDate(end);
        // All-day is decided only by the type of start: a date without a time counts as all-day,
        // and every timed type does not.
        boolean allDay = start instanceof LocalDate;

        String description = getPropertyText(event, "DESCRIPTION");
        if (description == null)
            description = masterEvent != null ? getPropertyText(masterEvent, "DESCRIPTION") : null;
        if (description == null) description = "";

        String location = getPropertyText(event, "LOCATION");
        if (location == null)
            location = masterEvent != null ? getPropertyText(masterEvent, "LOCATION") : null;
        if (location == null) location = "";

        String uid2 = getPropertyText(event, "UID");
        if (uid2 == null)
            uid2 = masterEvent != null ? getPropertyText(masterEvent, "UID") : null;

        CalendarType state = header.state;
        String rrule = getPropertyText(event, "RRULE");
        if (rrule == null)
            rrule = masterEvent != null ? getPropertyText(masterEvent, "RRULE") : null;

        // rec passes through unchanged. Callers give null for a single event and the formatted
        // occurrence start for recurring occurrences and overrides.
        return new CalendarEvent(id, name,
                summary, startStr, endStr, allDay, description, location, uid2,
                rec, state, rrule, true);
    }

    /**
     * Validates a redirect callback against the pending request and returns the authorization
     * code. The address must match the fixed redirect. Exactly one state must be present and must
     * equal request.state. There may be at most one code and at most one error, never both
     * together. Each rejection goes through a Failures call and then returns null. Example: a
     * callback query of code=abc&state=s1, checked against a request whose state is s1, returns
     * abc.
     */
    public static String parseAuthCode(String callbackUrl, AuthRequest request) {
        try {
            String expectedState = request.state;
            URI uri = new URI(callbackUrl);
            // Scheme, raw authority and raw path are compared as exact strings against this
            // redirect. A fragment or user info also causes a rejection, so "…/auth#x" fails even
            // when the query is correct.
            URI redirectUri = new URI("com.example.app://auth");
            boolean authorityMatches =
                    ObjectUtils.areEqual(uri.getScheme(), redirectUri.getScheme()) &&
                            ObjectUtils.areEqual(uri.getRawAuthority(), redirectUri.getRawAuthority()) &&
                            ObjectUtils.areEqual(uri.getRawPath(), redirectUri.getRawPath()) &&
                            uri.getRawFragment() == null &&
                            uri.getUserInfo() == null;
            if (!authorityMatches) {
                Failures.illegalArgument("Authentication returned to the wrong address");
                return null;
            }
            String query = uri.getRawQuery();
            List<String[]> params = new ArrayList<>();
            if (query == null) query = "";
            // Pieces are URL-decoded as UTF-8 only after splitting, so a percent-encoded '&' or
            // '=' inside a value does not split it. A piece with no '=' becomes a key with an
            // empty value.
            List<String> pairs = StringUtils.split(query, new char[]{'&'}, 6);
            for (String pair : pairs) {
                if (!StringUtils.isBlank(pair)) {
                    List<String> kv = StringUtils.split(pair, new char[]{'='}, 2);
                    String kk = URLDecoder.decode(kv.get(0), "UTF-8");
                    String vv = URLDecoder.decode(1 < kv.size() ? kv.get(1) : "", "UTF-8");
                    params.add(new String[]{kk, vv});
                }
            }
            // A missing state and a repeated state are both rejected, so two state parameters with
            // the same correct value still fail.
            int stateCount = 0;
            for (String[] p : params) {
                if (ObjectUtils.areEqual(p[0], "state")) {
                    stateCount++;
                }
            }
            if (stateCount != 1) {
                Failures.illegalArgument("Authentication response did not match this request");
                return null;
            }
            String stateValue = null;
            for (String[] p : params) {
                if (ObjectUtils.areEqual(p[0], "state")) {
                    stateValue = p[1];
                    break;
                }
            }
            // The comparison uses the decoded value, so a callback sent with state=a%20b matches a
            // request state of "a b".
            if (!ObjectUtils.areEqual(stateValue, expectedState)) {
                Failures.illegalArgument("Authentication response did not match this request");
                return null;
            }
            int codeCount = 0;
            for (String[] p : params) {
                if (ObjectUtils.areEqual(p[0], "code")) {
                    codeCount++;
                }
            }
            int errorCount = 0;
            for (String[] p : params) {
                if (ObjectUtils.areEqual(p[0], "error")) {
                    errorCount++;
                }
            }
            // Repeated code or error keys are rejected before any value is read, so the
            // first-match loops below never have to choose between duplicates.
            if (codeCount > 1 || errorCount > 1) {
                Failures.illegalArgument("Invalid authentication response");
                return null;
            }

            // A response must not carry both a code and an error.
            if (!params.isEmpty()) {
                boolean codePresent = false;
                for (String[] p : params) {
                    if (ObjectUtils.areEqual(p[0], "code")) {
                        codePresent = true;
                        break;
                    }
                }
                if (codePresent) {
                    boolean errPresent = false;
                    for (String[] p : params) {
                        if (ObjectUtils.areEqual(p[0], "error")) {
                            errPresent = true;
                            break;
                        }
                    }
                    if (errPresent) {
                        Failures.illegalArgument("Invalid authentication response");
                        return null;
                    }
                }
            }
            String ret = null;
            for (String[] p : params) {
                if (ObjectUtils.areEqual(p[0], "code")) {
                    ret = p[1];
                    break;
                }
            }
            // A code that is present but blank counts as missing, and control falls through to the
            // error handling below.
            if (ret != null && !StringUtils.isBlank(ret)) {
                return ret;
            }
            String err = null;
            for (String[] p : params) {
                if (ObjectUtils.areEqual(p[0], "error")) {
                    err = p[1];
                    break;
                }
            }
            // This point is reached only when no usable code was found. The error parameter's
            // value becomes the failure message, or a default message if there is none. Example:
            // state=s1&error=access_denied fails with "access_denied".
            Failures.fail(err != null ? err : "No authorization code returned");
            return null;
        } catch (Throwable t) {
            // Checked exceptions from URI parsing and URL decoding leave this method unwrapped,
            // even though it declares none.
            throw sneakyThrow(t);
        }
    }

    /**
     * The STATUS check ignores case. A missing or blank STATUS counts as not cancelled.
     */
    public static boolean isCancelled(VEventComponent event) {
        String status = getPropertyText(event, "STATUS");
        return status != null && status.equalsIgnoreCase("CANCELLED");
    }

    /**
     * Expands a recurring event over the sync range widened by two days on each side, so
     * occurrences near the edges are not lost to zone shifts. The window is built in the same
     * temporal type as the event's start, because occurrences are compared with it. Example: a
     * range from the 10th to the 20th becomes a window from the 8th to the 22nd.
     */
    public static ArrayList expandRecurrence(VEventComponent event, Temporal start, SyncSource q) {
        LocalDate windowStart = q.start.minusDays(2L);
        LocalDate windowEnd = q.end.plusDays(2L);
        // Date-only starts get a window of plain dates. The timed cases below use midnight of the
        // widened days.
        if (start instanceof LocalDate) {
            return getFreeBusyPeriods(event,
                    new TimePeriod(windowStart, windowEnd));
        } else if (start instanceof LocalDateTime) {
            return getFreeBusyPeriods(event,
                    new TimePeriod(windowStart.atStartOfDay(), windowEnd.atStartOfDay()));
        } else if (start instanceof ZonedDateTime) {
            // A zoned start uses midnight in the event's own zone, not in the device zone.
            ZonedDateTime z = (ZonedDateTime) start;
            return getFreeBusyPeriods(event,
                    new TimePeriod(
                            windowStart.atStartOfDay(z.getZone()),
                            windowEnd.atStartOfDay(z.getZone())));
        } else if (start instanceof OffsetDateTime) {
            OffsetDateTime o = (OffsetDateTime) start;
            return getFreeBusyPeriods(event,
                    new TimePeriod(
                            windowStart.atStartOfDay().atOffset(o.getOffset()),
                            windowEnd.atStartOfDay().atOffset(o.getOffset())));
        } else if (start instanceof Instant) {
            // An instant start has no zone, so midnight UTC of the widened days is used.
            return getFreeBusyPeriods(event,
                    new TimePeriod(
                            windowStart.atStartOfDay(ZoneOffset.UTC).toInstant(),
                            windowEnd.atStartOfDay(ZoneOffset.UTC).toInstant()));
        } else {
            // Any other temporal type is rejected. parseCalendar catches this along with other
            // expansion failures and counts it as an EXPANSION skip.
            Failures.illegalState("Unsupported recurring calendar date");
            return null;
        }
    }

    /**
     * Expands the DTSTART, RDATE, RRULE, EXDATE and EXRULE properties into the periods that fall
     * inside window. Timed periods that touch or overlap are then merged. The result is a list of
     * start/end pairs. A transparent event or one without DTSTART produces an empty list.
     */
    public static final ArrayList getFreeBusyPeriods(VEventComponent event, TimePeriod window) {
        PeriodSet adjustedCalendar;
        Optional transp = event.getProperty("TRANSP");
        // A transparent event does not occupy time, so it produces no periods, whatever its
        // recurrence properties say.
        if (transp.isPresent() && TransparencyProperty.TRANSPARENT.equals(transp.get())) {
            adjustedCalendar = new PeriodSet(PeriodOrder.DEFAULT);
        } else {
            Optional dtStart = event.getProperty("DTSTART");
            Optional dtEnd = event.getProperty("DTEND");
            // DUE stands in for DTEND when DTEND is missing.
            if (!dtEnd.isPresent()) {
                dtEnd = event.getProperty("DUE");
            }
            Optional duration = event.getProperty("DURATION");
            TimePeriod acc = null;
            Set busyPeriods;
            // Without DTSTART there is nothing to expand, so the result is empty rather than an
            // error.
            if (!dtStart.isPresent()) {
                busyPeriods = Collections.EMPTY_SET;
            } else {
                // The builder's collections start empty so none of them is null before the
                // property lists below replace them.
                RecurrenceSetBuilder builder = new RecurrenceSetBuilder();
                builder.dates = new ArrayList<>();
                builder.periods = new HashSet<>();
                builder.rules = new ArrayList<>();
                builder.exceptionDates = new ArrayList<>();
                builder.exceptionRules = new ArrayList<>();
                builder.start = (Temporal) dtStart.map(new PropertyMapper((byte) 2)).orElse(null);
                builder.duration = (TemporalAmount) duration.map(new PropertyMapper((byte) 3)).orElse(null);
                builder.end = (Temporal) dtEnd.map(new PropertyMapper((byte) 4)).orElse(null);
                builder.window = window;
                List daily = new ArrayList<>();
                Set periods = new HashSet<>();
                // An RDATE with VALUE=PERIOD carries its own start and end. Every other RDATE
                // carries plain dates that later receive the derived length.
                for (ParsedProperty prop : (List<ParsedProperty>) event.getProperties("RDATE")) {
                    if (prop.parameters.find("VALUE").equals(Optional.of(ValueType.PERIOD))) {
                        periods.addAll((Collection) ((RecurrenceDateProperty) prop).getPeriod()
                                .orElse(Collections.EMPTY_SET));
                    } else {
                        daily.addAll(((DateListProperty) prop).getDates());
                    }
                }
                builder.dates = daily;
                builder.periods = periods;
                builder.rules = (List) event.getProperties("RRULE").stream().map(new PropertyMapper((byte) 5))
                        .collect(Collectors.toList());
                builder.exceptionDates = (List) event.getProperties("EXDATE").stream()
                        .map(new PropertyMapper((byte) 6)).flatMap(new PropertyMapper((byte) 7))
                        .collect(Collectors.toList());
                builder.exceptionRules = (List) event.getProperties("EXRULE").stream()
                        .map(new PropertyMapper((byte) 8)).collect(Collectors.toList());

                Temporal start = builder.start;
                // The start and the window are required. Only the length below has fallbacks.
                Objects.requireNonNull(start, "start");
                TimePeriod range = builder.window;
                Objects.requireNonNull(range, "period");
                PeriodTreeSet expanded = new PeriodTreeSet();
                TemporalAmount length = builder.duration;
                // Length comes from DURATION, then from end minus start, then from a default.
                // Example: DTSTART 09:00 and DTEND 10:30 give 90 minutes, and start and end dates
                // three days apart give a Period of 3 days.
                if (length == null) {
                    Temporal end = builder.end;
                    if (end == null) {
                        // Timed events default to zero length, date-only events to one day.
                        if (start.isSupported(ChronoField.SECOND_OF_DAY)) {
                            length = Duration.ZERO;
                        } else {
                            length = Period.ofDays(1);
                        }
                    } else {
                        // Between two dates a Period is used, because Duration.between needs
                        // second-of-day support, which a LocalDate lacks.
                        if (start instanceof LocalDate && end instanceof LocalDate) {
                            length = Period.between((LocalDate) start, (LocalDate) end);
                        } else {
                            length = Duration.between(start, end);
                        }
                        Objects.requireNonNull(length, "duration");
                    }
                }
                // Explicit dates are filtered to the window and then given the derived length.
                // Explicit periods already have their own end, so they are only filtered.
                expanded.addAll((Collection) builder.dates.stream().filter(new PeriodFilter(range, (byte) 0))
                        .map(new PeriodMapper(length, (byte) 0)).collect(Collectors.toList()));
                expanded.addAll((Collection) builder.periods.stream().filter(new PeriodFilter(range, (byte) 1))
                        .collect(Collectors.toList()));
                // Earliest start whose occurrence can still reach into the window.
                Temporal earliestStart = range.start.minus(length);
                // Rules are expanded from earliestStart, so an occurrence that starts before the
                // window but runs into it is kept. Example: a window starting at 08:00 with a
                // 2-hour length searches from 06:00, which catches 07:00–09:00. Without rules,
                // only the DTSTART occurrence itself is tested against the window.
                if (!builder.rules.isEmpty()) {
                    expanded.addAll((Collection) builder.rules.stream()
                            .map(new RuleExpander(start, earliestStart, range, (byte) 0))
                            .flatMap(new PropertyMapper((byte) 7)).map(new PeriodMapper(length, (byte) 1))
                            .collect(Collectors.toList()));
                } else {
                    TimePeriod single = new TimePeriod(start, length);
                    if (range.overlaps(single)) {
                        expanded.add(single);
                    }
                }
                // Exception dates are removed first, then every occurrence produced by an
                // exception rule, expanded over the same range and length.
                expanded.removeIf(new ExclusionFilter(builder, (byte) 7));
                List excluded = (List) builder.exceptionRules.stream()
                        .map(new RuleExpander(start, earliestStart, range, (byte) 1))
                        .flatMap(new PropertyMapper((byte) 7)).map(new PeriodMapper(length, (byte) 2))
                        .collect(Collectors.toList());
                Objects.requireNonNull(excluded);
                expanded.removeIf(new MembershipFilter(excluded, (byte) 2));
                expanded.forEach(new PeriodAction());
                busyPeriods = expanded;
            }
            PeriodSet expandedSet = new PeriodSet(busyPeriods, PeriodOrder.DEFAULT);
            Set o = expandedSet.periods;
            // An empty set needs no merging and is used as it is.
            if (o.isEmpty()) {
                adjustedCalendar = expandedSet;
            } else {
                PeriodOrder p = expandedSet.order;
                adjustedCalendar = new PeriodSet(p);
                Iterator it = o.iterator();
                boolean touching = false;
                PeriodOrder resultOrder;
                Set resultPeriods;
                // Merge overlapping or adjacent timed periods.
                while (true) {
                    // resultOrder and resultPeriods are re-read on every pass, because
                    // adjustedCalendar is replaced each time a finished accumulator is flushed.
                    boolean hasNext = it.hasNext();
                    resultOrder = adjustedCalendar.order;
                    resultPeriods = adjustedCalendar.periods;
                    if (!hasNext) {
                        break;
                    }
                    TimePeriod period = (TimePeriod) it.next();
                    // Only periods with a time-based start take part in merging. Date-only periods
                    // are passed over here.
                    if (!Temporals.isTimeBased(period.start)) {
                        continue;
                    }
                    Temporal periodStart = period.start;
                    boolean zeroLen;
                    if (!Temporals.isTimeBased(periodStart)) {
                        zeroLen = periodStart.equals(period.end);
                    } else {
                        InstantRange instants = period.toInstants();
                        zeroLen = instants.start.equals(instants.end);
                    }
                    // A zero-length period is never accumulated, but it still marks the set as
                    // touching below.
                    if (!zeroLen) {
                        if (acc == null) {
                            acc = period;
                            continue;
                        }
                        InstantRange accRange = acc.toInstants();
                        Instant accEnd = accRange.end;
                        Instant accStart = accRange.start;
                        InstantRange nextRange = period.toInstants();
                        Instant nextEnd = nextRange.end;
                        Instant nextStart = nextRange.start;
                        // A period that lies entirely inside acc skips this block and is simply
                        // absorbed.
                        if (accStart.compareTo(nextStart) > 0 || nextEnd.compareTo(accEnd) > 0) {
                            if (acc.overlaps(period)) {
                                acc = acc.union(period);
                            } else {
                                // Exactly one shared edge counts as adjacent and is unioned.
                                // Example: acc 09:00–10:00 and next 10:00–11:00 merge into
                                // 09:00–11:00. Neither edge shared (say next is 12:00–13:00) means
                                // a gap, so acc is flushed into the result and next starts a new
                                // accumulator.
                                boolean endTouches = accEnd.equals(nextStart);
                                if (!(accStart.equals(nextEnd) ^ endTouches)) {
                                    TreeSet updated = new TreeSet<>(resultPeriods);
                                    updated.add(acc);
                                    adjustedCalendar = new PeriodSet(updated, resultOrder);
                                    acc = period;
                                    continue;
                                }
                                acc = acc.union(period);
                            }
                        }
                    }
                    // touching records that at least one period was merged, absorbed or dropped as
                    // zero-length. Periods that started a new accumulator do not set it.
                    touching = true;
                }
                // The last accumulator is still open when the loop ends and has to be flushed
                // here.
                if (acc != null) {
                    TreeSet updated = new TreeSet<>(resultPeriods);
                    updated.add(acc);
                    adjustedCalendar = new PeriodSet(updated, resultOrder);
                }
                // If nothing was merged or absorbed, the expanded set is returned exactly as it
                // came in.
                if (!touching) adjustedCalendar = expandedSet;
            }
        }
        // Each period becomes a pair of its start and end temporals. That pair form is what
        // parseCalendar reads as occurrences.
        ArrayList list = new ArrayList<>(adjustedCalendar.periods);
        ArrayList out = new ArrayList<>(ListUtils.sizeOrDefault(list));
        for (Object entry : list) {
            TimePeriod period = (TimePeriod) entry;
            Temporal s = period.start;
            Temporal e = period.end;
            out.add(new ValuePair(s, e));
        }
        return out;
    }

    /**
     * Produces the text used both as CalendarEvent start and end values and as the key that
     * matches overrides to occurrences. A zoned value keeps only its offset, so a zoned and an
     * offset value with the same local time and offset give the same string.
     */
    public static String formatDate(Temporal d) {
        if (d instanceof LocalDate) {
            return ((LocalDate) d).toString();
        } else if (d instanceof ZonedDateTime) {
            return ((ZonedDateTime) d).toOffsetDateTime().toString();
        } else if (d instanceof OffsetDateTime) {
            return ((OffsetDateTime) d).toString();
        } else if (d instanceof LocalDateTime) {
            return ((LocalDateTime) d).toString();
        } else if (d instanceof Instant) {
            return ((Instant) d).toString();
        } else {
            Failures.illegalState("Unsupported calendar date");
            return null;
        }
    }

    /**
     * Returns DTEND when it is present. Otherwise it adds one day to a date start or one second to
     * a timed start, so an event without an end is never zero-length. It returns null for any
     * other temporal type, and callers skip the event in that case.
     */
    public static Temporal getEffectiveEnd(VEventComponent ev, Temporal s) {
        DateEndProperty endProp = (DateEndProperty) ev.getDateEnd().orElse(null);
        if (endProp != null) {
            Temporal dt = endProp.getTemporal();
            if (dt != null) return dt;
        }
        if (s instanceof LocalDate) {
            return ((LocalDate) s).plusDays(1L);
        } else if (s instanceof LocalDateTime) {
            return ((LocalDateTime) s).plusSeconds(1L);
        } else if (s instanceof ZonedDateTime) {
            return ((ZonedDateTime) s).plusSeconds(1L);
        } else if (s instanceof OffsetDateTime) {
            return ((OffsetDateTime) s).plusSeconds(1L);
        } else {
            return s instanceof Instant ? ((Instant) s).plusSeconds(1L) : null;
        }
    }

    /**
     * Converts expires_in, in seconds, into an absolute expiry in epoch milliseconds. Example:
     * expires_in 1800 gives the current time plus 1,800,000.
     */
    public static long parseExpiry(JSONObject response) throws JSONException {
        long duration = response.getLong("expires_in");
        // The upper bound keeps duration * 1000 + now from overflowing a long. A zero or negative
        // lifetime is rejected as well.
        if (duration > 0L && duration <= (Long.MAX_VALUE - System.currentTimeMillis()) / 1000L) {
            return duration * 1000L + System.currentTimeMillis();
        } else {
            Failures.illegalArgument("Invalid Home Assistant token lifetime");
            return 0L;
        }
    }

    /**
     * Reads the value stored under the shared-config key. The cast assumes that key always holds a
     * SharedConfig.
     */
    public static SharedConfig getSharedConfig(LocalsReader reader) {
        return (SharedConfig) reader.read(SharedConfigLocal.KEY);
    }

    public static ClientConfig getClientConfig(LocalsReader reader) {
        return (ClientConfig) reader.read(ClientConfigLocal.KEY);
    }

    /** TaskAction kind 27's name of parseCalendar. */
    public static ParseResult q(byte[] raw, CalendarSource2 header, SyncSource range) {
        return parseCalendar(raw, header, range);
    }

    /**
     * Parses raw calendar bytes into events and a skip report. Masters are expanded and their
     * UID-matched overrides replace or cancel single occurrences. Overrides left unhandled are
     * then added as standalone events when they carry their own start, end and RECURRENCE-ID. Hard
     * limits on size and counts reject the whole calendar. Per-event problems are only counted
     * under a SkipReason.
     */
    public static ParseResult parseCalendar(byte[] raw, CalendarSource2 header, SyncSource q) {
        // The byte limit is 2 MiB (2,097,152), checked before any parsing.
        if (!(raw.length <= 2_097_152)) {
            Failures.illegalArgument("Calendar item is too large");
            return null;
        }
        ParsedCalendar calendar = new CalendarBuilder().parse(new ByteArrayInputStream(raw));
        ArrayList events = new ArrayList<>();
        IntCounter skipReasonCounts = new IntCounter();
        LinkedHashMap reasons = new LinkedHashMap<>();
        LinkedHashSet overrideKeys = new LinkedHashSet<>();
        Iterable components = calendar.getComponents();
        ArrayList list = new ArrayList<>();
        for (Object component : components) {
            if (component instanceof VEventComponent) {
                list.add(component);
            }
        }

        // The limit counts every VEVENT, masters and overrides together.
        if (!(list.size() <= 2000)) {
            Failures.illegalArgument("Calendar has too many events");
            return null;
        }

        // An event with RECURRENCE-ID is an override. Every other event is treated as a master,
        // whether or not it recurs.
        ArrayList overrides = new ArrayList<>();
        for (Object element : list) {
            if (((VEventComponent) element).getProperty("RECURRENCE-ID").isPresent()) {
                overrides.add(element);
            }
        }
        LinkedHashSet handledOverrides = new LinkedHashSet<>();
        ArrayList masters = new ArrayList<>();
        for (Object element : list) {
            if (!overrides.contains(element)) {
                masters.add(element);
            }
        }

        // A master skipped here, because it is cancelled or lacks a usable start or end, never
        // marks its overrides as handled. Those overrides fall through to the orphan pass below.
        for (Object element : masters) {
            VEventComponent master = (VEventComponent) element;
            if (isCancelled(master)) {
                continue;
            }
            DateStartProperty masterStart = (DateStartProperty) master.getProperty("DTSTART").orElse(null);
            if (masterStart == null) {
                continue;
            }
            Temporal start = masterStart.getTemporal();
            if (start == null) {
                continue;
            }
            // An RDATE alone is enough to make the event recurring, even without an RRULE.
            boolean recurring = master.getProperty("RRULE").isPresent() || master.getProperty("RDATE").isPresent();
            Temporal masterEnd = getEffectiveEnd(master, start);
            if (masterEnd == null) {
                continue;
            }

            // A master without a UID matches no overrides, so any overrides sharing its events'
            // content are treated as orphans.
            String u = getPropertyText(master, "UID");
            ArrayList overridesForUid = new ArrayList<>();
            for (Object candidate : overrides) {
                VEventComponent it = (VEventComponent) candidate;
                if (u != null && ObjectUtils.areEqual(getPropertyText(it, "UID"), u)) {
                    overridesForUid.add(candidate);
                }
            }

            List occurrences;
            if (recurring) {
                // Recurring masters need a sync range. Without one, or when expansion throws, the
                // master is skipped before its overrides are processed, so they too end up in the
                // orphan pass.
                if (q == null) {
                    recordReason(skipReasonCounts, reasons, SkipReason.NO_RANGE);
                    continue;
                }
                try {
                    occurrences = expandRecurrence(master, start, q);
                } catch (Exception e) {
                    recordReason(skipReasonCounts, reasons, SkipReason.EXPANSION);
                    continue;
                }
            } else {
                // A non-recurring master yields exactly one occurrence, from its start to its
                // effective end.
                occurrences = ListUtils.listOf(new ValuePair(start, masterEnd));
            }

            // This limit applies per master. The cumulative check further down covers the whole
            // calendar.
            if (!(occurrences.size() <= 2000)) {
                Failures.illegalState("Too many event occurrences");
                return null;
            }

            // altered holds the formatted RECURRENCE-ID of every accepted override. Occurrences
            // whose formatted start appears in it are not emitted from the master.
            Set altered = new LinkedHashSet<>();
            ArrayList alteredOccurs = new ArrayList<>();
            for (Object candidate : overridesForUid) {
                VEventComponent o = (VEventComponent) candidate;
                RecurrenceIdProperty override = (RecurrenceIdProperty) o.getProperty("RECURRENCE-ID").orElse(null);
                if (override == null) {
                    recordReason(skipReasonCounts, reasons, SkipReason.INVALID_OVERRIDE);
                    handledOverrides.add(o);
                } else if (override.parameters.find("RANGE").isPresent()) {
                    recordReason(skipReasonCounts, reasons, SkipReason.RANGE_OVERRIDE);
                    handledOverrides.add(o);
                } else {
                    Object result;
                    try {
                        // A RECURRENCE-ID that formatDate cannot format becomes null here and is
                        // counted as an invalid override instead of aborting the parse.
                        result = formatDate(override.getTemporal());
                    } catch (Throwable e) {
                        result = new Failure(e);
                    }
                    if (result instanceof Failure) {
                        result = null;
                    }
                    String reqDate = (String) result;
                    // If two overrides name the same occurrence, the first one wins and the second
                    // is counted as invalid.
                    if (reqDate != null && altered.add(reqDate)) {
                        alteredOccurs.add(new ValuePair(o, reqDate));
                        handledOverrides.add(o);
                    } else {
                        recordReason(skipReasonCounts, reasons, SkipReason.INVALID_OVERRIDE);
                        handledOverrides.add(o);
                    }
                }
            }

            // Only recurring occurrences carry their formatted start as rec. A single event passes
            // null.
            for (Object occurrence : occurrences) {
                ValuePair it = (ValuePair) occurrence;
                Temporal d = (Temporal) it.first;
                Temporal e = (Temporal) it.second;
                String date = formatDate(d);
                if (!altered.contains(date)) {
                    events.add(createEvent(header, master, d, e, recurring ? date : null, null));
                }
            }

            for (Object entry : alteredOccurs) {
                ValuePair pair = (ValuePair) entry;
                VEventComponent o = (VEventComponent) pair.first;
                String rec = (String) pair.second;
                // A cancelled override emits nothing. Its key is already in altered, so the
                // original occurrence is suppressed as well.
                if (isCancelled(o)) {
                    continue;
                }
                DateStartProperty overrideStart = (DateStartProperty) o.getProperty("DTSTART").orElse(null);
                Temporal d = overrideStart != null ? overrideStart.getTemporal() : null;
                Temporal l;
                if (d != null) {
                    // Without its own DTEND or DURATION, the override keeps the master's length.
                    // Example: a master lasting 09:00–10:30 and an override starting 14:00 ends at
                    // 15:30. A three-day date master moved to another date also lasts three days.
                    if (!o.getProperty("DTEND").isPresent() && !o.getProperty("DURATION").isPresent()) {
                        // Without its own end, the override keeps the master's length.
                        boolean startIsDate = start instanceof LocalDate;
                        if (startIsDate && masterEnd instanceof LocalDate && d instanceof LocalDate) {
                            long days = ChronoUnit.DAYS.between(start, masterEnd);
                            // A master with zero or negative length gives no usable end, and the
                            // override is counted as invalid.
                            if (days > 0L) {
                                l = ((LocalDate) d).plusDays(days);
                            } else {
                                l = null;
                            }
                        } else if (!startIsDate && !(masterEnd instanceof LocalDate) && !(d instanceof LocalDate)) {
                            Object result;
                            try {
                                Duration duration = Duration.between(start, masterEnd);
                                if (!duration.isNegative() && !duration.isZero()) {
                                    result = d.plus(duration);
                                } else {
                                    result = null;
                                }
                            } catch (Throwable e) {
                                result = new Failure(e);
                            }
                            if (result instanceof Failure) {
                                result = null;
                            }
                            l = (Temporal) result;
                        } else {
                            l = null;
                        }
                    } else {
                        // An override with its own DTEND or DURATION is resolved like any other
                        // event. getEffectiveEnd reads only DTEND, so an override with only
                        // DURATION gets the one-day or one-second default.
                        l = getEffectiveEnd(o, d);
                    }
                } else {
                    l = null;
                }

                if (d != null && l != null) {
                    events.add(createEvent(header, o, d, l, rec, master));
                } else {
                    recordReason(skipReasonCounts, reasons, SkipReason.INVALID_OVERRIDE);
                }
            }

            // The event count grows across masters, so this stops the parse once the calendar as a
            // whole passes 5000 records.
            if (!(events.size() <= 5000)) {
                Failures.illegalState("Calendar has too many occurrences");
                return null;
            }
        }

        // Overrides whose master event was not found.
        ArrayList orphans = new ArrayList<>();
        // This pass covers overrides with no matching master and overrides whose master was
        // skipped before they were processed.
        for (Object element : overrides) {
            if (!handledOverrides.contains(element)) {
                orphans.add(element);
            }
        }
        for (Object element : orphans) {
            VEventComponent o = (VEventComponent) element;
            if (isCancelled(o)) {
                continue;
            }
            RecurrenceIdProperty rangeCheck = (RecurrenceIdProperty) o.getProperty("RECURRENCE-ID").orElse(null);
            if (rangeCheck != null) {
                Optional rangeParam = rangeCheck.parameters.find("RANGE");
                // RANGE overrides are counted under the same reason as in the master pass and
                // produce no event.
                if (rangeParam != null && rangeParam.isPresent()) {
                    recordReason(skipReasonCounts, reasons, SkipReason.RANGE_OVERRIDE);
                    continue;
                }
            }
            RecurrenceIdProperty recurrenceId = (RecurrenceIdProperty) o.getProperty("RECURRENCE-ID").orElse(null);
            String rec;
            if (recurrenceId != null) {
                Object result;
                try {
                    result = formatDate(recurrenceId.getTemporal());
                } catch (Throwable e) {
                    result = new Failure(e);
                }
                if (result instanceof Failure) {
                    result = null;
                }
                rec = (String) result;
            } else {
                rec = null;
            }
            DateStartProperty startProp = (DateStartProperty) o.getProperty("DTSTART").orElse(null);
            Temporal d = startProp != null ? startProp.getTemporal() : null;
            Temporal l;
            // An orphan has no master length to inherit, so it needs its own DTEND or DURATION.
            if (!o.getProperty("DTEND").isPresent() && !o.getProperty("DURATION").isPresent() || d == null) {
                l = null;
            } else {
                l = getEffectiveEnd(o, d);
            }
            if (rec != null && d != null && l != null) {
                events.add(createEvent(header, o, d, l, rec, null));
                // Each emitted orphan records its UID and occurrence key in overrideKeys, for use
                // outside this parse.
                String o2 = getPropertyText(o, "UID");
                if (o2 != null) {
                    overrideKeys.add(new ValuePair(o2, rec));
                }
            } else {
                recordReason(skipReasonCounts, reasons, SkipReason.UNMATCHED_OVERRIDE);
            }
        }
        // The result carries the events, the total skip count, per-reason counts in first-seen
        // order, and the orphan override keys.
        return new ParseResult(events, skipReasonCounts.value, reasons, overrideKeys);
    }

    /**
     * Bumps the total counter and the per-reason count together, so the total always equals the
     * sum of the map's values. A reason not yet in the map starts at 1.
     */
    public static final void recordReason(IntCounter counter, LinkedHashMap counts, SkipReason reason) {
        counter.value++;
        Integer current = (Integer) counts.get(reason);
        int count;
        if (current != null) {
            count = current;
        } else {
            count = 0;
        }
        count++;
        counts.put(reason, count);
    }

    /**
     * Reads the whole stream into memory and decodes it with TextCharsets.DEFAULT. Bodies over 64
     * KiB are rejected. The stream is closed on success and on failure.
     */
    public static String readResponseBody(HomeAssistantUtils owner, InputStream inputStream) throws IOException {
        String text;
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            while (true) {
                int read = inputStream.read(buffer);
                if (read < 0) {
                    break;
                }
                // The check comes before the write, so the buffer never grows past 65,536 bytes. A
                // body of exactly that size is still accepted.
                if (output.size() + read > 65_536) {
                    throw new IllegalStateException("Home Assistant response is too large");
                }
                output.write(buffer, 0, read);
            }
            // Decoding happens once at the end, so a multi-byte character split across two reads
            // still decodes correctly.
            text = output.toString(TextCharsets.DEFAULT.name());
        } catch (Throwable e) {
            // On failure, the stream and the exception go to Closeables.closeFinally before the
            // exception is rethrown. The success path closes the stream directly below.
            Closeables.closeFinally(inputStream, e);
            throw e;
        }
        inputStream.close();
        return text;
    }

    /**
     * Lists up to 20 free slots on date, in the system zone, between openTime and closeTime.
     * Candidates start every 15 minutes. Each event blocks its time plus bufferMinutes on both
     * sides, and an all-day event covering the date blocks the whole day. Example: open 09:00,
     * close 12:00, 60 minutes, a 15-minute buffer and an event at 10:00–10:30 give a block of
     * 09:45–10:45. The slots returned are 10:45–11:45 and 11:00–12:00.
     */
    public static ArrayList computeFreeSlots(LocalDate date, ArrayList events, LocalTime openTime, LocalTime closeTime,
            int durationMinutes, int bufferMinutes) {
        ZoneId z = ZoneId.systemDefault();
        // Equal open and close times are rejected as well, since the window would be empty.
        if (!openTime.isBefore(closeTime)) {
            Failures.illegalArgument("Closing time must follow opening time");
            return null;
        }
        // The duration must be a multiple of 15 from 15 to 480, so 90 passes and 100 is rejected.
        if (!(durationMinutes >= 15 && durationMinutes < 481 && durationMinutes % 15 == 0)) {
            Failures.illegalArgument("Duration must be 15 to 480 minutes, in 15-minute steps");
            return null;
        }
        // The buffer may be 0 to 180 minutes inclusive.
        if (!(bufferMinutes >= 0) || !(bufferMinutes < 181)) {
            Failures.illegalArgument("Travel buffer must be 0 to 180 minutes");
            return null;
        }
        // The closing instant is the latest time a slot may end. If closeTime falls into a
        // daylight-saving gap, no slots are computed at all.
        ZonedDateTime lastSlot = toZonedDateTime(date, z, closeTime);
        if (lastSlot == null) {
            Failures.illegalState("Closing time falls in a daylight-saving change");
            return null;
        }

        ArrayList busyBlocks = new ArrayList<>();
        for (Object item : events) {
            CalendarEvent event = (CalendarEvent) item;
            boolean allDay = event.allDay;
            String e = event.end;
            String d = event.start;
            ValuePair busyBlock;
            // All-day events store dates in their first ten characters. The end date is exclusive,
            // so an event that starts and ends on consecutive days blocks only the first day.
            if (allDay) {
                LocalDate first = LocalDate.parse(StringUtils.take(d, 10));
                LocalDate last = LocalDate.parse(StringUtils.take(e, 10));
                if (!date.isBefore(first) && date.isBefore(last)) {
                    // Instant.MIN to Instant.MAX overlaps every slot, so a covering all-day event
                    // leaves no free slots.
                    busyBlock = new ValuePair(Instant.MIN, Instant.MAX);
                } else {
                    busyBlock = null;
                }
            } else {
                // Timed strings are parsed in the system zone by EqualityPolicy.parseInstantIn. An
                // unparseable start or end rejects the whole request instead of being ignored.
                Instant start = EqualityPolicy.parseInstantIn(d, z);
                if (start == null) {
                    Failures.illegalState("An event has an unsupported start time");
                    return null;
                }
                Instant end = EqualityPolicy.parseInstantIn(e, z);
                if (end == null) {
                    Failures.illegalState("An event has an unsupported end time");
                    return null;
                }
                if (!end.isAfter(start)) {
                    Failures.illegalArgument("An event has invalid time bounds");
                    return null;
                }
                // The buffer is applied in seconds on both sides of the event, so a 15-minute
                // buffer turns 10:00–10:30 into 09:45–10:45.
                long buffer = bufferMinutes * 60L;
                Instant begin = start.minusSeconds(buffer);
                Instant finish = end.plusSeconds(buffer);
                busyBlock = new ValuePair(begin, finish);
            }
            if (busyBlock != null) {
                busyBlocks.add(busyBlock);
            }
        }

        ArrayList slots = new ArrayList<>();
        LocalTime candidate = openTime;
        // Candidates keep advancing after a rejected slot. The loop ends at closeTime, at 20
        // slots, or when the time wraps past midnight.
        while (candidate.isBefore(closeTime) && slots.size() < 20) {
            ZonedDateTime slotStart = toZonedDateTime(date, z, candidate);
            LocalTime slotEndTime = candidate.plusMinutes(durationMinutes);
            ZonedDateTime slotEnd;
            // LocalTime wraps at midnight, so a slot end that is not after its start means the
            // slot would cross into the next day, and it is dropped.
            if (slotEndTime.isAfter(candidate)) {
                slotEnd = toZonedDateTime(date, z, slotEndTime);
            } else {
                slotEnd = null;
            }
            // A candidate is dropped when its start or end falls in a daylight-saving gap or when
            // it would end after closing.
            if (slotStart != null && slotEnd != null && !slotEnd.isAfter(lastSlot)) {
                boolean overlaps = false;
                for (Object item : busyBlocks) {
                    ValuePair block = (ValuePair) item;
                    Instant blockStart = (Instant) block.first;
                    Instant blockEnd = (Instant) block.second;
                    // The overlap test is half-open, so a slot ending exactly when a block starts,
                    // or starting exactly when it ends, is still free.
                    if (slotStart.toInstant().isBefore(blockEnd) && slotEnd.toInstant().isAfter(blockStart)) {
                        overlaps = true;
                        break;
                    }
                }
                if (!overlaps) {
                    slots.add(new TimeSlot(slotStart, slotEnd));
                }
            }
            candidate = candidate.plusMinutes(15L);
            // LocalTime wraps at midnight, so without this break a close time near the end of the
            // day could keep the loop running.
            if (candidate.equals(LocalTime.MIDNIGHT)) {
                break;
            }
        }
        return slots;
    }

    /**
     * Returns null when the local time falls into a daylight-saving gap. In an overlap the first
     * listed offset is used, and ofStrict checks that this offset is valid for the zone at that
     * time.
     */
    public static final ZonedDateTime toZonedDateTime(LocalDate date, ZoneId ctx, LocalTime time) {
        LocalDateTime local = date.atTime(time);
        List<ZoneOffset> offsets = ctx.getRules().getValidOffsets(local);
        // No valid offset means the local time falls into a daylight-saving gap.
        ZoneOffset offset = (ZoneOffset) CollectionUtils.firstOrNull(offsets);
        return offset != null ? ZonedDateTime.ofStrict(local, offset, ctx) : null;
    }

    /**
     * A property that is missing or has a blank value both give null, so callers treat
     * whitespace-only text as absent.
     */
    public static String getPropertyText(VEventComponent event, String name) {
        ParsedProperty prop = (ParsedProperty) event.getProperty(name).orElse(null);
        if (prop != null) {
            String text = prop.getValueText();
            if (text != null && !StringUtils.isBlank(text)) {
                return text;
            }
        }
        return null;
    }

    @Override
    public void reset() {
    }

    @Override
    public DensityScope getDensity() {
        return UNIT_SCALE;
    }

    /**
     * Returns the activity's window bounds in pixels. Kind 3 reads the hidden window
     * configuration, using app bounds outside multi-window mode, and then adds back a navigation
     * bar or display cutout that was cut off. Every other kind reads the configuration's full
     * bounds and falls back to kind 3 when reflection fails. Reflection failures are logged, and
     * other exceptions are rethrown.
     */
    @Override
    public Rect getWindowBounds(Activity activity) {
        try {
            byte kind = this.kind;
            switch (kind) {
                case 3: {
                    Rect rect = new Rect();
                    Configuration configuration = activity.getResources().getConfiguration();
                    try {
                        // The windowConfiguration field is not part of the public Configuration
                        // API, so each access goes through reflection and may fail on some
                        // systems.
                        Field field = Configuration.class.getDeclaredField("windowConfiguration");
                        field.setAccessible(true);
                        Object win = field.get(configuration);
                        if (activity.isInMultiWindowMode()) {
                            Object bounds = win.getClass().getDeclaredMethod("getBounds").invoke(win);
                            rect.set((Rect) bounds);
                        } else {
                            Object bounds = win.getClass().getDeclaredMethod("getAppBounds").invoke(win);
                            rect.set((Rect) bounds);
                        }
                    } catch (Exception e) {
                        // Only reflection failures lead to the display-size fallback. Any other
                        // exception is rethrown unchanged.
                        if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException)
                                && !(e instanceof IllegalAccessException)
                                && !(e instanceof InvocationTargetException)) {
                            throw e;
                        }
                        Log.w(WindowBoundsLog.TAG, e);
                        activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
                    }

                    Display display = activity.getWindowManager().getDefaultDisplay();
                    Point point = new Point();
                    display.getRealSize(point);
                    // In full-screen mode, app bounds may exclude the navigation bar. Its height
                    // is taken from the system dimension resource, or 0 when that resource is
                    // missing.
                    if (!activity.isInMultiWindowMode()) {
                        // Add back the navigation bar when it was cut off the bounds.
                        Resources r = activity.getResources();
                        int resourceId = r.getIdentifier("navigation_bar_height", "dimen", "android");
                        int navBarHeight;
                        if (resourceId > 0) {
                            navBarHeight = r.getDimensionPixelSize(resourceId);
                        } else {
                            navBarHeight = 0;
                        }
                        // The bar is added to whichever edge makes the bounds reach the real
                        // display size. Example: a real height of 2400, a bottom of 2274 and a bar
                        // of 126 give a bottom of 2400. The right edge is tried next, then a left
                        // edge equal to the bar's width.
                        int bottom = rect.bottom + navBarHeight;
                        if (bottom == point.y) {
                            rect.bottom = bottom;
                        } else {
                            int right = rect.right + navBarHeight;
                            if (right == point.x) {
                                rect.right = right;
                            } else if (rect.left == navBarHeight) {
                                rect.left = 0;
                            }
                        }
                    }

                    // Cutout insets are restored only when the bounds are still smaller than the
                    // real display and the activity is not in multi-window mode.
                    if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode()) {
                        DisplayCutout cutout = null;
                        try {
                            Constructor<?> constructor = Class.forName("android.view.DisplayInfo").getConstructor();
                            constructor.setAccessible(true);
                            Object displayInfo = constructor.newInstance();
                            Method method = display.getClass().getDeclaredMethod("getDisplayInfo",
                                    displayInfo.getClass());
                            method.setAccessible(true);
                            method.invoke(display, displayInfo);
                            Field cutoutField = displayInfo.getClass().getDeclaredField("displayCutout");
                            cutoutField.setAccessible(true);
                            Object value = cutoutField.get(displayInfo);
                            if (value instanceof DisplayCutout) {
                                cutout = (DisplayCutout) value;
                            }
                        } catch (Exception e) {
                            if (!(e instanceof ClassNotFoundException) && !(e instanceof NoSuchMethodException)
                                    && !(e instanceof NoSuchFieldException)
                                    && !(e instanceof IllegalAccessException)
                                    && !(e instanceof InvocationTargetException)
                                    && !(e instanceof InstantiationException)) {
                                throw e;
                            }
                            Log.w(WindowBoundsLog.TAG, e);
                        }

                        if (cutout != null) {
                            // Each edge is extended only when its gap matches that side's safe
                            // inset exactly, so bounds inset for any other reason are left as they
                            // are.
                            if (rect.left == cutout.getSafeInsetLeft()) {
                                rect.left = 0;
                            }
                            if (point.x - rect.right == cutout.getSafeInsetRight()) {
                                rect.right += cutout.getSafeInsetRight();
                            }
                            if (rect.top == cutout.getSafeInsetTop()) {
                                rect.top = 0;
                            }
                            if (point.y - rect.bottom == cutout.getSafeInsetBottom()) {
                                rect.bottom += cutout.getSafeInsetBottom();
                            }
                        }
                    }
                    return rect;
                }
                default: {
                    Configuration configuration = activity.getResources().getConfiguration();
                    Rect rect;
                    try {
                        // The default branch returns the full configuration bounds, copied into a
                        // new Rect, with no navigation bar or cutout adjustment.
                        Field field = Configuration.class.getDeclaredField("windowConfiguration");
                        field.setAccessible(true);
                        Object win = field.get(configuration);
                        Object bounds = win.getClass().getDeclaredMethod("getBounds").invoke(win);
                        rect = new Rect((Rect) bounds);
                    } catch (Exception e) {
                        if (!(e instanceof NoSuchFieldException) && !(e instanceof NoSuchMethodException)
                                && !(e instanceof IllegalAccessException)
                                && !(e instanceof InvocationTargetException)) {
                            throw e;
                        }
                        Log.w(WindowBoundsLog.TAG, e);
                        // When reflection fails, the kind 3 calculation is used instead, with its
                        // own fallbacks.
                        rect = KIND_THREE.getWindowBounds(activity);
                    }
                    return rect;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public long getDefaultValue() {
        return 9205357640488583168L;
    }

    @Override
    public float getDisplayDensity(Context context) {
        // Reads the density from the given context's current display metrics, so the result
        // follows that context's configuration.
        return context.getResources().getDisplayMetrics().density;
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return DEFAULT_DIRECTION;
    }

    /**
     * Loads a worker class by name, requires it to extend ListenableTask, and builds it through
     * its (Context, WorkerParameters) constructor. Loading and construction failures are logged
     * and rethrown. An instance that reports itself as already invoked is rejected, so each call
     * must hand back a fresh worker.
     */
    public ListenableTask createWorker(Context context, String clazz, WorkerParameters params)
            throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {
        Class workerClass;
        try {
            // asSubclass fails for a class that does not extend ListenableTask, and that failure
            // is logged as an invalid class, the same way as a missing one.
            workerClass = Class.forName(clazz).asSubclass(ListenableTask.class);
        } catch (Throwable e) {
            WorkLogger.get().error(WorkerFactoryLog.TAG, "Invalid class: ".concat(clazz), e);
            throw e;
        }

        ListenableTask instance;
        try {
            Object created = workerClass.getDeclaredConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, params);
            instance = (ListenableTask) created;
        } catch (Throwable e) {
            WorkLogger.get().error(WorkerFactoryLog.TAG, "Could not instantiate ".concat(clazz), e);
            throw e;
        }

        // A factory must not return a worker that has already run. Only a fresh instance is
        // returned.
        if (!instance.invoked) {
            return instance;
        }
        Failures.illegalState(StringConcat.join("WorkerFactory (", getClass().getName(),
                ") returned an instance of a ListenableWorker (", clazz,
                ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker."));
        return null;
    }

    /**
     * Posts params as a form to baseUrl + path and parses the reply as JSON. Redirects are not
     * followed. A status outside 200–299 throws with the code in its message, and a blank body
     * gives an empty JSONObject. The connection is disconnected on every exit path.
     */
    public JSONObject requestToken(String baseUrl, Map params, String path) throws IOException, JSONException {
        try {
            URLConnection direct = new URL(baseUrl + path).openConnection();
            HttpURLConnection connection = (HttpURLConnection) direct;
            String body;
            OutputStream output;
            try {
                // With redirects off, a 3xx reply is not followed and fails the status check
                // below.
                connection.setInstanceFollowRedirects(false);
                connection.setRequestMethod("POST");
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(15000);
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                // Entries are joined with '&', and EntryEncoder turns each one into text. The body
                // is built before the output stream is opened, so an encoding failure still
                // disconnects the connection.
                body = CollectionUtils.joinToString((Iterable) params.entrySet(), "&", null, null,
                        new EntryEncoder((byte) 4), 30);
                output = connection.getOutputStream();
            } catch (Throwable e) {
                connection.disconnect();
                throw e;
            }

            try {
                // If writing fails, the output stream is closed with the failure attached and the
                // connection is disconnected before the exception is rethrown.
                output.write(body.getBytes(TextCharsets.DEFAULT));
            } catch (Throwable e) {
                try {
                    Closeables.closeFinally(output, e);
                } finally {
                    connection.disconnect();
                }
                throw e;
            }

            JSONObject result;
            try {
                // The output is closed before getResponseCode, so the request body is complete
                // before the response is read.
                output.close();
                int responseCode = connection.getResponseCode();
                if (200 > responseCode || responseCode >= 300) {
                    throw new IllegalStateException("Home Assistant authorization failed (" + responseCode + ")");
                }
                InputStream input = connection.getInputStream();
                String response = readResponseBody(this, input);
                // A blank reply becomes an empty JSONObject instead of a parse error.
                result = StringUtils.isBlank(response) ? new JSONObject() : new JSONObject(response);
            } catch (Throwable e) {
                connection.disconnect();
                throw e;
            }
            connection.disconnect();
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable
        // escapes as it is. Callers write "throw sneakyThrow(t)" so the compiler sees the path end
        // there.
        throw (T) thrown;
    }
}
