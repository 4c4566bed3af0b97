/*
 * The colour of an event's marker, worked out in composition: colorFor(event, composer, changed)
 * answers a ColorValue.
 */
package unnamed;

public interface EventColorFunction {
    Object colorFor(CalendarEvent event, Composer composer, int changed);
}
