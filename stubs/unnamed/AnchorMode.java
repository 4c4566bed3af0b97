/*
 * Stand-in for Compose text's LineHeightStyle.Alignment: where a line's text sits within the extra
 * height that the line height adds (START = top, CENTER, END = bottom).
 */
package unnamed;

public enum AnchorMode {
    START,
    CENTER,
    END
}
