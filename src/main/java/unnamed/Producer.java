/*
 * NoArgFunction (kotlin Function0) under the name CalendarSettingsAction implements (its body is
 * produce).
 */
package unnamed;

public interface Producer extends NoArgFunction {
}
