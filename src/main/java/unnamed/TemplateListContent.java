/*
 * TemplateListContent: the body of Quick Add's template picker dialog, one row per saved event
 * template: its name, a "Use" button that fills the form from it and closes the picker
 * (TemplateFormAction, mode 0), and a "Remove" button that marks it as pending removal (the
 * confirmation dialog then asks).
 */
package unnamed;

import java.util.List;

public final class TemplateListContent implements TwoArgFunction {
    public final MutableState templates;
    public final MutableState title;
    public final MutableState description;
    public final MutableState place;
    public final MutableState address;
    public final MutableState allDay;
    public final MutableState lastDay;
    public final MutableState startTime;
    public final MutableState endTime;
    public final MutableState repeat;
    public final MutableState occurrences;
    public final MutableState pickerOpen;
    public final MutableState pendingTemplateId;

    public TemplateListContent(MutableState templates, MutableState title, MutableState description, MutableState place,
            MutableState address, MutableState allDay, MutableState lastDay, MutableState startTime, MutableState endTime,
            MutableState repeat, MutableState occurrences, MutableState pickerOpen, MutableState pendingTemplateId) {
        this.templates = templates;
        this.title = title;
        this.description = description;
        this.place = place;
        this.address = address;
        this.allDay = allDay;
        this.lastDay = lastDay;
        this.startTime = startTime;
        this.endTime = endTime;
        this.repeat = repeat;
        this.occurrences = occurrences;
        this.pickerOpen = pickerOpen;
        this.pendingTemplateId = pendingTemplateId;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (!composer.changed(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        for (Object item : (List) templates.getValue()) {
            final EventTemplate template = (EventTemplate) item;
            DialogUi.text(composer, template.name);
            // Mode 0 writes the template into the form: place takes its location and address is
            // cleared, the last day is cleared, and the picker closes.
            DialogUi.button(composer, "Use", new TemplateFormAction(template, title, description, place, lastDay, allDay,
                    address, startTime, endTime, repeat, occurrences, pickerOpen), true);
            DialogUi.button(composer, "Remove", new NoArgFunction() {
                @Override
                public Object invoke() {
                    pickerOpen.setValue(Boolean.FALSE);
                    pendingTemplateId.setValue(template.id);
                    return UnitValue.INSTANCE;
                }
            }, true);
        }
        return UnitValue.INSTANCE;
    }
}
