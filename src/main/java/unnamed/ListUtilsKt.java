/*
 * ListUtilsKt: splits printed appointment codes into their tokens (runs of letters and digits;
 * spaces, commas, slashes and other marks separate them), as the photo-import profile compares
 * codes token by token.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListUtilsKt {
    private ListUtilsKt() {
    }

    public static List<String> tokens(String text) {
        List<String> result = new ArrayList<>();
        for (String part : text.split("[^\\p{L}\\p{N}]+")) {
            if (!part.isEmpty()) {
                result.add(part);
            }
        }
        return result;
    }
}
