/*
 * Composes one part of an agenda entry: when the composer asks for recomposition, it reuses or
 * rebuilds a remembered SaveEventAction from the captured event, day, view model and state
 * holders. It then hands that action to DpConverter.show with an enabled flag and a SaveTimeLabel
 * content lambda. The fields only hold values captured at construction; invoke reads them and
 * never writes them.
 */
package unnamed;

import java.time.LocalDate;

public final class AgendaContentLambda implements TwoArgFunction {
    public final MutableValueState dayState;
    public final CalendarEvent event;
    public final boolean allDay;
    public final CalendarViewModel2 viewModel;
    public final CalendarAccount task;
    public final MutableValueState selectedState;
    public final MutableValueState editState;
    public final MutableValueState dateState;
    public final Producer onAction;
    public final LocalDate date;
    public final boolean isEditable;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final boolean isCompact;

    public AgendaContentLambda(MutableValueState dayState, CalendarEvent event, boolean allDay, CalendarViewModel2 viewModel, CalendarAccount task, MutableValueState selectedState, MutableValueState editState, MutableValueState dateState, Producer onAction, LocalDate date, boolean isEditable, boolean isSelected, boolean isEnabled, boolean isCompact) {
        this.dayState = dayState;
        this.event = event;
        this.allDay = allDay;
        this.viewModel = viewModel;
        this.task = task;
        this.selectedState = selectedState;
        this.editState = editState;
        this.dateState = dateState;
        this.onAction = onAction;
        this.date = date;
        this.isEditable = isEditable;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.isCompact = isCompact;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer2 composer = (Composer2) composerArg;
        int flags = (Integer) flagsArg;
        // Work runs unless bit 0 is clear and the low two bits equal 2; in that case the composer
        // skips the group and the remembered action is left untouched.
        if (composer.shouldRecompose(flags & 1, (flags & 3) != 2)) {
            MutableValueState dayState = this.dayState;
            // Non-short-circuit | makes every changed call run, so each input is recorded in the
            // composer on every pass; with || the calls after the first true one would be skipped.
            boolean changed = composer.changed(dayState) | composer.changed(this.event) | composer.changedBoolean(this.allDay) | composer.changedValue(this.viewModel) | composer.changed(this.task) | composer.changed(this.selectedState) | composer.changed(this.editState) | composer.changed(this.dateState) | composer.changed(this.onAction) | composer.changedValue(this.date);
            Object value = composer.rememberedValue();
            // EMPTY means nothing is remembered yet, so the first composition always builds the
            // action even if no input reports a change.
            if (changed || value == ComposeSentinel.EMPTY) {
                value = new SaveEventAction(this.event, this.allDay, this.viewModel, this.task, this.onAction, this.date, dayState, this.selectedState, this.editState, this.dateState);
                composer.updateRemembered(value);
            }
            // The enabled flag needs isEditable and isSelected with offlinePending false: editable
            // and selected but with offlinePending true gives false. isEnabled and isCompact only
            // reach the SaveTimeLabel content, not this flag.
            DpConverter.show((Producer) value, null, this.isEditable && this.isSelected && !((Boolean) this.viewModel.offlinePending.getValue()).booleanValue(), null, null, null, null, null, CoroutineLauncher.composableLambda(-1214450538, new SaveTimeLabel(this.allDay, this.isEnabled, this.isCompact), composer), composer, 805306368, 506);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
