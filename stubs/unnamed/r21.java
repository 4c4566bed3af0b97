/*
 * Obfuscated merged holder (set B). Here its q(composer) = WindowInsetsHolder.current(): the insets
 * holder of the composition (one per composer, standing for its view, kept in c33.v). (Its C, updateChangedFlags, is
 * BitFlags.updateChangedFlags.)
 */
package unnamed;

public final class r21 {
    private r21() {
    }

    public static c33 q(Composer composer) {
        Object key = composer;
        synchronized (c33.v) {
            c33 holder = (c33) c33.v.get(key);
            if (holder == null) {
                holder = new c33();
                c33.v.put(key, holder);
            }
            return holder;
        }
    }

    public static int C(int flags) {
        return BitFlags.updateChangedFlags(flags);
    }
}
