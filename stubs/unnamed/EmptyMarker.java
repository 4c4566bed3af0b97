/*
 * Stand-in for the type of Compose's Composer.Empty marker (the object that rememberedValue / nextSlot
 * answer for a slot not yet written). Its one composer instance is Composer.EMPTY (also Composer.Empty /
 * empty / defaultValue / a). Other names of the type: SlotMarker, SentinelObject, EmptySlot, d8 (set B),
 * DbResult2 (in EventListSection only), oc (set A, only in the "oc x = Composer.a" declarations;
 * elsewhere oc is AnnotatedString.Range). Holders of the marker pointed at Composer: ComposerCompanion,
 * CompositionDefaults, Composers, ComposerConstants.empty, ComposerSentinels, SlotDefaults, SlotValues,
 * ut (set B). The decompiler merged other singleton objects into this class, told apart by a byte kind
 * (new EmptyMarker((byte) 13) / 14); they are markers too. (In Base64Tables, EmptyMarker.of(str).bytes
 * is okio's ByteString, another thing.)
 */
package unnamed;

public final class EmptyMarker {
    /** Which merged singleton this is (0 for Composer.EMPTY). */
    public final byte kind;

    public EmptyMarker(byte kind) {
        this.kind = kind;
    }

    public EmptyMarker() {
        this((byte) 0);
    }

    @Override
    public String toString() {
        return kind == 0 ? "Empty" : "EmptyMarker(" + kind + ")";
    }
}
