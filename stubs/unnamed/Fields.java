/*
 * Stand-in for a merged holder of Compose pieces: textField = material3's OutlinedTextField (handed
 * on to TextFields) and updateChangedFlags (Compose runtime, see BitFlags).
 */
package unnamed;

public final class Fields {
    private Fields() {
    }

    public static void textField(Object... args) {
        TextFields.textField(args);
    }

    public static int updateChangedFlags(int flags) {
        return BitFlags.updateChangedFlags(flags);
    }
}
