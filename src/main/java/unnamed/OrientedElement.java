/*
 * Describes a horizontal flow layout node through its arrangement state, wrap flag and centered
 * flag. create builds a FlowLayoutNode from these values, and update copies them onto an existing
 * node, doing extra work only for what changed. equals and hashCode use the same three fields, so
 * equal elements always hash alike.
 */
package unnamed;

final class OrientedElement<T> extends ModifierNodeElement {
   public final LayoutStateHolder arrangement;
   public final boolean wrap;
   public final Boolean centered;

   public OrientedElement(LayoutStateHolder arrangement, boolean wrap, Boolean centered) {
      this.arrangement = arrangement;
      this.wrap = wrap;
      this.centered = centered;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         boolean matches;
         check: {
            if (other instanceof OrientedElement) {
               OrientedElement element = (OrientedElement)other;
               // Orientation is not compared because every element is horizontal.
               if (Intrinsics.areEqual(this.arrangement, element.arrangement) && this.wrap == element.wrap && this.centered.equals(element.centered)) {
                  matches = true;
                  break check;
               }
            }

            matches = false;
         }

         if (matches) {
            return result;
         }

         result = false;
      }

      return result;
   }

   @Override
   public InteropHost create() {
      FlowLayoutNode node = new FlowLayoutNode(ComposeRuntime.DefaultLayoutState, wrap, null, Orientation.Horizontal);
      node.layoutState = arrangement;
      node.centered = centered;
      return node;
   }

   @Override
   public void update(InteropHost host) {
      FlowLayoutNode node = (FlowLayoutNode)host;
      boolean changed = false;
      // Only a change of arrangement triggers relayout; orientation and centered changes are just
      // recorded.
      if (!Intrinsics.areEqual(node.layoutState, arrangement)) {
         node.layoutState = arrangement;
         node.relayout();
         changed = true;
      }

      Orientation current = node.orientation;
      Orientation horizontal = Orientation.Horizontal;
      if (current != horizontal) {
         node.orientation = horizontal;
         changed = true;
      }

      boolean anyChanged = changed;
      if (!Intrinsics.areEqual(node.centered, centered)) {
         node.centered = centered;
         anyChanged = true;
      }

      // applyLayout always runs and receives a flag telling whether any of the three values
      // changed.
      node.applyLayout(node.measureFlags, wrap, null, horizontal, anyChanged);
   }

   @Override
   public int hashCode() {
      int hash = this.arrangement.hashCode() * 31;
      int combined = JsonUtils.combineHash((Orientation.Horizontal.hashCode() + hash) * 31, 31, this.wrap);
      // Combines arrangement, the fixed Horizontal orientation, wrap and centered with multiplier
      // 31; the final factor 923521 is 31 to the fourth power.
      return (this.centered.hashCode() + combined) * 923521;
   }
}
