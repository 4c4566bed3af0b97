/*
 * Two fill styles, Filled or Outlined, with no further state.
 */
package unnamed;

public enum FillStyle {
    Filled,
    Outlined
}
