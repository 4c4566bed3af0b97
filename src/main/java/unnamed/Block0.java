/*
 * NoArgFunction (kotlin Function0) under the name LocalCalendarAction implements; a click handler
 * (Anchor), as its callers hand it to the buttons.
 */
package unnamed;

public interface Block0 extends Anchor {
}
