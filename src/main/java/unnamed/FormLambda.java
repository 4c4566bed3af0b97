/*
 * Four composable lambdas of the calendar screens, told apart by kind:
 * 0 the group editor's Save button: runs TaskActionContinuation (state 4), which
 *   checks the name and chosen calendars, replaces or appends the group and closes the editor;
 * 1 the restart block of showMonthView (its arguments and the caller's changed flags);
 * 2 the busy-day conflicts dialog's Export displayed day button: runs TaskActionContinuation (state 1), which writes
 *   the day's conflicting events as an .ics payload and opens the document picker;
 * 3 the add-account dialog's Connect button: stores the CalDAV login (kind, server, user, password)
 *   among the view model's saved logins, replacing an earlier one of the same kind, server and user,
 *   then closes the dialog.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class FormLambda implements TwoArgFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final int changed;
    public final byte kind;

    private FormLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.changed = changed;
        this.kind = kind;
    }

    public FormLambda(CalendarViewModel2 vm, MutableState groupName, MutableState selectedSources, MutableState editingGroup,
            MutableState editorOpen, MutableState editorFlag) {
        this(vm, groupName, selectedSources, editingGroup, editorOpen, editorFlag, 0, (byte) 0);
    }

    public FormLambda(CalendarViewModel2 vm, CalendarSelection sel, OneArgFunction onSelect, OneArgFunction onLongPress,
            CalendarEvent pendingDelete, NoArgFunction dialogs, int changed) {
        this(vm, sel, onSelect, onLongPress, pendingDelete, dialogs, changed, (byte) 1);
    }

    public FormLambda(List dayConflicts, PickerLauncher exportLauncher, CalendarViewModel2 vm, MutableState showConflicts,
            MutableState pendingExport, MutableState exportError) {
        this(dayConflicts, exportLauncher, vm, showConflicts, pendingExport, exportError, 0, (byte) 2);
    }

    public FormLambda(CalendarViewModel2 vm, AccountKind type, MutableState serverUrl, MutableState username, MutableState password,
            NoArgFunction onClose, byte kind) {
        this(vm, type, serverUrl, username, password, onClose, 0, kind);
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        switch (kind) {
            case 0: {
                final CalendarViewModel2 vm = (CalendarViewModel2) first;
                boolean ready = !String.valueOf(((MutableState) second).getValue()).trim().isEmpty()
                        && !((java.util.Collection) ((MutableState) third).getValue()).isEmpty();
                return DialogUi.button(c, "Save", new TaskActionContinuation(vm, (MutableState) second, (MutableState) third,
                        (MutableState) fourth, (MutableState) fifth, (Object) sixth, (byte) 4), ready);
            }
            case 1:
                CalendarScreens.showMonthView((CalendarViewModel2) first, (CalendarSelection) second, (OneArgFunction) third,
                        (OneArgFunction) fourth, (CalendarEvent) fifth, (NoArgFunction) sixth, c, BitFlags.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                return DialogUi.button(c, DialogSingletons.exportDayLabel, new TaskActionContinuation(first, second, third, fourth, fifth, sixth, (byte) 1),
                        !((List) first).isEmpty());
            default: {
                final String server = String.valueOf(((MutableState) third).getValue()).trim();
                final String user = String.valueOf(((MutableState) fourth).getValue()).trim();
                boolean ready = server.startsWith("https://") && !user.isEmpty()
                        && !String.valueOf(((MutableState) fifth).getValue()).isEmpty();
                return DialogUi.button(c, "Connect", new NoArgFunction() {
                    @Override
                    public Object a() {
                        saveLogin(server, user);
                        return kotlin.Unit.INSTANCE;
                    }
                }, ready);
            }
        }
    }

    /** Kind 3: the login joins the saved CalDAV logins (keeping the id of an earlier equal one). */
    private void saveLogin(String server, String user) {
        CalendarViewModel2 vm = (CalendarViewModel2) first;
        AccountKind type = (AccountKind) second;
        String secret = String.valueOf(((MutableState) fifth).getValue());
        CalendarStore store = vm.credentialStore;
        ArrayList remaining = new ArrayList();
        String id = null;
        for (Object item : store.load()) {
            CalDavCredentials saved = (CalDavCredentials) item;
            if (saved.kind == type && server.equals(saved.url) && user.equals(saved.username)) {
                id = saved.id;
                continue;
            }
            remaining.add(saved);
        }
        remaining.add(new CalDavCredentials(id != null ? id : UUID.randomUUID().toString(), type, server, user, secret));
        store.saveItems(remaining);
        ((MutableState) fifth).setValue("");
        ((NoArgFunction) sixth).invoke();
    }
}
