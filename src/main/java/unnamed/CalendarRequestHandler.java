/*
 * Contract for a handler that turns one HandlerInput into one HandlerOutput.
 */
package unnamed;

public interface CalendarRequestHandler extends HandlerBase {
    HandlerOutput handle(final HandlerInput input);
}
