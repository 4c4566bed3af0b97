/*
 * Stand-in for Compose UI's SemanticsProperties / SemanticsActions keys that the files read: each key is
 * an object with its name.
 */
package unnamed;

public final class SemanticsKeys {
    public static final class Key {
        public final String name;

        public Key(String name) {
            this.name = name;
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
