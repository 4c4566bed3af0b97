/*
 * OkHttp's Headers.Builder as the copied OkHttp code reads it: the names and values alternate in one
 * list (a, also entries); b(name) removes every header of that name (ignoring case); a() builds the
 * okhttp3.Headers. Other names: zo0 (PreferenceSync's request builder).
 */
package unnamed;

import java.util.ArrayList;

public final class HeadersBuilder {
    public final ArrayList<String> a = new ArrayList<>(20);
    public final ArrayList<String> entries = a;

    public void b(String name) {
        for (int i = 0; i < a.size(); i += 2) {
            if (name.equalsIgnoreCase(a.get(i))) {
                a.remove(i);
                a.remove(i);
                i -= 2;
            }
        }
    }

    public okhttp3.Headers a() {
        return okhttp3.Headers.of(a.toArray(new String[0]));
    }

    public okhttp3.Headers build() {
        return a();
    }
}
