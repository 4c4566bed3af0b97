/*
 * Two composable lambdas of the event details dialogs, told apart by kind:
 * 0 the export dialog's Export button: closes the dialog, puts the event as an .ics payload
 *   (IcsWriter, a fresh UID) in exportContent and opens the document picker for "ham-event.ics"; the
 *   picked document is written by the remembered DocumentExporter; a failure sets exportMessage;
 * 1 the description dialog's text: the description and location fields bound to their states.
 */
package unnamed;

import java.time.Instant;
import java.util.Collections;
import java.util.UUID;

public final class DialogBodyLambda implements TwoArgFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final byte kind;

    public DialogBodyLambda(MutableState exportDialogVisible, MutableState exportContent, CalendarEvent event, PickerLauncher exportLauncher,
            MutableState exportMessage) {
        this(exportDialogVisible, exportContent, event, exportLauncher, exportMessage, (byte) 0);
    }

    public DialogBodyLambda(CalendarEvent event, CalendarSource2 calendarSource, MutableState locationText, CalendarViewModel2 viewModel,
            MutableState descriptionText) {
        this(event, calendarSource, locationText, viewModel, descriptionText, (byte) 1);
    }

    private DialogBodyLambda(Object first, Object second, Object third, Object fourth, Object fifth, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        if (kind == 1) {
            DialogUi.field(c, "Description", (MutableState) fifth);
            return DialogUi.field(c, "Location", (MutableState) third);
        }
        return DialogUi.button(c, "Export", new NoArgFunction() {
            @Override
            public Object a() {
                ((MutableState) first).setValue(Boolean.FALSE);
                try {
                    ((MutableState) second).setValue(IcsWriter.write(Collections.singletonList(third),
                            Collections.singletonList(UUID.randomUUID()), Instant.now()));
                    ((PickerLauncher) fourth).launch("ham-event.ics");
                } catch (Exception e) {
                    ((MutableState) fifth).setValue("This event could not be exported.");
                }
                return kotlin.Unit.INSTANCE;
            }
        }, true);
    }
}
