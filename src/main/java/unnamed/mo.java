/*
 * mo: set A's name of kotlin's CollectionsKt as TaskAction calls it: d0 is collectionSizeOrDefault(10).
 * Other names: CollectionFunctions, IterableSizes.
 */
package unnamed;

public abstract class mo extends CollectionFunctions {
    public static int d0(Iterable iterable) {
        return ListUtils.collectionSizeOrDefault(iterable);
    }
}
