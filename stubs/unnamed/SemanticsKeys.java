/*
 * Stand-in for Compose UI's SemanticsProperties / SemanticsActions keys that the files read: each key is
 * an object with its name.
 */
package unnamed;

public final class SemanticsKeys {
    /** A key of these properties: a SemanticsPropertyKey. */
    public static final class Key extends SemanticsPropertyKey {
        public Key(String name) {
            super(name);
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static final Key Autofill = new Key("Autofill");
    public static final Key capabilityKey = new Key("Capability");
    public static final Key PROGRESS_BAR_RANGE_INFO = new Key("ProgressBarRangeInfo");

    private SemanticsKeys() {
    }
}
