/*
 * Modifier element that carries a brush into a SolidColorNode: create makes a new node holding the
 * brush, and update assigns the brush to an existing node. Equality compares the brushes with
 * equals, while hashCode uses only the brush's float field a.
 */
package unnamed;

public final class SolidColorElement extends ModifierNodeElement {
  public final uf brush;

  public SolidColorElement(uf brush) {
    this.brush = brush;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;

    SolidColorElement colorElement =
        other instanceof SolidColorElement ? (SolidColorElement) other : null;
    return colorElement != null && this.brush.equals(colorElement.brush);
  }

  @Override
  public final Modifier.Node create() {
    SolidColorNode solidColorNode = new SolidColorNode();
    solidColorNode.brush = this.brush;
    return solidColorNode;
  }

  @Override
  public final void update(Modifier.Node node) {
    SolidColorNode solidColorNode = (SolidColorNode) node;
    solidColorNode.brush = this.brush;
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(this.brush.a);
  }
}
