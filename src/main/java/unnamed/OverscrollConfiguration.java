/*
 * Value holding a glow color, derived from a fixed default through
 * CalendarItemWriter.defaultColor, and draw padding that is zero on every side. Equality requires
 * exactly the same class, then compares the colors through ColorValue.equal and the paddings with
 * equals.
 */
package unnamed;

public final class OverscrollConfiguration {
  public final long glowColor;

  public final PaddingValuesImpl drawPadding;

  public OverscrollConfiguration() {
    long color = CalendarItemWriter.defaultColor(4284900966L);
    PaddingValuesImpl paddingValuesImpl = new PaddingValuesImpl(0.0f, 0.0f, 0.0f, 0.0f);
    this.glowColor = color;
    this.drawPadding = paddingValuesImpl;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      // Compares classes rather than using instanceof, so a null argument or an object of any
      // other class yields false.
      if (!OverscrollConfiguration.class.equals(obj != null ? obj.getClass() : null)) {
        return false;
      }
      OverscrollConfiguration overscrollConfiguration = (OverscrollConfiguration) obj;
      return ColorValue.equal(this.glowColor, overscrollConfiguration.glowColor)
          && this.drawPadding.equals(overscrollConfiguration.drawPadding);
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The padding hash is added to the color hash times 31.
    return this.drawPadding.hashCode() + Long.hashCode(this.glowColor) * 31;
  }

  @Override
  public final String toString() {
    return "OverscrollConfiguration(glowColor="
        + ColorValue.describe(this.glowColor)
        + ", drawPadding="
        + this.drawPadding
        + ")";
  }
}
