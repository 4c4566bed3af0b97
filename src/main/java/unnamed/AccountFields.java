/*
 * Text of the add-account dialog: the server address, user name and password fields bound to their
 * states (an iCloud account starts with Apple's server address). kind only tells the call site apart.
 */
package unnamed;

public final class AccountFields implements TwoArgFunction {
    public final AccountKind type;
    public final MutableState serverUrl;
    public final MutableState username;
    public final MutableState password;
    public final byte kind;

    public AccountFields(AccountKind type, MutableState serverUrl, MutableState username, MutableState password, byte kind) {
        this.type = type;
        this.serverUrl = serverUrl;
        this.username = username;
        this.password = password;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        DialogUi.field(c, "Server address", serverUrl);
        DialogUi.field(c, type == AccountKind.ICLOUD ? "Apple ID" : "User name", username);
        return DialogUi.field(c, type == AccountKind.ICLOUD ? "App-specific password" : "Password", password);
    }
}
