/*
 * Stand-in for Compose foundation's LazyColumn (LazyDslKt.LazyColumn): runs the list's content
 * function on a LazyListScope, which collects the items, and composes every item in order inside one
 * "LazyColumn" node (nothing is measured, so all items are composed). Arguments as the decompiled calls
 * pass them: changed, defaults, modifier, arrangement, contentPadding, alignment, content, composer,
 * state, flingBehavior, reverseLayout, userScrollEnabled. Other names of it: PackageValidator.lazyColumn
 * (pointed here).
 */
package unnamed;

public final class LazyLists {
    private LazyLists() {
    }

    public static void lazyColumn(int changed, int defaults, Object modifier, Object arrangement, Object contentPadding,
            Object alignment, OneArgFunction content, Composer composer, Object state, Object flingBehavior,
            Object reverseLayout, boolean userScrollEnabled) {
        LazyListScope scope = new LazyListScope();
        if (content != null) {
            content.invoke(scope);
        }
        LayoutNode node = UiNodes.begin(composer, "LazyColumn", modifier);
        for (int i = 0; i < scope.items.size(); i++) {
            LazyListScope.Item item = scope.items.get(i);
            composer.startReplaceGroup(item.key != null ? item.key.hashCode() : i);
            // A composable-lambda wrapper is a function of every arity: the body it wraps tells whether
            // the item takes its index (items) or not (item).
            Object body = item.content instanceof ComposableLambda2 ? ((ComposableLambda2) item.content).content : item.content;
            if (body instanceof kotlin.jvm.functions.Function4) {
                Composer.call(item.content, LazyListScope.ITEM_SCOPE, item.index, composer, 0);
            } else {
                UiNodes.content(item.content, LazyListScope.ITEM_SCOPE, composer);
            }
            composer.endReplaceGroup();
        }
        UiNodes.end(composer);
    }
}
