/*
 * The text of the photo import screen's "Choose destination calendar" dialog (kind 0): one button per
 * writable Android calendar; a tap keeps it as the destination of all appointments ("ham-photo-import"
 * preference "destination-calendar", which "Import selected appointments" reads) and closes the dialog.
 */
package unnamed;

import java.util.List;

public final class OptionsDialogContent implements TwoArgFunction {
    public final CalendarViewModel2 viewModel;
    public final MutableState rows;
    public final MutableState showOptions;
    public final byte kind;

    public OptionsDialogContent(CalendarViewModel2 viewModel, MutableState rows, MutableState showOptions, byte kind) {
        this.viewModel = viewModel;
        this.rows = rows;
        this.showOptions = showOptions;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        for (Object item : (List) viewModel.calendarSources.getValue()) {
            CalendarSource2 calendar = (CalendarSource2) item;
            if (calendar.type != CalendarType.ANDROID || !calendar.canWrite()) {
                continue;
            }
            ButtonComposable.textButton(new NoArgFunction() {
                @Override
                public Object invoke() {
                    viewModel.getAppContext().getSharedPreferences("ham-photo-import", 0).edit()
                            .putString("destination-calendar", calendar.id).apply();
                    showOptions.setValue(Boolean.FALSE);
                    return kotlin.Unit.INSTANCE;
                }
            }, null, true, null, null, null, new LabelBlock(calendar.name), composer, 0, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
