/*
 * Stand-in for Compose foundation's LazyItemScope: the receiver of a lazy list item's content (only
 * null-checked by the decompiled code). Other name of it: CalendarScope.
 */
package unnamed;

public interface ItemScope {
}
