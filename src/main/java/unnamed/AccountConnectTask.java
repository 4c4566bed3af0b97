/*
 * The add-calendar forms' save coroutine (TaskActionContinuation states 2 and 3), chosen by kind:
 * 0 adds an ICS subscription (name, https feed address, and an optional login whose user name and
 * password are both given or both left blank) to the encrypted subscription store;
 * 1 stores a CalDAV login (kind, server address, user name, app password) among the saved logins,
 * keeping the id of an earlier login of the same kind, server and user (as FormLambda's Connect).
 * After a save the form's callback runs and the calendars are read again; a failure's message goes
 * to the view model's status message. Messages are invented (short and plain).
 */
package unnamed;

import java.util.ArrayList;
import java.util.UUID;

import kotlin.coroutines.Continuation;

public final class AccountConnectTask extends SuspendLambda implements TwoArgFunction {
    public final byte kind;
    public final CalendarViewModel2 viewModel;
    public final NoArgFunction callback;
    public final AccountKind accountKind;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;

    /** Kind 0: an ICS subscription (name, address, user name, password). */
    public AccountConnectTask(CalendarViewModel2 viewModel, String name, NoArgFunction callback, String url, String username, String password, Continuation continuation) {
        this(viewModel, callback, null, name, url, username, password, continuation, (byte) 0);
    }

    /** Kind 1: a CalDAV login (server, user name, password). */
    public AccountConnectTask(CalendarViewModel2 viewModel, NoArgFunction callback, AccountKind accountKind, String server, String username, String password, Continuation continuation) {
        this(viewModel, callback, accountKind, server, username, password, null, continuation, (byte) 1);
    }

    private AccountConnectTask(CalendarViewModel2 viewModel, NoArgFunction callback, AccountKind accountKind, String first, String second, String third, String fourth, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
        this.callback = callback;
        this.accountKind = accountKind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((AccountConnectTask) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new AccountConnectTask(viewModel, callback, accountKind, first, second, third, fourth, continuation, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        try {
            if (kind == 0) {
                addSubscription(first.trim(), second.trim(), third.trim(), fourth);
            } else {
                saveLogin(first.trim(), second.trim(), third);
            }
            callback.invoke();
            viewModel.reloadCalendarItems();
        } catch (Exception e) {
            viewModel.statusMessage.setValue(e.getMessage() != null ? e.getMessage() : "The calendar was not added.");
        }
        return UnitValue.INSTANCE;
    }

    private void addSubscription(String name, String url, String username, String password) {
        if (name.isEmpty() || !url.startsWith("https://")) {
            throw new IllegalArgumentException("Enter a name and an https address.");
        }
        boolean withLogin = !username.isEmpty();
        if (withLogin == password.isEmpty()) {
            throw new IllegalArgumentException("Enter both user name and password, or neither.");
        }
        CalendarStore store = new CalendarStore(viewModel.appContext, (byte) 4);
        ArrayList items = new ArrayList(store.loadSubscriptions());
        items.add(new StoredSubscription(UUID.randomUUID().toString(), name, url, withLogin ? username : null, withLogin ? password : null));
        store.saveItems(items);
        viewModel.icsFeeds.setValue(store.loadSubscriptions());
    }

    private void saveLogin(String server, String user, String secret) {
        CalendarStore store = viewModel.credentialStore;
        ArrayList remaining = new ArrayList();
        String id = null;
        for (Object item : store.loadAccounts()) {
            CalDavCredentials saved = (CalDavCredentials) item;
            if (saved.kind == accountKind && server.equals(saved.url) && user.equals(saved.username)) {
                id = saved.id;
                continue;
            }
            remaining.add(saved);
        }
        remaining.add(new CalDavCredentials(id != null ? id : UUID.randomUUID().toString(), accountKind, server, user, secret));
        store.saveItems(remaining);
    }
}
