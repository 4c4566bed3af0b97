/*
 * Reads iCalendar text (RFC 5545) into a ParsedCalendar (ical4j's CalendarBuilder): unfolds
 * continuation lines, splits each content line into name, parameters and value, nests
 * BEGIN/END components, and makes typed properties for the dates (DTSTART, DTEND, DUE,
 * RECURRENCE-ID, RDATE, EXDATE, DTSTAMP ...) and text for the rest (TEXT values unescaped).
 * A line that can't be read throws IllegalArgumentException naming the line.
 * In HomeAssistantUtils the same thing is called as `new CalendarParser().parse(stream)` (ical4j's
 * CalendarParser), which is what parse does here.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Holds no state, so one instance can parse any number of texts; each build call keeps its own
 * component stack and line counter.
 */
public class CalendarBuilder {

    /**
     * Reads the whole stream into memory, decodes it as UTF-8 and then parses the text; the stream
     * is not closed here.
     */
    public ParsedCalendar build(InputStream in) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            // read returns -1 at end of stream, which ends the loop.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return build(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so callers need no throws clause.
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Same as the stream form, but characters are already decoded, so no charset is involved.
     */
    public ParsedCalendar build(Reader reader) {
        try {
            StringBuilder b = new StringBuilder();
            char[] buf = new char[8192];
            int n;
            while ((n = reader.read(buf)) > 0) {
                b.append(buf, 0, n);
            }
            return build(b.toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public ParsedCalendar parse(InputStream in) {
        return build(in);
    }

    /** Parses the whole text; the first VCALENDAR is returned. */
    public ParsedCalendar build(String text) {
        // A leading byte order mark would otherwise stay in the first name, since trim does not
        // remove it; that line would then read as a property outside VCALENDAR.
        if (text.startsWith("\uFEFF")) {
            text = text.substring(1);
        }
        List<String> lines = unfold(text);
        // Open components, innermost on top; the top one receives each property and each component
        // that closes inside it.
        ArrayDeque<CalendarComponent> stack = new ArrayDeque<>();
        ParsedCalendar calendar = null;
        // Counts unfolded lines, so after folding the number in an error can be smaller than the
        // physical line in the file.
        int lineNo = 0;
        for (String line : lines) {
            lineNo++;
            // Blank lines are skipped but still counted.
            if (line.trim().isEmpty()) {
                continue;
            }
            ContentLine cl;
            try {
                cl = ContentLine.parse(line);
            } catch (RuntimeException e) {
                throw new IllegalArgumentException("Error at line " + lineNo + ": " + e.getMessage(), e);
            }
            // Names are already upper-cased by ContentLine.parse, so "begin:vevent" is handled the
            // same way.
            if (cl.name.equals("BEGIN")) {
                String compName = cl.value.trim().toUpperCase(Locale.ROOT);
                CalendarComponent c;
                if (compName.equals("VCALENDAR")) {
                    c = new ParsedCalendar();
                } else if (compName.equals("VEVENT")) {
                    c = new VEventComponent();
                } else {
                    c = new CalendarComponent(compName);
                }
                // Only a VCALENDAR may open on an empty stack; nested, it becomes a sub-component
                // like any other.
                if (stack.isEmpty() && !(c instanceof ParsedCalendar)) {
                    throw new IllegalArgumentException("Error at line " + lineNo + ": expected BEGIN:VCALENDAR");
                }
                stack.push(c);
            } else if (cl.name.equals("END")) {
                String compName = cl.value.trim().toUpperCase(Locale.ROOT);
                // END must name the innermost open component: BEGIN:VEVENT, BEGIN:VALARM,
                // END:VEVENT throws "unexpected END:VEVENT".
                if (stack.isEmpty() || !stack.peek().name.equals(compName)) {
                    throw new IllegalArgumentException("Error at line " + lineNo + ": unexpected END:" + compName);
                }
                CalendarComponent c = stack.pop();
                // Only calendars are pushed on an empty stack, so the cast holds; later top-level
                // calendars are parsed but dropped.
                if (stack.isEmpty()) {
                    if (calendar == null) {
                        calendar = (ParsedCalendar) c;
                    }
                } else {
                    // A sub-component joins its parent only when it ends, so the parent lists its
                    // children in the order of their END lines.
                    stack.peek().addComponent(c);
                }
            } else {
                if (stack.isEmpty()) {
                    throw new IllegalArgumentException("Error at line " + lineNo + ": property outside VCALENDAR");
                }
                try {
                    // Errors from building the property, such as an unreadable date, are rethrown
                    // with the line number.
                    stack.peek().addProperty(createProperty(cl.name, cl.parameters, cl.value));
                } catch (RuntimeException e) {
                    throw new IllegalArgumentException("Error at line " + lineNo + ": " + e.getMessage(), e);
                }
            }
        }
        // Text that ends inside a component names the innermost one still open.
        if (!stack.isEmpty()) {
            throw new IllegalArgumentException("Unexpected end of file: END:" + stack.peek().name + " missing");
        }
        // Reached for empty text or text of blank lines only.
        if (calendar == null) {
            throw new IllegalArgumentException("No VCALENDAR found");
        }
        return calendar;
    }

    /** The property for one content line, typed by its name. */
    public static ParsedProperty createProperty(String name, PropertyParameters parameters, String value) {
        ParsedProperty p;
        // Date properties get typed classes and their raw value; any other name becomes a
        // GenericProperty.
        switch (name) {
            case "DTSTART":
                p = new DateStartProperty();
                break;
            case "DTEND":
                p = new DateEndProperty();
                break;
            case "RECURRENCE-ID":
                p = new RecurrenceIdProperty();
                break;
            case "DUE": case "DTSTAMP": case "CREATED": case "LAST-MODIFIED": case "COMPLETED":
                p = new DateProperty(name);
                break;
            case "RDATE":
                p = new RecurrenceDateProperty();
                break;
            case "EXDATE":
                p = new DateListProperty(name);
                break;
            default:
                p = new GenericProperty(name, parameters, (byte) 0);
                p.parameters = parameters;
                // Only text-typed generic properties are unescaped; the typed date properties
                // above receive the value as written.
                p.setValue(p.isText() ? ParsedProperty.unescape(value) : value);
                return p;
        }
        // Parameters are assigned before setValue, so setValue can see VALUE and TZID.
        p.parameters = parameters;
        p.setValue(value);
        return p;
    }

    /** Splits into lines and joins continuation lines (a line starting with space or tab). */
    public static List<String> unfold(String text) {
        ArrayList<String> out = new ArrayList<>();
        StringBuilder current = null;
        // The limit of -1 keeps trailing empty pieces; "\r\n" comes first in the pattern so a CRLF
        // yields one break, not two.
        for (String raw : text.split("\r\n|\n|\r", -1)) {
            // Only one leading space or tab is removed: "DESCRIPTION:ab" followed by " cd" gives
            // "DESCRIPTION:abcd"; a first line starting with a space still starts a new line.
            if (!raw.isEmpty() && (raw.charAt(0) == ' ' || raw.charAt(0) == '\t') && current != null) {
                current.append(raw, 1, raw.length());
            } else {
                if (current != null) {
                    out.add(current.toString());
                }
                current = new StringBuilder(raw);
            }
        }
        // The empty piece after a final line break is not added; empty lines in the middle are
        // kept and skipped later by build.
        if (current != null && current.length() > 0) {
            out.add(current.toString());
        }
        return out;
    }

    /** One content line: NAME *(;PARAM=value[,value]) : value. */
    static final class ContentLine {
        String name;
        PropertyParameters parameters;
        String value;

        static ContentLine parse(String line) {
            ContentLine cl = new ContentLine();
            int i = 0;
            int len = line.length();
            // The name ends at the first ';' or ':'.
            while (i < len && line.charAt(i) != ';' && line.charAt(i) != ':') {
                i++;
            }
            if (i == len) {
                throw new IllegalArgumentException("no ':' in \"" + line + "\"");
            }
            cl.name = line.substring(0, i).trim().toUpperCase(Locale.ROOT);
            if (cl.name.isEmpty()) {
                throw new IllegalArgumentException("empty name in \"" + line + "\"");
            }
            ArrayList params = new ArrayList();
            while (i < len && line.charAt(i) == ';') {
                // The '=' is searched from just after the ';'.
                int eq = line.indexOf('=', i + 1);
                if (eq < 0) {
                    throw new IllegalArgumentException("parameter without '=' in \"" + line + "\"");
                }
                String pName = line.substring(i + 1, eq).trim().toUpperCase(Locale.ROOT);
                StringBuilder pValue = new StringBuilder();
                int j = eq + 1;
                // Double quotes toggle quoting and are dropped, so CN="a;b:c" gives the value
                // a;b:c.
                boolean quoted = false;
                while (j < len) {
                    char c = line.charAt(j);
                    if (c == '"') {
                        quoted = !quoted;
                    } else if (!quoted && (c == ';' || c == ':')) {
                        break;
                    } else {
                        // Commas are kept, so a multi-valued parameter stays one string such as
                        // "a,b".
                        pValue.append(c);
                    }
                    j++;
                }
                params.add(createParameter(pName, pValue.toString()));
                i = j;
            }
            // After the parameters the next character must be ':'; i equals len when the last
            // parameter ran to the end of the line.
            if (i >= len || line.charAt(i) != ':') {
                throw new IllegalArgumentException("no value in \"" + line + "\"");
            }
            cl.parameters = new PropertyParameters(params);
            // The value is everything after that ':', further colons included and untrimmed:
            // "URL:x:y" gives "x:y".
            cl.value = line.substring(i + 1);
            return cl;
        }
    }

    /** The parameter for NAME=value, typed for VALUE and TZID. */
    public static PropertyParameter createParameter(String name, String value) {
        // Names arrive upper-cased from ContentLine.parse, so the cases match "value" and "tzid"
        // as well.
        switch (name) {
            case "VALUE":
                return ValueType.of(value);
            case "TZID":
                return new TzIdParameter(value);
            default:
                return new PropertyParameter(name, value);
        }
    }
}
