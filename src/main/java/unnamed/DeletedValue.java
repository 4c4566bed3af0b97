/*
 * The preference value that marks a cleared key (a tombstone in the sync protocol). One shared
 * INSTANCE; JSON kind "deleted" with no value.
 */
package unnamed;

public final class DeletedValue implements PrefValue {
    public static final DeletedValue INSTANCE = new DeletedValue();

    private DeletedValue() {
    }

    @Override
    public String toString() {
        return "Deleted";
    }
}
