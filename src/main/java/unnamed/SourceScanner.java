/*
 * Base scanner that searches a tree of SourceInfo nodes for a target object and collects
 * SourceRecord entries in records. Subclasses implement the slot and lifecycle hooks. The
 * recording helpers here need records to be the ArrayList built by any kind other than 1.
 */
package unnamed;

import java.util.ArrayList;

public abstract class SourceScanner {
    /**
     * An ArrayList for every kind except 1, which gets a bare Object; addRecord's cast fails in
     * that case.
     */
    public final Object records;

    /**
     * Depth-first search by identity. A match records once at the matching level and once more at
     * each enclosing level as the recursion unwinds. A node without children counts as a match at
     * once.
     */
    public boolean containsChild(int i, SourceInfo sourceInfo, Object target) {
        ArrayList children = sourceInfo.children;
        if (children == null) {
            addRecord(i, sourceInfo, null);
            return true;
        }
        int index = 0;
        int size = children.size();
        while (index < size) {
            Object child = children.get(index);
            if (child instanceof SourceLeaf) {
                if (child == target) {
                    // Ancestors and direct matches record with 0, not the caller's i; only a
                    // childless node passes i through.
                    addRecord(0, sourceInfo, child);
                    return true;
                }
            } else if (child instanceof SourceInfo) {
                if (containsChild(i, (SourceInfo) child, target)) {
                    addRecord(0, sourceInfo, child);
                    return true;
                }
            } else {
                // Any child that is neither a leaf nor a nested SourceInfo aborts the whole search
                // with false, even if later siblings would match.
                Logger.warn(child, "Unexpected child source info ");
                return false;
            }
            index++;
        }
        return false;
    }

    public void addRecord(int i, SourceInfo sourceInfo, Object child) {
        // Only i is stored; sourceInfo and child are ignored.
        SourceRecord sourceRecord = new SourceRecord(i, null, null);
        ((ArrayList) this.records).add(sourceRecord);
    }

    public void recordIfMatch(int i, Object value, SourceInfo sourceInfo, Object other) {
        // Records only when value equals DefaultHolder.defaultValue; every other value is dropped.
        if (!Intrinsics.areEqual(value, DefaultHolder.defaultValue)) {
            return;
        }
        addRecord(i, sourceInfo, null);
    }

    public abstract void prepare(SlotWriter slotWriter);

    public abstract void reset();

    public abstract void finish();

    public abstract BooleanHandler createSlot(SlotWriter slotWriter);

    public abstract void attach(Attachment attachment);

    public SourceScanner(byte kind) {
        switch (kind) {
            case 1:
                this.records = new Object();
                return;
            default:
                this.records = new ArrayList();
                return;
        }
    }
}
