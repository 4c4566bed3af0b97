/*
 * Stand-in for Compose UI's ResolvedTextDirection: the direction of the text at a selection handle.
 */
package unnamed;

public enum HandleDirection {
    Ltr,
    Rtl
}
