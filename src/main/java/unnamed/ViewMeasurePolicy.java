/*
 * Sizes a wrapped Android view for a Compose layout. Constraints and intrinsic queries become View
 * MeasureSpecs through MeasureSpecs.childSpec and the view's layout params, the view is measured,
 * and its measured size is returned. Intrinsic queries leave the other axis unspecified. measure
 * also copies non-zero minimums onto the first child and hands placement to a mode-2 effect built
 * with the modifier.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class ViewMeasurePolicy implements TaskState {
   public final ViewHolderLayout view;
   public final ComposeEmpty modifier;

   public ViewMeasurePolicy(ViewHolderLayout view, ComposeEmpty modifier) {
      this.view = view;
      this.modifier = modifier;
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
      ViewHolderLayout view = this.view;
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      // The given width becomes a bound with a minimum of 0, and the height is unspecified, so the
      // result is the height the view wants at that width. The min and max height queries give the
      // same answer.
      view.measure(MeasureSpecs.childSpec(0, width, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
      return view.getMeasuredHeight();
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
      int unspecified = View.MeasureSpec.makeMeasureSpec(0, 0);
      ViewHolderLayout view = this.view;
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      // Mirrors the height query: width unspecified and height bounded, so the min and max width
      // queries also agree.
      view.measure(unspecified, MeasureSpecs.childSpec(0, height, layoutParams.height));
      return view.getMeasuredWidth();
   }

   @Override
   public final LayoutResult measure(LayoutScope scope, List measurables, long constraints) {
      ViewHolderLayout view = this.view;
      int childCount = view.getChildCount();
      Alignment noLines = Alignment.NONE;
      // A view with no children is not measured and takes the smallest size the constraints allow.
      if (childCount == 0) {
         return scope.layout(Dimensions2.minWidth(constraints), Dimensions2.minHeight(constraints), noLines, new StaticLambda((byte)15));
      }

      // Non-zero minimums are copied to the first child so that its own measurement can respect
      // the constraint minimum. A zero minimum leaves the child's setting untouched.
      if (Dimensions2.minWidth(constraints) != 0) {
         view.getChildAt(0).setMinimumWidth(Dimensions2.minWidth(constraints));
      }

      if (Dimensions2.minHeight(constraints) != 0) {
         view.getChildAt(0).setMinimumHeight(Dimensions2.minHeight(constraints));
      }

      int minWidth = Dimensions2.minWidth(constraints);
      int maxWidth = Dimensions2.maxWidth(constraints);
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      // Each axis spec is built from that axis's min and max together with the layout param for
      // the same axis.
      int widthSpec = MeasureSpecs.childSpec(minWidth, maxWidth, layoutParams.width);
      int minHeight = Dimensions2.minHeight(constraints);
      int maxHeight = Dimensions2.maxHeight(constraints);
      ViewGroup.LayoutParams heightParams = view.getLayoutParams();
      view.measure(widthSpec, MeasureSpecs.childSpec(minHeight, maxHeight, heightParams.height));
      // The reported size is the view's measured size, and placement is delegated to the effect
      // built from the view and modifier.
      return scope.layout(view.getMeasuredWidth(), view.getMeasuredHeight(), noLines, new AndroidViewEffect(view, this.modifier, (byte)2));
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
      ViewHolderLayout view = this.view;
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      view.measure(MeasureSpecs.childSpec(0, width, layoutParams.width), View.MeasureSpec.makeMeasureSpec(0, 0));
      return view.getMeasuredHeight();
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
      int unspecified = View.MeasureSpec.makeMeasureSpec(0, 0);
      ViewHolderLayout view = this.view;
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      view.measure(unspecified, MeasureSpecs.childSpec(0, height, layoutParams.height));
      return view.getMeasuredWidth();
   }
}
