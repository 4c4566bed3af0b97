/*
 * Modifier element that creates and updates a hover-icon node, reading the icon from the static
 * SlotTableWriter.icon each time rather than from a field of its own. update copies a changed icon
 * into an existing node and refreshes it only while that node is attached.
 */
package unnamed;

public final class PointerHoverIconModifierElement extends ModifierNodeElement {
   @Override
   public final ModifierNode create() {
      return new PointerHoverIconNode(SlotTableWriter.icon, null);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof PointerHoverIconModifierElement) {
         PointerIcon icon = SlotTableWriter.icon;
         if (icon.equals(icon)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      PointerIcon icon = SlotTableWriter.icon;
      int hash = icon.hashCode();
      // Combines the icon hash with the fixed false flag as hash * 31 + Boolean.hashCode(false),
      // which matches the overrideDescendants=false printed by toString.
      return Boolean.hashCode(false) + hash * 31;
   }

   @Override
   public final String toString() {
      PointerIcon icon = SlotTableWriter.icon;
      StringBuilder builder = new StringBuilder("PointerHoverIconModifierElement(icon=");
      builder.append(icon);
      builder.append(", overrideDescendants=");
      builder.append(false);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final void update(ModifierNode node) {
      PointerHoverIconNode hoverNode = (PointerHoverIconNode) node;
      PointerIcon icon = SlotTableWriter.icon;
      // A detached node only stores the new icon; updateIcon runs just for attached nodes.
      if (!ObjectUtils.same(hoverNode.icon, icon)) {
         hoverNode.icon = icon;
         if (hoverNode.isAttached) {
            hoverNode.updateIcon();
         }
      }

   }
}
