/*
 * Stand-in for Compose runtime's Updater (the update block of ComposeNode / ReusableComposeNode):
 * set(setter, composer, value) applies setter(node, value) to the node being emitted when the node is new
 * or value differs from the one remembered for it; update(...) does so only for a node that already
 * exists. The one-argument steps that the decompiled emit code calls between the sets (initNode,
 * commitKeyHash, updateKeyHash, finish, finishUpdate ...) have no work in this stand-in. Other names of
 * the same thing: Updates, lb1 (x, u), d11 (L, E), TaskScaffold (set, update, setValue,
 * setNodeProperty ...), SlotWriter.set.
 */
package unnamed;

import java.util.Objects;

public class NodeUpdater {
    protected NodeUpdater() {
    }

    /** Updater.set: applies setter(node, value) when the node is new or value changed. */
    public static void set(Object setter, Composer composer, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Updater.update: like set, but a new node keeps its defaults (setter runs only on changes). */
    public static void update(Object setter, Composer composer, Object value) {
        boolean inserting = composer.getInserting();
        if (inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            if (!inserting) {
                composer.apply(value, setter);
            }
        }
    }

    /** set of the composite key hash, with the arguments in the order the decompiled call gives them. */
    public static void setCompositeKeyHash(Object hash, Composer composer, Object setter, Composer same) {
        set(setter, composer, hash);
    }

    /** A step of the emit code between the sets; nothing to do here. */
    public static void step(Composer composer) {
    }

    public static void commitKeyHash(Composer composer) {
        step(composer);
    }

    public static void initNode(Composer composer) {
        step(composer);
    }

    public static void updateKeyHash(Composer composer) {
        step(composer);
    }

    public static void finish(Composer composer) {
        step(composer);
    }

    public static void finishUpdate(Composer composer) {
        step(composer);
    }
}
