/*
 * IcsText: CalendarSync's name for CalendarItems (the single-event iCalendar text helpers:
 * splitLines, getEventLines, findProperty, findEventProperty, findListProperty, parseCreateItem,
 * getEditableSeriesUid, daysBetween). Every static member lives in CalendarItems; this class only
 * lets the "IcsText." calls resolve (a Java static member is reached through a subclass, as Logger
 * does for Failures). It holds nothing of its own.
 */
package unnamed;

public abstract class IcsText extends CalendarItems {
}
