/*
 * Builds autofill hints by name through ComposeRuntime.hint once, when the class is first
 * initialized. Three of them (password, email address and phone number) are kept in static fields.
 * INSTANCE is created before the static block runs, so those fields are set only after it exists.
 */
package unnamed;

public final class AutofillHints {
    public static final AutofillHints INSTANCE = new AutofillHints();
    public static final AutofillHint password;
    public static final AutofillHint emailAddress;
    public static final AutofillHint phoneNumber;

    static {
        // Every call runs in this fixed order, but only the password, emailAddress and phoneNumber
        // results are kept and the rest are discarded.
        ComposeRuntime.hint("username");
        password = ComposeRuntime.hint("password");
        emailAddress = ComposeRuntime.hint("emailAddress");
        ComposeRuntime.hint("newUsername");
        ComposeRuntime.hint("newPassword");
        ComposeRuntime.hint("postalAddress");
        ComposeRuntime.hint("postalCode");
        ComposeRuntime.hint("creditCardNumber");
        ComposeRuntime.hint("creditCardSecurityCode");
        ComposeRuntime.hint("creditCardExpirationDate");
        ComposeRuntime.hint("creditCardExpirationMonth");
        ComposeRuntime.hint("creditCardExpirationYear");
        ComposeRuntime.hint("creditCardExpirationDay");
        ComposeRuntime.hint("addressCountry");
        ComposeRuntime.hint("addressRegion");
        ComposeRuntime.hint("addressLocality");
        ComposeRuntime.hint("streetAddress");
        ComposeRuntime.hint("extendedAddress");
        ComposeRuntime.hint("extendedPostalCode");
        ComposeRuntime.hint("personName");
        ComposeRuntime.hint("personGivenName");
        ComposeRuntime.hint("personFamilyName");
        ComposeRuntime.hint("personMiddleName");
        ComposeRuntime.hint("personMiddleInitial");
        ComposeRuntime.hint("personNamePrefix");
        ComposeRuntime.hint("personNameSuffix");
        // phoneNumber is kept, while the neighbouring phone hint names are not.
        phoneNumber = ComposeRuntime.hint("phoneNumber");
        ComposeRuntime.hint("phoneNumberDevice");
        ComposeRuntime.hint("phoneCountryCode");
        ComposeRuntime.hint("phoneNational");
        ComposeRuntime.hint("gender");
        ComposeRuntime.hint("birthDateFull");
        ComposeRuntime.hint("birthDateDay");
        ComposeRuntime.hint("birthDateMonth");
        ComposeRuntime.hint("birthDateYear");
        ComposeRuntime.hint("smsOTPCode");
    }
}
