/*
 * Holds a calendar property whose value is a date or date-time and keeps its VALUE and TZID
 * parameters consistent with that value. Text is parsed in setValue, using the TZID zone when that
 * parameter is present and parameterFactory otherwise. A relaxed-parsing flag allows a retry with
 * the default formats. Instances of UtcProperty are always reduced to an Instant. getTemporal,
 * formatValue and hashCode all read the value through the TZID zone when hasZone allows it, while
 * setTemporal goes the other way and rewrites the parameters to match a new value.
 */
package unnamed;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeParseException;
import java.time.temporal.Temporal;
import java.util.Optional;

public abstract class DateTimeProperty extends Preference {
    public TemporalValue value;
    /**
     * The zone cache is needed to resolve TZID. As a transient field it isn't serialized, so it
     * must be set again through setTimeZoneRegistry after deserialization.
     */
    public transient ZoneIdCache timeZoneRegistry;
    
    public final DateFormatSet parameterFactory;
    
    /**
     * The default value type. When a value matches it, setTemporal removes the VALUE parameter
     * instead of writing it out.
     */
    public final ValueParameter valueType;

    public DateTimeProperty(String name) {
        super(name);
        this.parameterFactory = DateFormatSet.DEFAULT;
        this.valueType = ValueParameter.DATE_TIME;
    }

    public DateTimeProperty(String name, PreferenceContext preferenceContext) {
        this(name, preferenceContext, DateFormatSet.DEFAULT, ValueParameter.DATE_TIME);
    }

    public DateTimeProperty(String name, PreferenceContext preferenceContext, DateFormatSet paramFactory, ValueParameter defaultType) {
        super(name, preferenceContext);
        this.parameterFactory = paramFactory;
        this.valueType = defaultType;
    }

    @Override
    public int compareTo(Object obj) {
        return compareValues((Preference) obj);
    }

    @Override
    public int compareValues(Preference other) {
        if (other instanceof DateTimeProperty) {
            // Comparison uses the zone-adjusted temporal from getTemporal, not the raw stored
            // value.
            return TemporalComparator.INSTANCE.compare(getTemporal(), ((DateTimeProperty) other).getTemporal());
        }
        return super.compareValues(other);
    }

    @Override
    public final int hashCode() {
        // The hash follows the zone-adjusted temporal, which keeps it in line with compareValues.
        // An unset value hashes to 0.
        return (getTemporal() != null ? getTemporal().hashCode() : 0);
    }

    @Override
    public void setValue(String value) {
        // A null or empty string clears the value instead of being parsed.
        if (value != null && !value.isEmpty()) {
            TemporalValue parsedDateTime;
            Optional<TzIdParameter> timeZone = parameters.getParameter("TZID");
            try {
                if (timeZone.isPresent()) {
                    parsedDateTime = new TemporalValue(value, timeZone.get(), timeZoneRegistry);
                } else {
                    parsedDateTime = TemporalValue.parse(value, parameterFactory);
                }
            } catch (DateTimeParseException e) {
                // With relaxed parsing enabled, the error is logged and parsing is tried once
                // more. When there is no TZID it uses DateFormatSet.DEFAULT in place of
                // parameterFactory. If that retry fails too, its exception propagates.
                if (RelaxedFlags.isEnabled("ical4j.parsing.relaxed")) {
                    LogFactory.getLogger(DateTimeProperty.class).warn(e);
                    if (timeZone.isPresent()) {
                        parsedDateTime = new TemporalValue(value, timeZone.get(), timeZoneRegistry);
                    } else {
                        parsedDateTime = TemporalValue.parse(value, DateFormatSet.DEFAULT);
                    }
                } else {
                    throw e;
                }
            }
            
            // A UtcProperty always ends up holding an Instant. Offset and zoned values keep their
            // moment in time, while a local date-time is read as UTC wall time and a date becomes
            // UTC midnight of that day.
            if (this instanceof UtcProperty) {
                Temporal temporalValue = parsedDateTime.getTemporal();
                if (!(temporalValue instanceof Instant)) {
                    if (temporalValue instanceof OffsetDateTime) {
                        parsedDateTime = new TemporalValue(((OffsetDateTime) temporalValue).toInstant(), null);
                    } else if (temporalValue instanceof ZonedDateTime) {
                        parsedDateTime = new TemporalValue(((ZonedDateTime) temporalValue).toInstant(), null);
                    } else if (temporalValue instanceof LocalDateTime) {
                        parsedDateTime = new TemporalValue(((LocalDateTime) temporalValue).atOffset(ZoneOffset.UTC).toInstant(), null);
                    } else if (temporalValue instanceof LocalDate) {
                        parsedDateTime = new TemporalValue(((LocalDate) temporalValue).atStartOfDay(ZoneOffset.UTC).toInstant(), null);
                    } else {
                        parsedDateTime = new TemporalValue(Instant.from(temporalValue), null);
                    }
                }
            }
            this.value = parsedDateTime;
        } else {
            this.value = null;
        }
    }

    public void validate() {
    }

    public final Temporal getTemporal() {
        Temporal result = null;
        if (value != null) {
            Optional<TzIdParameter> timeZone = parameters.getParameter("TZID");
            // TZID is applied only when hasZone is true, so date-only and UTC values are returned
            // unchanged even if a TZID parameter is present.
            if (timeZone.isPresent() && hasZone()) {
                try {
                    result = TemporalValue.toZone(value.getTemporal(), timeZone.get().toZoneId(timeZoneRegistry));
                } catch (DateTimeException e) {
                    // When the zone can't be resolved, relaxed validation falls back to the stored
                    // temporal; otherwise the exception propagates to the caller.
                    if (RelaxedFlags.isEnabled("ical4j.validation.relaxed")) {
                        result = value.getTemporal();
                    } else {
                        throw e;
                    }
                }
            } else {
                result = value.getTemporal();
            }
        }
        return result;
    }

    /**
     * The parameters are rewritten to describe the new value. A value without a time of day
     * becomes VALUE=DATE with no TZID. A ZonedDateTime becomes DATE-TIME, and it keeps a TZID
     * naming its zone unless it is in UTC. Any other temporal type leaves the parameters
     * untouched.
     */
    public final void setTemporal(Temporal date) {
        if (date != null) {
            value = new TemporalValue(date, timeZoneRegistry);
            Temporal tValue = value.getTemporal();
            
            boolean isAllDay = !TemporalValue.hasTime(tValue);
            ValueParameter typeValue = valueType;
            
            if (isAllDay) {
                PropertyParameter dateVal = ValueParameter.DATE;
                if (dateVal.equals(typeValue)) {
                    removeParameter("VALUE");
                } else {
                    replaceParameter(dateVal);
                }
                removeParameter("TZID");
            } else if (tValue instanceof ZonedDateTime) {
                PropertyParameter dateTimeVal = ValueParameter.DATE_TIME;
                if (dateTimeVal.equals(typeValue)) {
                    removeParameter("VALUE");
                } else {
                    replaceParameter(dateTimeVal);
                }
                
                if (TemporalValue.isUtc(tValue)) {
                    removeParameter("TZID");
                } else {
                    ZoneId zone = ((ZonedDateTime) tValue).getZone();
                    TzIdParameter tzParam = new TzIdParameter(zone.getId());
                    replaceParameter(tzParam);
                }
            }
        } else {
            this.value = null;
        }
    }

    @Override
    public String formatValue() {
        Optional<TzIdParameter> tzidParam = parameters.getParameter("TZID");
        ZoneId targetZone = null;
        
        try {
            if (tzidParam.isPresent() && hasZone()) {
                targetZone = tzidParam.get().toZoneId(timeZoneRegistry);
            }
        } catch (DateTimeException e) {
            // If the TZID can't be resolved, the original text is returned unchanged rather than
            // failing.
            return value.text;
        }
        
        if (targetZone != null && value != null) {
            return value.format(value.getTemporal(), targetZone);
        } else if (this instanceof UtcProperty && value != null) {
            return value.format(value.getTemporal(), ZoneOffset.UTC);
        } else {
            // When there is no zone and the property isn't a UtcProperty, the value is formatted
            // as it stands.
            return ValueFormatter.format(value);
        }
    }

    /**
     * Returns false when VALUE=DATE is set and true when the value is still unset. Otherwise it
     * returns true only when the stored temporal isn't in UTC.
     */
    public final boolean hasZone() {
        Optional<PropertyParameter> valParam = parameters.getParameter("VALUE");
        boolean isDateValue = Optional.of(ValueParameter.DATE).equals(valParam);
        
        if (isDateValue) {
            return false;
        } else if (value == null) {
            return true;
        } else {
            return !TemporalValue.isUtc(value.getTemporal());
        }
    }

    public void setTimeZoneRegistry(ZoneIdCache registry) {
        this.timeZoneRegistry = registry;
    }
}
