/*
 * Saves one CalDAV login (kind 4, the only kind the callers use): the login joins the view model's
 * saved logins, replacing every earlier entry with the same account kind, server address and user
 * name and keeping the id of the first one, so re-saving a login keeps its id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.UUID;

public final class CalendarLoad implements Runnable {
    private final CalendarViewModel2 viewModel;
    private final AccountKind kind;
    private final CalendarListResult server;
    private final String userName;
    private final String secret;

    public CalendarLoad(CalendarViewModel2 viewModel, AccountKind kind, CalendarListResult server, String userName, String secret,
            byte tag) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.server = server;
        this.userName = userName;
        this.secret = secret;
    }

    @Override
    public void run() {
        CalendarStore store = viewModel.credentialStore;
        String address = server.address;
        String user = userName.trim();
        String id = null;
        ArrayList remaining = new ArrayList();
        for (Object item : store.load()) {
            CalDavCredentials saved = (CalDavCredentials) item;
            if (saved.kind == kind && address.equals(saved.url) && user.equals(saved.username)) {
                if (id == null) {
                    id = saved.id;
                }
                continue;
            }
            remaining.add(saved);
        }
        remaining.add(new CalDavCredentials(id != null ? id : UUID.randomUUID().toString(), kind, address, user, secret));
        store.saveItems(remaining);
    }
}
