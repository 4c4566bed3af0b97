/*
 * An obfuscated merged set-B holder: f(a, b) = Intrinsics.areEqual, C(max, text, field) = the event
 * form's length check (the text when it has at most max characters, else IllegalArgumentException
 * naming the field), a(...) = material3 Switch (see Toggles.toggle), j(scope, cause) =
 * CoroutineScope.cancel.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class sw0 {
    private sw0() {
    }

    public static boolean f(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static String C(int max, String text, String field) {
        if (text != null && text.length() > max) {
            throw new IllegalArgumentException(field + " must be at most " + max + " characters.");
        }
        return text;
    }

    public static void a(Object... args) {
        Toggles.toggle(args);
    }

    public static void j(CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /** OkHttp's HttpMethod.permitsRequestBody: every method but GET and HEAD. */
    public static boolean D(String method) {
        return !(method.equals("GET") || method.equals("HEAD"));
    }
}
