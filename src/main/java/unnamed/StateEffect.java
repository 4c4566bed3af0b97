/*
 * Launched effects of the main screen that take what MainActivity hands in: kind 10 = an image shared
 * to the app becomes the import image and the screen goes to Image Action (as
 * CalendarEventActions kind 10 does with it); kind 11 = the id of a pinned
 * reminder opened from its notification is kept for the Pinned Reminders screen (HomeScreenLambda's
 * pinnedReminders), which is shown. Either then calls
 * the activity's consume callback, so the same share or reminder is not taken twice. The effect's work
 * is immediate (it does not suspend).
 */
package unnamed;

public final class StateEffect implements TwoArgFunction {
    public final Object input;
    public final NoArgFunction onConsumed;
    public final MutableState target;
    public final NavHostController history;
    public final MutableState currentTab;
    public final byte kind;

    public StateEffect(Object input, NoArgFunction onConsumed, MutableState target, NavHostController history,
            MutableState currentTab, Object continuation, byte kind) {
        this.input = input;
        this.onConsumed = onConsumed;
        this.target = target;
        this.history = history;
        this.currentTab = currentTab;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (input != null) {
            target.setValue(input);
            CalendarScreens.pushHistory(history, currentTab, kind == 10 ? "Image Action" : "Pinned Reminders");
            if (onConsumed != null) {
                onConsumed.invoke();
            }
        }
        return UnitValue.INSTANCE;
    }
}
