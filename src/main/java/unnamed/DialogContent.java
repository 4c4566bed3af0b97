/*
 * Contents of four dialogs, told apart by their captured values (composer, changed): the pending
 * template's "Remove" button (store, template id, templates, error, pending id: the template leaves the
 * store and the list); the import dialog's title (the event, source event and calendar, index, list:
 * "Move event", "Copy event" or "Import event n of m"); the update's "Install" button (kind 7: the
 * dialog closes and the installer opens through the launcher, its status message cleared); the new-event
 * dialog's fields (title, start, end, error). render(changed, composer) is LambdaDispatcher kind 10's
 * call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public final class DialogContent implements TwoArgFunction {
    public final Object first;
    public final Object second;
    public final MutableState third;
    public final MutableState fourth;
    public final MutableState fifth;
    public final byte kind;

    /** Kind 0: the pending template's remove button. */
    public DialogContent(EventTemplateStore store, String templateId, MutableState templates, MutableState error,
            MutableState pendingId) {
        this(store, templateId, templates, error, pendingId, (byte) 0);
    }

    /** Kind 1: the import dialog's title. */
    public DialogContent(Object event, MutableState sourceEvent, MutableState sourceCalendar, MutableState index,
            MutableState events) {
        this(event, sourceEvent, sourceCalendar, index, events, (byte) 1);
    }

    /** Kind 7: the update's install button. */
    public DialogContent(PickerLauncher installLauncher, Context context, MutableState open, MutableState status, byte kind) {
        this(installLauncher, context, open, status, null, kind);
    }

    /** Kind 2: the new-event dialog's fields. */
    public DialogContent(MutableState title, MutableState start, MutableState end, MutableState error) {
        this(title, start, end, error, null, (byte) 2);
    }

    private DialogContent(Object first, Object second, MutableState third, MutableState fourth, MutableState fifth,
            byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.kind = kind;
    }

    public void render(int changed, Composer composer) {
        invoke(composer, changed);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        if (!composer.changed(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        switch (kind) {
            case 0:
                ButtonComposable.textButton(action(), null, true, new TextSlot("Remove"),
                        composer, 0, 0);
                break;
            case 1: {
                List events = (List) fifth.getValue();
                int index = ((Number) fourth.getValue()).intValue();
                String title;
                if (((MutableState) second).getValue() != null) {
                    title = "Move event";
                } else if (third.getValue() != null) {
                    title = "Copy event";
                } else {
                    title = "Import event " + (index + 1) + " of " + (events != null ? events.size() : 1);
                }
                Text.text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                break;
            }
            case 7:
                ButtonComposable.textButton(action(), null, true, new TextSlot("Install"),
                        composer, 0, 0);
                break;
            default:
                ScreenParts.field("Title", (String) ((MutableState) first).getValue(), new TextUpdate((MutableState) first, (byte) 15), composer);
                ScreenParts.field("Start (HH:MM)", (String) ((MutableState) second).getValue(), new TextUpdate((MutableState) second, (byte) 15), composer);
                ScreenParts.field("End (HH:MM)", (String) third.getValue(), new TextUpdate(third, (byte) 15), composer);
                String error = (String) fourth.getValue();
                if (error != null && !error.isEmpty()) {
                    Text.text(error, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The button's action: removeTemplate (kind 0) or install (kind 7). */
    private NoArgFunction action() {
        return new NoArgFunction() {
            @Override
            public Object invoke() {
                return kind == 0 ? removeTemplate() : install();
            }
        };
    }

    /** Drops the pending template from the store and the shown list; a store failure becomes the error text. */
    private Object removeTemplate() {
        EventTemplateStore store = (EventTemplateStore) first;
        try {
            ArrayList kept = new ArrayList();
            for (EventTemplate template : store.loadTemplates()) {
                if (!template.id.equals(second)) {
                    kept.add(template);
                }
            }
            store.saveTemplates(kept);
            third.setValue(kept);
            fourth.setValue("");
        } catch (Exception e) {
            fourth.setValue("Could not remove this template.");
        }
        fifth.setValue(null);
        return kotlin.Unit.INSTANCE;
    }

    /** Closes the dialog and asks Android to install the downloaded update (the launcher's callback opens it). */
    private Object install() {
        Context context = (Context) second;
        third.setValue(Boolean.FALSE);
        fourth.setValue("");
        ((PickerLauncher) first).launch(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                Uri.parse("package:" + context.getPackageName())));
        return kotlin.Unit.INSTANCE;
    }
}
