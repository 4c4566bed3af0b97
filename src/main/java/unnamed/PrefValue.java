/*
 * A typed value of one synced preference (the "value" of a sync operation or change): Flag
 * (boolean), NumberValue (int), TextValue (string), TextListValue (list of strings) or
 * DeletedValue (the key was cleared). Implementations compare and hash by their contents;
 * PendingChangeStore.prefValueToJson / prefValueFromJson write and read them as {kind, value}.
 * No other names.
 */
package unnamed;

public interface PrefValue {
}
