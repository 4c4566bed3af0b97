/*
 * Stand-in for a Compose material slot layout g(kind, first, second, third, fourth, modifier, last):
 * emits one "SlotLayout" node and composes its non-null slots inside it in order (first, second,
 * third, fourth, last); nothing is measured.
 */
package unnamed;

public final class ComposeLayout {
    private ComposeLayout() {
    }

    public static void g(int kind, ComposableLambda2 first, ComposableLambda2 second, TwoArgFunction third,
            TwoArgFunction fourth, Modifier modifier, TwoArgFunction last, Composer composer, int changed) {
        UiNodes.begin(composer, "SlotLayout", modifier);
        UiNodes.content(first, null, composer);
        UiNodes.content(second, null, composer);
        UiNodes.content(third, null, composer);
        UiNodes.content(fourth, null, composer);
        UiNodes.content(last, null, composer);
        UiNodes.end(composer);
    }
}
