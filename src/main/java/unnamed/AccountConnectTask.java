/*
 * The add-calendar forms' save coroutine (TaskActionContinuation states 2 and 3), chosen by kind:
 * 0 adds an ICS subscription (name, https feed address, and an optional login whose user name and
 * password are both given or both left blank, as the form's button requires) to the encrypted
 * subscription store through CalendarEventJob (kind 4) once a test read succeeds;
 * 1 finds a CalDAV or iCloud account's calendars (kind, server address, user name, app password) and
 * stores its login among the saved logins through CalendarActions (kind 4).
 * After a save the form's callback runs and the calendars are read again; a failure's message goes
 * to the view model's ICS message (kind 0) or account status (kind 1, CalendarAccountCoroutine's).
 */
package unnamed;

import java.time.LocalDate;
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
            (kind == 0 ? viewModel.icsMessage : viewModel.accountStatus).setValue(e.getMessage() != null ? e.getMessage() : "The calendar was not added.");
        }
        return UnitValue.INSTANCE;
    }

    /**
     * As CalendarSuspendAction's feed check (kind 2): the address must pass the feed
     * URL rules, and a test read of 7 days before to 90 days after today must parse without errors.
     */
    private void addSubscription(String name, String url, String username, String password) {
        String feedUrl = CalendarFeedFetcher.parseUrl(url).url;
        StoredSubscription subscription = new StoredSubscription(UUID.randomUUID().toString(), name, feedUrl, username, password);
        LocalDate today = LocalDate.now();
        ParseResult read = CalendarFeedFetcher.fetch(subscription, new SyncSource(today.minusDays(7L), today.plusDays(90L)));
        if (read == null) {
            throw new IllegalStateException("Could not reach the HTTPS calendar feed");
        }
        if (read.status != 0) {
            throw new IllegalStateException("Unsupported calendar recurrence");
        }
        // The subscription save (CalendarEventJob kind 4) keeps the id of an earlier one of this address and user.
        new CalendarEventJob(viewModel, name, feedUrl, username, password, null, (byte) 4).invokeSuspend(UnitValue.INSTANCE);
        viewModel.icsFeeds.setValue(viewModel.icsStore.loadSubscriptions());
        viewModel.icsMessage.setValue("");
    }

    /**
     * Finds the account's calendar home as the CalDAV check does (CalendarSuspendAction
     * kind 1): the principal from the server address (iCloud's fixed root for iCloud), the home from it
     * when not given at once, then the home's calendar collections. The login is kept with the home's
     * address, which the collection and event queries read.
     */
    private void saveLogin(String server, String user, String secret) {
        if (StringUtils.isBlank(user) || StringUtils.isBlank(secret)) {
            throw new IllegalArgumentException("Enter an account name and app password");
        }
        HttpUrl address = CalDavDiscovery.parseServerAddress(accountKind, server);
        String credentials = okhttp3.Credentials.basic(user, secret, TextCharsets.DEFAULT);
        ValuePair first = CalDavDiscovery.discoverWithRedirects(credentials, CalDavDiscovery.CLIENT, accountKind, address, address, "0", CalDavDiscovery.PRINCIPAL_QUERY);
        HttpUrl base = (HttpUrl) first.first;
        PrincipalDiscovery found = CalDavDiscovery.parsePrincipal((byte[]) first.second);
        String home = found.calendarHome;
        if (home == null && found.principal != null) {
            HttpUrl principal = base.resolve(found.principal);
            if (principal == null || !CalDavDiscovery.isSameDestination(accountKind, address, principal)) {
                throw new IllegalStateException("Calendar principal changed destination");
            }
            ValuePair second = CalDavDiscovery.discoverWithRedirects(credentials, CalDavDiscovery.CLIENT, accountKind, address, principal, "0", CalDavDiscovery.PRINCIPAL_QUERY);
            base = (HttpUrl) second.first;
            home = CalDavDiscovery.parsePrincipal((byte[]) second.second).calendarHome;
        }
        if (home == null) {
            throw new IllegalStateException("Calendar home was not advertised");
        }
        HttpUrl homeUrl = base.resolve(home);
        if (homeUrl == null || !CalDavDiscovery.isSameDestination(accountKind, address, homeUrl)) {
            throw new IllegalStateException("Calendar home changed destination");
        }
        ArrayList collections = CalDavDiscovery.collectCalendars((byte[]) CalDavDiscovery.discoverWithRedirects(credentials, CalDavDiscovery.CLIENT,
                accountKind, address, homeUrl, "1", CalDavDiscovery.COLLECTION_QUERY).second, accountKind, address, homeUrl);
        if (collections.isEmpty()) {
            throw new IllegalStateException("No CalDAV calendars were found");
        }
        // The login save (CalendarActions kind 4) keeps the id of an earlier login of this kind, home and user.
        new CalendarActions((Object) viewModel, accountKind, new CalendarListResult(homeUrl.url, collections), user, secret, (byte) 4).a();
        CalendarStore store = viewModel.credentialStore;
        viewModel.caldavAccounts.setValue(store.loadAccounts());
        viewModel.accountStatus.setValue("Calendar account verified; " + collections.size() + " calendar collections found");
    }
}
