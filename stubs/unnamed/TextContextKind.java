/*
 * Stand-in for Compose foundation's text context menu kinds: the menu of a static (selectable) text or
 * of a text field.
 */
package unnamed;

public enum TextContextKind {
    StaticText,
    TextField
}
