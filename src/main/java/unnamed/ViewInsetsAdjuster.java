/*
 * Adjusts window insets and animation bounds for one view, with kind choosing the view type. Kind
 * 0 hands insets to the l03 view. It shrinks animation bounds by the gaps between the view's
 * mapped rectangle and the root's size. Every other kind treats the view as an x40 container.
 * Unless container.q is set, it measures how far the first child sits from each edge of the
 * container, and applies those four gaps to both the insets and the bounds.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class ViewInsetsAdjuster extends w13 {
    public final byte kind;
    public final ViewGroup view;

    @Override
    public final b33 d(b33 insets, final List list) {
        switch (kind) {
            case 0: {
                return ((l03)view).e(insets);
            }
            default: {
                final x40 container = (x40)view;
                // When q is true, the input is returned unchanged.
                if (!container.q) {
                    final View child = container.getChildAt(0);
                    // Each gap is clamped at 0. For example, a container 1080 wide with the
                    // child's right edge at 1040 gives right = 40, while a child that sticks out
                    // past the edge gives 0.
                    final int left = Math.max(0, child.getLeft());
                    final int top = Math.max(0, child.getTop());
                    final int right = Math.max(0, container.getWidth() - child.getRight());
                    final int bottom = Math.max(0, container.getHeight() - child.getBottom());
                    // If all four gaps are zero, the original insets object is returned as is.
                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        insets = insets.a.r(left, top, right, bottom);
                    }
                }
                return insets;
            }
        }
    }

    @Override
    public final ym2 e(final g23 animation, ym2 bounds) {
        switch (kind) {
            case 0: {
                final vu0 coordinator = ((l03)view).D.J.c;
                // The bounds are only adjusted when coordinator.f0.r is set.
                if (coordinator.f0.r) {
                    // M(0L) maps the local origin; the packed result holds x in the high 32 bits
                    // and y in the low 32 bits, and each is clamped to at least 0.
                    final long topLeft = j10.A(coordinator.M(0L));
                    int left = (int)(topLeft >> 32);
                    if (left < 0) {
                        left = 0;
                    }
                    int top = (int)(topLeft & 0xffffffffL);
                    if (top < 0) {
                        top = 0;
                    }
                    final long rootSize = o12.p(coordinator).K();
                    final int rootHeight = (int)(rootSize & 0xffffffffL);
                    final long size = coordinator.g;
                    // The coordinator size stores two ints, which are converted to floats and
                    // packed as an offset. For example, 300 by 200 maps the point (300f, 200f),
                    // which is the local bottom-right corner.
                    final long bottomRight = j10.A(coordinator.M((long)Float.floatToRawIntBits((int)(size >> 32)) << 32
                            | Float.floatToRawIntBits((int)(size & 0xffffffffL)) & 0xffffffffL));
                    // The right gap is the root width minus the mapped right edge. For example,
                    // 1080 - 1000 = 80, and any negative result becomes 0.
                    int right = (int)(rootSize >> 32) - (int)(bottomRight >> 32);
                    if (right < 0) {
                        right = 0;
                    }
                    int bottom = 0;
                    final int remaining = rootHeight - (int)(bottomRight & 0xffffffffL);
                    // A negative bottom remainder leaves bottom at 0, which matches the clamping
                    // of the other sides.
                    if (remaining >= 0) {
                        bottom = remaining;
                    }
                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        // bounds.b and bounds.c are both reduced through lb.d by the same four
                        // gaps, and the new ym2 is tagged 5.
                        bounds = new ym2(lb.d((ev0)bounds.b, left, top, right, bottom), lb.d((ev0)bounds.c, left, top, right, bottom), (byte)5);
                    }
                }
                return bounds;
            }
            default: {
                final x40 container = (x40)view;
                if (!container.q) {
                    final View child = container.getChildAt(0);
                    final int left = Math.max(0, child.getLeft());
                    final int top = Math.max(0, child.getTop());
                    final int right = Math.max(0, container.getWidth() - child.getRight());
                    final int bottom = Math.max(0, container.getHeight() - child.getBottom());
                    if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                        // This kind uses the same child gaps as d, but combines them through ev0.b
                        // and b33.a instead of lb.d.
                        final ev0 inset = ev0.b(left, top, right, bottom);
                        bounds = new ym2(b33.a((ev0)bounds.b, inset.a, inset.b, inset.c, inset.d),
                                b33.a((ev0)bounds.c, inset.a, inset.b, inset.c, inset.d), (byte)5);
                    }
                }
                return bounds;
            }
        }
    }

    public ViewInsetsAdjuster(final ViewGroup view, final byte kind) {
        super(1);
        this.kind = kind;
        this.view = view;
    }
}
