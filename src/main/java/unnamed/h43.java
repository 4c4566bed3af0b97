/*
 * An obfuscated merged set-B holder: M = listOf(vararg) (a fixed-size list over the array), I =
 * viewModelScope of the app's view model (ArrayUtil.scopeOf), Y = rememberLauncherForActivityResult
 * (contract, onResult) answering the launcher (ArrayUtil.rememberLauncher; an i2 contract hands on its
 * ResultContract).
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class h43 {
    private h43() {
    }

    public static <T> List<T> M(T[] items) {
        return Arrays.asList(items);
    }

    public static CoroutineScope I(CalendarViewModel2 viewModel) {
        return ArrayUtil.scopeOf(viewModel);
    }

    public static PickerLauncher Y(Object contract, OneArgFunction onResult, Composer composer, int changed) {
        Object c = contract instanceof i2 ? ((i2) contract).contract : contract;
        return ArrayUtil.rememberLauncher(c, onResult, composer, changed);
    }

    // For PreferenceSync and SyncApprovalStore: p(name) / q(value, name) = OkHttp's header
    // name and value checks, l(list, key) = kotlin's binarySearch over a sorted Integer list, g0() =
    // kotlin's throwCountOverflow.
    public static void p(String name) {
        if (name.length() == 0) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < '\u0021' || c > '\u007e') {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in header name: " + name);
            }
        }
    }

    public static void q(String value, String name) {
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != '\t' && (c < '\u0020' || c > '\u007e')) {
                throw new IllegalArgumentException("Unexpected char " + (int) c + " at " + i + " in " + name + " value");
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static int l(List list, int key) {
        return java.util.Collections.binarySearch((List<Integer>) list, key);
    }

    public static void g0() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
