/*
 * An immutable value describing a reusable calendar event: identifier, template name, event title,
 * description, location, an all-day flag, start and end times as strings, and an optional repeat
 * rule. validated() gates input and yields a normalized copy or null. equals, hashCode and
 * toString cover all nine fields, so two templates are equal only when every field matches.
 */
package unnamed;
import kotlin.Result.Failure;

import java.time.LocalTime;
import java.util.UUID;
import java.util.regex.Pattern;

public final class EventTemplate {
   public final String id;
   public final String name;
   public final String title;
   public final String description;
   public final String location;
   public final boolean allDay;
   public final String startTime;
   public final String endTime;
   public final RepeatSpec repeat;

   public EventTemplate(String id, String name, String title, String description, String location, boolean allDay, String startTime, String endTime, RepeatSpec repeat) {
      this.id = id;
      this.name = name;
      this.title = title;
      this.description = description;
      this.location = location;
      this.allDay = allDay;
      this.startTime = startTime;
      this.endTime = endTime;
      this.repeat = repeat;
   }

   // Returns a trimmed and checked copy, or null after logging why it is invalid
   public final EventTemplate validated() {
      String id = this.id;
      Object parsed;
      // The identifier must parse as a UUID. Any throwable, including the NullPointerException
      // from a null id, is kept as a Failure instead of escaping, so the method logs and returns
      // null.
      try {
         parsed = UUID.fromString(id);
      } catch (Throwable e) {
         parsed = new Failure(e);
      }

      if (parsed instanceof Failure) {
         Failures.warn("Invalid template identity");
         return null;
      } else {
         String name = StringUtils.trim(this.name).toString();
         String title = StringUtils.trim(this.title).toString();
         String description;
         String location;
         // Lengths are checked after trimming, so a name of only spaces counts as empty. The name
         // must be 1 to 80 characters and the title 1 to 200; for example, a 201-character title
         // is rejected.
         if (name.length() > 0 && name.length() <= 80 && title.length() > 0 && title.length() <= 200) {
            // Description and location are not trimmed. They pass through length limits of 65536
            // and 8192 characters, each with a label naming the field.
            description = TextLimits.limitLength(65536, this.description, "Description");
            location = TextLimits.limitLength(8192, this.location, "Location");
         } else {
            Failures.warn("Enter a template name and event title");
            return null;
         }

         boolean allDay = this.allDay;
         String startTime = this.startTime;
         String endTime = this.endTime;
         // All-day templates skip every time check, so their time strings are kept exactly as
         // given.
         if (!allDay) {
            // Exactly two digits, a colon and two digits are required, so 9:30 or 09:30:00 fail
            // here and the method returns null.
            Pattern timePattern = Pattern.compile("^[0-9]{2}:[0-9]{2}$");
            if (!timePattern.matcher(startTime).matches()) {
               Failures.warn("Use HH:mm template times");
               return null;
            }

            Pattern endTimePattern = Pattern.compile("^[0-9]{2}:[0-9]{2}$");
            if (!endTimePattern.matcher(endTime).matches()) {
               Failures.warn("Use HH:mm template times");
               return null;
            }

            LocalTime start = LocalTime.parse(startTime);
            // The end must be strictly later on the same day. Both 09:00 to 09:00 and 23:00 to
            // 01:00 are rejected.
            if (!LocalTime.parse(endTime).isAfter(start)) {
               Failures.warn("Template end time must be later on the same day");
               return null;
            }
         }

         // The copy carries the trimmed name and title and the limited description and location.
         // The id, flag, times and repeat rule are unchanged.
         return new EventTemplate(id, name, title, description, location, this.allDay, startTime, endTime, this.repeat);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EventTemplate)) {
         return false;
      } else {
         EventTemplate template = (EventTemplate)other;
         // The id is compared with its own equals, so a null id in this object throws. The other
         // fields go through ObjectUtils.equal.
         return this.id.equals(template.id) && ObjectUtils.equal(this.name, template.name) && ObjectUtils.equal(this.title, template.title) && ObjectUtils.equal(this.description, template.description) && ObjectUtils.equal(this.location, template.location) && this.allDay == template.allDay && ObjectUtils.equal(this.startTime, template.startTime) && ObjectUtils.equal(this.endTime, template.endTime) && ObjectUtils.equal(this.repeat, template.repeat);
      }
   }

   @Override
   public final int hashCode() {
      // Fields are folded in declaration order with a factor of 31, starting from the id's hash.
      // The repeat rule is added last without that factor and counts as 0 when null.
      int hash = ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils2.hashBoolean(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(ResourceUtils.hashString(this.id.hashCode() * 31, 31, this.name), 31, this.title), 31, this.description), 31, this.location), 31, this.allDay), 31, this.startTime), 31, this.endTime);
      RepeatSpec repeat = this.repeat;
      return hash + (repeat == null ? 0 : repeat.hashCode());
   }

   @Override
   public final String toString() {
      // Prints all nine fields in declaration order, for example EventTemplate(id=..., name=...,
      // ..., repeat=null).
      StringBuilder builder = ResourceUtils2.appendStrings("EventTemplate(id=", this.id, ", name=", this.name, ", title=");
      ResourceUtils2.appendFour(builder, this.title, ", description=", this.description, ", location=");
      builder.append(this.location);
      builder.append(", allDay=");
      builder.append(this.allDay);
      builder.append(", startTime=");
      ResourceUtils2.appendFour(builder, this.startTime, ", endTime=", this.endTime, ", repeat=");
      builder.append(this.repeat);
      builder.append(")");
      return builder.toString();
   }
}
