/*
 * Stand-in for one content of a ContentSlots host: the composable content (a function of
 * (Composer, changed flags)) shown while it is current.
 */
package unnamed;

public final class SlotContent {
    public final TwoArgFunction content;

    public SlotContent(TwoArgFunction content) {
        this.content = content;
    }
}
