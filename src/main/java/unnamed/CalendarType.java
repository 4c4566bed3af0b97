/*
 * Lists the four calendar source types the program distinguishes.
 */
package unnamed;

public enum CalendarType {
  HOME_ASSISTANT,
  ANDROID,
  CALDAV,
  ICS,
}
