/*
 * Runs one of seven background jobs as a two-argument suspend lambda, chosen by the kind byte.
 * Kind 0 queries calendar collections, 1 builds a sign-in authorization request, 2 refreshes an
 * access token, 3 waits on a future, 4 decrypts and parses a saved draft, and 5 opens a text
 * classification session. Any other kind calls a captured function with 100. invoke makes a fresh
 * instance through create and runs its invokeSuspend at once, and create copies the captured
 * object and kind onto the new continuation. Every branch runs in one pass with no saved state, so
 * an instance holds nothing beyond kind and captured.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Context;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BackgroundWorkCoroutine extends SuspendLambda implements TwoArgFunction
{
    /**
     * Selects the body. Values 0 to 5 each have their own case, and create maps every other value
     * to 6, which runs the default branch.
     */
    public final byte kind;
    /**
     * The input of the chosen body, cast per kind: calendar credentials for 0, a base URL string
     * for 1, a token session for 2, a CompletableFuture for 3, a draft store for 4, a text
     * selection config for 5, and a one-argument function otherwise.
     */
    public final Object captured;
    
    public BackgroundWorkCoroutine(final Object captured, final Continuation continuation, final byte kind) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.kind = kind;
        this.captured = captured;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte kind = this.kind;
        final Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Kinds outside 0 to 5 run the body but drop its result and return Unit. Every
            // numbered case hands back whatever invokeSuspend returned.
            default: {
                final CoroutineScope coroutineScope = (CoroutineScope)o;
                final Continuation continuation = (Continuation)o2;
                ((BackgroundWorkCoroutine)this.create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                final CoroutineScope coroutineScope2 = (CoroutineScope)o;
                final Continuation continuation2 = (Continuation)o2;
                return ((BackgroundWorkCoroutine)this.create(continuation2, coroutineScope2)).invokeSuspend(unit);
            }
            case 4: {
                final CoroutineScope coroutineScope3 = (CoroutineScope)o;
                final Continuation continuation3 = (Continuation)o2;
                return ((BackgroundWorkCoroutine)this.create(continuation3, coroutineScope3)).invokeSuspend(unit);
            }
            case 3: {
                final CoroutineScope coroutineScope4 = (CoroutineScope)o;
                final Continuation continuation4 = (Continuation)o2;
                return ((BackgroundWorkCoroutine)this.create(continuation4, coroutineScope4)).invokeSuspend(unit);
            }
            case 2: {
                final CoroutineScope coroutineScope5 = (CoroutineScope)o;
                final Continuation continuation5 = (Continuation)o2;
                return ((BackgroundWorkCoroutine)this.create(continuation5, coroutineScope5)).invokeSuspend(unit);
            }
            case 1: {
                final CoroutineScope coroutineScope6 = (CoroutineScope)o;
                final Continuation continuation6 = (Continuation)o2;
                return ((BackgroundWorkCoroutine)this.create(continuation6, coroutineScope6)).invokeSuspend(unit);
            }
            case 0: {
                final CoroutineScope coroutineScope7 = (CoroutineScope)o;
                final Continuation continuation7 = (Continuation)o2;
                return ((BackgroundWorkCoroutine)this.create(continuation7, coroutineScope7)).invokeSuspend(unit);
            }
        }
    }
    
    @Override
    public final Continuation create(final Continuation continuation, final Object o) {
        // The scope argument o is not used. Each numbered kind copies itself, and any other value
        // becomes 6, so a copy of a copy keeps landing in the default branch.
        switch (this.kind) {
            default: {
                return new BackgroundWorkCoroutine(this.captured, continuation, (byte)6);
            }
            case 5: {
                return new BackgroundWorkCoroutine(this.captured, continuation, (byte)5);
            }
            case 4: {
                return new BackgroundWorkCoroutine(this.captured, continuation, (byte)4);
            }
            case 3: {
                return new BackgroundWorkCoroutine(this.captured, continuation, (byte)3);
            }
            case 2: {
                return new BackgroundWorkCoroutine(this.captured, continuation, (byte)2);
            }
            case 1: {
                return new BackgroundWorkCoroutine(this.captured, continuation, (byte)1);
            }
            case 0: {
                return new BackgroundWorkCoroutine(this.captured, continuation, (byte)0);
            }
        }
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        // A single try covers every branch, so checked exceptions from the URL, cipher, JSON and
        // future calls all reach the catch at the end.
        try {
            Object result = null;
            switch (this.kind) {
                default: {
                    final OneArgFunction function1 = (OneArgFunction)this.captured;
                    ResultUtils.throwOnFailure(o);
                    // Runs the captured callback with the value 100 and ignores what it returns.
                    function1.invoke(100);
                    return Unit.INSTANCE;
                }
                case 5: {
                    ResultUtils.throwOnFailure(o);
                    final TextSelectionConfig config = (TextSelectionConfig)this.captured;
                    final Context context = config.context;
                    final TextFieldKind fieldKind = config.kind;
                    final TextClassificationManager systemService = context.getSystemService(TextClassificationManager.class);
                    // The session context is the app package name plus a widget type chosen by the
                    // field kind's ordinal. Ordinal 0 gives edittext and 1 gives textview; any
                    // other ordinal reaches Failures.unreachable and returns null.
                    final int ordinal = fieldKind.ordinal();
                    final String s;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Failures.unreachable();
                            return result;
                        }
                        s = "textview";
                    }
                    else {
                        s = "edittext";
                    }
                    final TextClassificationContext textClassificationContext = new TextClassificationContext.Builder(context.getPackageName(), s).build();
                    final TextClassifier classifier = systemService.createTextClassificationSession(textClassificationContext);
                    // The new classifier is stored on the config and is also returned.
                    config.classifier = classifier;
                    return classifier;
                }
                case 4: {
                    ResultUtils.throwOnFailure(o);
                    final DraftStore draftStore = (DraftStore)this.captured;
                    // Any failure while reading, decoding, decrypting or parsing lands in the
                    // empty catch. The branch then returns null, just as it does when no draft is
                    // saved.
                    try {
                        final String string = draftStore.prefs.getString("draft", (String)null);
                        if (string != null) {
                            final byte[] decode = android.util.Base64.decode(string, 2);
                            // The decoded bytes must be longer than the 12 nonce bytes. For
                            // example, 40 decoded bytes give a 12-byte nonce and 28 bytes of
                            // ciphertext with tag. The exception thrown here is swallowed by the
                            // catch and yields null.
                            if (decode.length <= 12) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            final Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
                            final SecretKey secretKey = draftStore.secretKey();
                            // The first 12 bytes are the GCM nonce, the rest is the ciphertext.
                            final byte[] nonce = ArrayHelpers.copyOfRange(decode, 0, 12);
                            // Mode 2 is Cipher.DECRYPT_MODE. 128 is the GCM tag length in bits, so
                            // the last 16 bytes of the ciphertext part are the tag that doFinal
                            // checks; a mismatch throws and ends in the catch.
                            instance.init(2, secretKey, new GCMParameterSpec(128, nonce));
                            final byte[] doFinal = instance.doFinal(ArrayHelpers.copyOfRange(decode, 12, decode.length));
                            final Charset charset = TextCharsets.a;
                            final String s2 = new String(doFinal, charset);
                            final JSONObject draftJson = new JSONObject(s2);
                            // optString gives an empty string for a missing key and optBoolean
                            // gives false, so a draft lacking some field still parses with these
                            // defaults.
                            final String optString = draftJson.optString("title");
                            final String optString2 = draftJson.optString("description");
                            final String optString3 = draftJson.optString("location");
                            final String optString4 = draftJson.optString("date");
                            final boolean optBoolean = draftJson.optBoolean("all_day");
                            final String optString5 = draftJson.optString("start");
                            final String optString6 = draftJson.optString("end");
                            final String optString7 = draftJson.optString("last_day");
                            String optString8;
                            // isNull is true for an absent key or a JSON null. Those cases, and
                            // blank strings, become null here, unlike the plain text fields, which
                            // fall back to an empty string.
                            if (draftJson.isNull("calendar")) {
                                optString8 = null;
                            }
                            else {
                                optString8 = draftJson.optString("calendar");
                                if (StringUtils.isBlank(optString8)) {
                                    optString8 = null;
                                }
                            }
                            String optString9;
                            // Same rule as calendar: an absent key, a JSON null or a blank value
                            // gives null.
                            if (draftJson.isNull("repeat")) {
                                optString9 = null;
                            }
                            else {
                                optString9 = draftJson.optString("repeat");
                                if (StringUtils.isBlank(optString9)) {
                                    optString9 = null;
                                }
                            }
                            final String optString10 = draftJson.optString("count");
                            // Without a venue key, the venue falls back to the location value.
                            final String s3 = draftJson.has("venue") ? draftJson.optString("venue") : draftJson.optString("location");
                            final String optString11 = draftJson.optString("address");
                            result = new DraftEvent(optString, optString2, optString3, optString4, optBoolean, optString5, optString6, optString7, optString8, optString9, optString10, s3, optString11);
                        }
                    }
                    catch (Exception ex) {}
                    return result;
                }
                case 3: {
                    ResultUtils.throwOnFailure(o);
                    // Blocks for at most 25 seconds. A timeout, failure or interruption of the
                    // future is thrown out through the shared catch.
                    return ((CompletableFuture)this.captured).get(25L, TimeUnit.SECONDS);
                }
                case 2: {
                    ResultUtils.throwOnFailure(o);
                    final HomeAssistantUtils kind_TWENTY_FOUR = HomeAssistantUtils.KIND_TWENTY_FOUR;
                    // Form fields for a refresh-token grant: the grant type, the stored refresh
                    // token and the client id. They are sent with the session's base URL and the
                    // /auth/token path.
                    final ValuePair[] params = new ValuePair[3];
                    final TokenData session = (TokenData)this.captured;
                    final String baseUrl = session.baseUrl;
                    params[0] = new ValuePair("grant_type", "refresh_token");
                    final String refreshToken = session.refreshToken;
                    params[1] = new ValuePair("refresh_token", refreshToken);
                    final String clientId = session.clientId;
                    params[2] = new ValuePair("client_id", clientId);
                    final JSONObject token = kind_TWENTY_FOUR.requestToken(baseUrl, MapHelpers.mapOf(params), "/auth/token");
                    // getString throws when access_token is missing. A value that is present but
                    // blank goes to Failures.requirementFailed instead.
                    final String string2 = token.getString("access_token");
                    if (!StringUtils.isBlank(string2)) {
                        final long expiry = HomeAssistantUtils.parseExpiry(token);
                        // The new session keeps the base URL, refresh token and client id, and
                        // replaces only the access token and the expiry taken from parseExpiry.
                        result = new TokenData(session.baseUrl, refreshToken, string2, expiry, clientId);
                    }
                    else {
                        Failures.requirementFailed("Failed requirement.");
                    }
                    return result;
                }
                case 1: {
                    ResultUtils.throwOnFailure(o);
                    // The state value is 24 random bytes, which URL-safe Base64 without padding
                    // encodes as exactly 32 characters.
                    final SecureRandom secureRandom = new SecureRandom();
                    final byte[] array = new byte[24];
                    secureRandom.nextBytes(array);
                    final String encodeToString = Base64.getUrlEncoder().withoutPadding().encodeToString(array);
                    final HomeAssistantUtils kind_TWENTY_FOUR2 = HomeAssistantUtils.KIND_TWENTY_FOUR;
                    final String baseUrl = (String)this.captured;
                    final URLConnection openConnection = new URL(baseUrl + "/.well-known/oauth-authorization-server").openConnection();
                    final HttpURLConnection httpURLConnection = (HttpURLConnection)openConnection;
                    // Redirects are not followed, so a redirect status fails the 200 check below.
                    // Both timeouts are 4 seconds.
                    httpURLConnection.setInstanceFollowRedirects(false);
                    httpURLConnection.setConnectTimeout(4000);
                    httpURLConnection.setReadTimeout(4000);
                    // Stays false when the server does not list any code challenge methods.
                    boolean pkceSupported = false;
                    try {
                        if (httpURLConnection.getResponseCode() != 200) {
                            throw new IllegalStateException("Could not verify Home Assistant sign-in capabilities");
                        }
                        final InputStream inputStream = httpURLConnection.getInputStream();
                        final JSONArray optJSONArray = new JSONObject(HomeAssistantUtils.readResponseBody(kind_TWENTY_FOUR2, inputStream)).optJSONArray("code_challenge_methods_supported");
                        // If the server lists supported methods, the list must contain S256 or
                        // sign-in stops with an exception. The loop walks indices from 0 up to the
                        // array length and stops at the first match.
                        if (optJSONArray != null) {
                            final IndexRange range = ResultUtils.until(0, optJSONArray.length());
                            if (!(range instanceof Collection) || !((Collection)range).isEmpty()) {
                                final Iterator iterator = range.iterator();
                                while (((IndexIterator)iterator).hasNext) {
                                    if (ObjectUtils.areEqual(optJSONArray.optString(((IndexIterator)iterator).nextInt()), "S256")) {
                                        pkceSupported = true;
                                        break;
                                    }
                                }
                            }
                            if (!pkceSupported) {
                                throw new IllegalStateException("Home Assistant does not support PKCE S256");
                            }
                        }
                    }
                    finally {
                        // Disconnect runs on success and on every exception thrown inside the try.
                        httpURLConnection.disconnect();
                    }
                    String verifier = null;
                    if (pkceSupported) {
                        // The code verifier is 48 random bytes, which encode to 64 URL-safe
                        // characters, inside the 43 to 128 characters PKCE allows.
                        final SecureRandom secureRandom2 = new SecureRandom();
                        final byte[] array2 = new byte[48];
                        secureRandom2.nextBytes(array2);
                        verifier = Base64.getUrlEncoder().withoutPadding().encodeToString(array2);
                    }
                    // The client id, redirect URI and state are each form-encoded before they go
                    // into the query string.
                    final String encode = URLEncoder.encode("https://app.example/", "UTF-8");
                    final String encode2 = URLEncoder.encode("com.example.app://auth", "UTF-8");
                    final String encode3 = URLEncoder.encode(encodeToString, "UTF-8");
                    String concatStrings;
                    if (verifier != null) {
                        final Base64.Encoder withoutPadding = Base64.getUrlEncoder().withoutPadding();
                        // The S256 challenge is the URL-safe, unpadded Base64 of the verifier's
                        // SHA-256 digest. The 32-byte digest always encodes to 43 characters.
                        final MessageDigest instance2 = MessageDigest.getInstance("SHA-256");
                        final Charset charset2 = TextCharsets.b;
                        final byte[] bytes = verifier.getBytes(charset2);
                        final byte[] digest = instance2.digest(bytes);
                        final String encodeToString3 = withoutPadding.encodeToString(digest);
                        concatStrings = ResourceUtils2.concatStrings("&code_challenge=", URLEncoder.encode(encodeToString3, "UTF-8"), "&code_challenge_method=S256");
                    }
                    else {
                        concatStrings = "";
                    }
                    // The authorize URL is the base URL plus /auth/authorize with client_id,
                    // redirect_uri and state, followed by the challenge parameters when a verifier
                    // exists.
                    final String authorizeUrl = ResourceUtils2.concatToBuilder(baseUrl, "/auth/authorize?client_id=", encode, "&redirect_uri=", encode2).append("&state=").append(encode3).append(concatStrings).toString();
                    // The state and verifier are returned together with the URL; verifier is null
                    // when no challenge was added.
                    return new AuthRequest(baseUrl, encodeToString, verifier, authorizeUrl);
                }
                case 0: {
                    ResultUtils.throwOnFailure(o);
                    // Passes the credentials and the shared CalDavDiscovery.CLIENT to
                    // queryCalendarCollections and returns its result unchanged.
                    return CalDavDiscovery.queryCalendarCollections((CalDavCredentials)this.captured, CalDavDiscovery.CLIENT);
                }
            }
        }
        catch (Throwable thrown) {
            // Whatever was thrown, checked or not, propagates as the same object without wrapping.
            // The return is never reached, because sneakyThrow always throws.
            throw sneakyThrow(thrown);
        }
    }
    
    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
