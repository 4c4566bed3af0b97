/*
 * The fixed composable lambdas of the calendar picker and the date header: the empty confirm slot of the
 * picker dialog, the previous / next arrows and the Today label.
 */
package unnamed;

public final class CalendarComposables {
    public static final Group noConfirmButton = GroupFactory.composableLambda(-1390112213, false, new TwoArgFunction() {
        @Override
        public Object invoke(Object composer, Object changed) {
            return kotlin.Unit.INSTANCE;
        }
    });
    public static final Group previousIcon = TextSlot.of(1262830093, "‹");
    public static final Group nextIcon = TextSlot.of(-1826633715, "›");
    public static final Group todayLabel = TextSlot.of(-593120661, "Today");

    private CalendarComposables() {
    }
}
