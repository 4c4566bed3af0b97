/*
 * Body of the calendar colour dialog (kind 11): one button per offered colour (hex) and "Reset to source
 * color";
 * choosing one saves it as the calendar's colour in the preferences and closes the dialog.
 */
package unnamed;

import java.util.List;

public final class ColorPickerContent implements TwoArgFunction {
    public final List colors;
    public final CalendarViewModel2 viewModel;
    public final CalendarSource2 calendar;
    public final MutableState colorEditTarget;
    public final byte kind;

    public ColorPickerContent(List colors, CalendarViewModel2 viewModel, CalendarSource2 calendar, MutableState colorEditTarget,
            byte kind) {
        this.colors = colors;
        this.viewModel = viewModel;
        this.calendar = calendar;
        this.colorEditTarget = colorEditTarget;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        for (Object color : colors) {
            ScreenParts.textButton((String) color, choice((String) color), c);
        }
        ButtonComposable.textButton(choice(null), null, true, RESET, c, 0);
        return UnitValue.INSTANCE;
    }

    /** The label of the choice that goes back to the calendar's own colour. */
    static final Group RESET = GroupFactory.create(1121834667, new MenuActionHandler((byte) 10));

    private NoArgFunction choice(final String color) {
        return new NoArgFunction() {
            @Override
            public Object invoke() {
                CalendarPreferences current = (CalendarPreferences) viewModel.settings.getValue();
                if (current != null) {
                    viewModel.saveSettings(current.withColor(calendar.id, color));
                }
                colorEditTarget.setValue(null);
                return UnitValue.INSTANCE;
            }
        };
    }
}
