/*
 * Stand-in for emoji2's MetadataRepo.Node: a trie over codepoint sequences; insert puts an entry
 * under its codepoints start..end; data is the entry that ends at a node.
 * Other names: TrieNode (GraphemeCursor, pointed here).
 */
package unnamed;

import android.util.SparseArray;

public final class CodepointMap {
    public final SparseArray<CodepointMap> children;
    public CodepointEntry data;

    public CodepointMap(int capacity) {
        this.children = new SparseArray<>(capacity);
    }

    public void insert(CodepointEntry entry, int start, int end) {
        int codepoint = entry.getCodepointAt(start);
        CodepointMap child = children.get(codepoint);
        if (child == null) {
            child = new CodepointMap(1);
            children.put(codepoint, child);
        }
        if (end > start) {
            child.insert(entry, start + 1, end);
        } else {
            child.data = entry;
        }
    }
}
