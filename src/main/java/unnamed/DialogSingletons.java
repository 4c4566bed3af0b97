/*
 * The fixed composable lambdas (titles and texts) of the event details dialogs: the export dialog's
 * title and text, the description dialog's title and the date dialog's title; the button
 * labels (ActionHandler, ComposeLabelLambda, under ConstantTable's keys) of its export text, title and
 * date fields, its Edit event details, description, export, local reminders and calendar,
 * copy and move actions, and the busy-day dialog's day export.
 */
package unnamed;

public final class DialogSingletons {
    public static final Group exportTitle = TextSlot.of(-1139371009, "Export event");
    public static final Group exportText = GroupFactory.create(521034280, new ComposeLabelLambda((byte) 24));
    public static final Group descriptionTitle = TextSlot.of(1620547170, "Edit description and location");
    public static final Group dateTitle = TextSlot.of(-1349914086, "Change date");
    public static final Group exportDayLabel = GroupFactory.create(1311821407, new ComposeLabelLambda((byte) 12));
    public static final Group titleLabel = GroupFactory.create(2102825858, new ComposeLabelLambda((byte) 19));
    public static final Group editDetailsLabel = GroupFactory.create(-1374614400, new ComposeLabelLambda((byte) 26));
    public static final Group dateFieldLabel = GroupFactory.create(-487146934, new ComposeLabelLambda((byte) 20));
    public static final Group editDescriptionLabel = GroupFactory.create(1928136868, new ActionHandler((byte) 18));
    public static final Group exportEventLabel = GroupFactory.create(-1886132829, new ActionHandler((byte) 23));
    public static final Group localRemindersLabel = GroupFactory.create(1575226561, new ActionHandler((byte) 25));
    public static final Group manageCalendarLabel = GroupFactory.create(-1232826822, new ActionHandler((byte) 20));
    public static final Group copyLabel = GroupFactory.create(-2003769598, new ActionHandler((byte) 26));
    public static final Group moveLabel = GroupFactory.create(1457589792, new ActionHandler((byte) 27));

    private DialogSingletons() {
    }
}
