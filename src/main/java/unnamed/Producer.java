/*
 * NoArgFunction (kotlin Function0) under the name CalendarSettingsAction implements (its body is
 * produce), SaveEventAction implements and ReminderSubmitAction runs (invoke); NoArgFunction's ring of
 * method names hands a call under any of them to the one body. Other names: NoArgFunction,
 * ComposableFunction, Block0, ti0, ag0.
 */
package unnamed;

public interface Producer extends NoArgFunction {
}
