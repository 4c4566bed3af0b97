/*
 * An R8-merged static holder of Compose helpers: updateChangedFlags / of (Compose's
 * updateChangedFlags, as BitFlags has it) and defaultExtras (lifecycle-viewmodel's
 * defaultCreationExtras(owner): the owner's own creation extras, or none).
 */
package unnamed;

public final class Integers {
    private Integers() {
    }

    public static int updateChangedFlags(int flags) {
        return BitFlags.updateChangedFlags(flags);
    }

    public static int of(int flags) {
        return BitFlags.updateChangedFlags(flags);
    }

    public static CreationData defaultExtras(Object owner) {
        return owner instanceof DefaultsProvider ? ((DefaultsProvider) owner).getDefaultCreationExtras() : CreationData.EMPTY;
    }
}
