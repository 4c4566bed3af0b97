/*
 * Applies translation state to a view's semantics nodes. Each callback sets the controller's
 * translateStatus, then walks every entry in the controller's semantics-node map and invokes a
 * substitution action on the nodes whose SHOWING_SUBSTITUTION property calls for it. The map keeps
 * entries in 8-slot groups, with one long metadata word per group and one byte per slot. The three
 * methods share this walk and differ only in the property test and the action invoked, and all of
 * them return true.
 */
package unnamed;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

/**
 * Holds no state, so one shared INSTANCE serves every view.
 */
public final class TranslationCallback implements ViewTranslationCallback {
    public static final TranslationCallback INSTANCE = new TranslationCallback();

    /**
     * Clears substitution on every node that has any SHOWING_SUBSTITUTION value, true or false, by
     * calling its CLEAR_SUBSTITUTION action with no argument.
     */
    public boolean onClearTranslation(View view) {
        // The view must be a ViewReflectionCache; any other view makes this cast throw
        // ClassCastException.
        ContentCaptureController controller = ((ViewReflectionCache) view).getContentCaptureManager$ui();
        controller.translateStatus = TranslationMode.SHOW_ORIGINAL;
        SemanticsNodeMap nodes = controller.getSemanticsNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        // Index of the last group to scan. A metadata array shorter than two words gives a
        // negative value, and the walk is skipped.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            // walks the occupied slots of each 8-slot metadata group
            while (true) {
                long word = metadata[group];
                // Test on the whole word: the group's slots are examined only when this masked
                // value differs from the all-high-bits pattern.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Gives 8 for every group before the last and 7 for the last. With lastGroup
                    // 1: at group 0, ~(-1)>>>31 is 0, giving 8; at group 1, ~0>>>31 is 1, giving
                    // 7.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A slot byte below 128 (high bit clear) holds an entry, whose value sits
                        // at index group*8+slot.
                        if ((0xffL & word) < 128L) {
                            SemanticsConfig config = ((SemanticsEntry) values[(group << 3) + slot]).node.holder.config;
                            if (config.getOrNull(SemanticsPropertyKeys.SHOWING_SUBSTITUTION) != null) {
                                LabeledAction action = (LabeledAction) config.getOrNull(SemanticsActionKeys.CLEAR_SUBSTITUTION);
                                if (action != null) {
                                    NoArgCallback callback = (NoArgCallback) action.action;
                                    if (callback != null) {
                                        callback.invoke();
                                    }
                                }
                            }
                        }
                        // Shifts the word so the next slot's byte is in the low 8 bits.
                        word >>= 8;
                    }
                    // Only the last group has 7 slots, so this ends the walk after it.
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    /**
     * Turns substitution off on nodes whose SHOWING_SUBSTITUTION is exactly TRUE by passing FALSE
     * to their SHOW_SUBSTITUTION action. Like onClearTranslation, it records SHOW_ORIGINAL.
     */
    public boolean onHideTranslation(View view) {
        ContentCaptureController controller = ((ViewReflectionCache) view).getContentCaptureManager$ui();
        controller.translateStatus = TranslationMode.SHOW_ORIGINAL;
        SemanticsNodeMap nodes = controller.getSemanticsNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & word) < 128L) {
                            SemanticsConfig config = ((SemanticsEntry) values[(group << 3) + slot]).node.holder.config;
                            if (Equality.areEqual(config.getOrNull(SemanticsPropertyKeys.SHOWING_SUBSTITUTION), Boolean.TRUE)) {
                                LabeledAction action = (LabeledAction) config.getOrNull(SemanticsActionKeys.SHOW_SUBSTITUTION);
                                if (action != null) {
                                    OneArgCallback callback = (OneArgCallback) action.action;
                                    if (callback != null) {
                                        callback.invoke(Boolean.FALSE);
                                    }
                                }
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    /**
     * Mirror of onHideTranslation: records SHOW_TRANSLATED and passes TRUE to SHOW_SUBSTITUTION on
     * nodes whose property is exactly FALSE. Nodes without the property are left alone.
     */
    public boolean onShowTranslation(View view) {
        ContentCaptureController controller = ((ViewReflectionCache) view).getContentCaptureManager$ui();
        controller.translateStatus = TranslationMode.SHOW_TRANSLATED;
        SemanticsNodeMap nodes = controller.getSemanticsNodes();
        Object[] values = nodes.values;
        long[] metadata = nodes.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & word) < 128L) {
                            SemanticsConfig config = ((SemanticsEntry) values[(group << 3) + slot]).node.holder.config;
                            if (Equality.areEqual(config.getOrNull(SemanticsPropertyKeys.SHOWING_SUBSTITUTION), Boolean.FALSE)) {
                                LabeledAction action = (LabeledAction) config.getOrNull(SemanticsActionKeys.SHOW_SUBSTITUTION);
                                if (action != null) {
                                    OneArgCallback callback = (OneArgCallback) action.action;
                                    if (callback != null) {
                                        callback.invoke(Boolean.TRUE);
                                    }
                                }
                            }
                        }
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }
}
