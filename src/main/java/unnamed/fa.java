/*
 * One callback class with three behaviours chosen by byte e, each acting on the same holder f and
 * node g. Case 0 calls yi1.A and sets H on the holder's g5. It then reads the wrapped view's
 * screen location into the holder's r array and stores the argument's M() value in s, dispatching
 * window insets again only when something changed. Case 1 registers the holder and node in both
 * maps of the owner's views handler, adds the holder there, and makes sure the wrapped view is a
 * child of the holder. Any other byte value only calls yi1.A.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class fa implements lg0 {
    public final byte e;
    public final us2 f;
    public final xw0 g;

    public fa(us2 viewHolder, xw0 layoutNode, byte b) {
        this.e = b;
        this.f = viewHolder;
        this.g = layoutNode;
    }

    @Override
    public final Object n(Object obj) {
        Object unit = vp2.a;
        switch (this.e) {
            case 0: {
                    yi1.A(this.f, this.g);
                    ((g5) this.f.g).H = true;
                    // The old coordinates must be copied out first, because getLocationOnScreen
                    // writes the new ones into this same array.
                    int[] iArr = this.f.r;
                    int i = iArr[0];
                    int i2 = iArr[1];
                    View view = this.f.f;
                    view.getLocationOnScreen(iArr);
                    us2 viewHolder = this.f;
                    long j = viewHolder.s;
                    long j2 = ((gw0) obj).M();
                    viewHolder.s = j2;
                    // Re-dispatch insets only when the view moved or was resized.
                    if (!(this.f.t == null || (i == iArr[0] && i2 == iArr[1] && ct0.a(j, j2)))) {
                        WindowInsets insets = this.f.e(viewHolder.t).b();
                        // A null result skips the dispatch, so the view keeps its earlier insets.
                        if (insets != null) {
                            view.dispatchApplyWindowInsets(insets);
                        }
                    }
                }
                return unit;
            case 1: {
                    ol1 owner = (ol1) obj;
                    // An owner that is not a g5 skips registration, but the wrapped view is still
                    // parented below.
                    g5 ownerView = owner instanceof g5 ? (g5) owner : null;
                    if (ownerView != null) {
                        ownerView.getAndroidViewsHandler$ui().getHolderToLayoutNode().put(this.f, this.g);
                        ownerView.getAndroidViewsHandler$ui().addView(this.f);
                        ownerView.getAndroidViewsHandler$ui().getLayoutNodeToHolder().put(this.g, this.f);
                        // The value 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES.
                        this.f.setImportantForAccessibility(1);
                        rs2.a(this.f, new a5(ownerView, this.g, ownerView));
                    }
                    // This check is needed because Android's addView throws IllegalStateException
                    // when the child already has a parent.
                    if (this.f.f.getParent() != this.f) {
                        this.f.addView(this.f.f);
                    }
                }
                return unit;
            default: {
                    yi1.A(this.f, this.g);
                }
                return unit;
        }
    }
}
