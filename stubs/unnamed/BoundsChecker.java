/*
 * Stand-in for Compose foundation's SelectionRegistrarKt.hasSelection(registrar, selectableId): whether
 * the registrar holds a selection for that id (false without a registrar). accepts and contains are
 * the two names the decompiled code calls it by.
 */
package unnamed;

public final class BoundsChecker {
    private BoundsChecker() {
    }

    public static boolean accepts(StreamController registrar, long selectableId) {
        return registrar != null && registrar.subselections().containsKey(selectableId);
    }

    public static boolean contains(StreamController registrar, long selectableId) {
        return accepts(registrar, selectableId);
    }
}
