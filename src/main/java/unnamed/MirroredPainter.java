/*
 * Paints through a PainterDelegate, flipped horizontally when mirroring is on and the layout is
 * right to left. On each draw, the alpha and color filter set through a and b go to the delegate;
 * a null filter falls back to the delegate's own colorFilterState value. d reports the packed
 * value held in colorState, which starts at 0.
 */
package unnamed;

public final class MirroredPainter extends bm1 {
    public ag colorFilter;
    public final PainterDelegate delegate;
    public final BooleanStateFlow dirtyState;
    public final BooleanStateFlow mirrored;
    public final BooleanStateFlow colorState = ComposeState.stateOf(new ColorValue(0L));
    public float alpha = 1.0f;

    public MirroredPainter(si0 drawContext) {
        PainterDelegate painterDelegate = new PainterDelegate(drawContext);
        // The callback is attached before the delegate is stored, and it receives this painter.
        painterDelegate.callback = new DrawCallback(this, (byte) 20);
        this.delegate = painterDelegate;
        Boolean bool = Boolean.FALSE;
        // Mirroring starts off, so draws stay unflipped until this state becomes true.
        this.mirrored = ComposeState.stateOf(bool);
        EqualityPolicy equalityPolicy = EqualityPolicy.NeverEqualPolicy;
        this.dirtyState = new BooleanStateFlow(vp2.a, equalityPolicy);
    }

    @Override
    public final void a(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final void b(ag colorFilter) {
        this.colorFilter = colorFilter;
    }

    @Override
    public final long d() {
        return ((ColorValue) this.colorState.getValue()).packedValue;
    }

    @Override
    public final void e(c70 drawScope) {
        ag colorFilter = this.colorFilter;
        if (colorFilter == null) {
            colorFilter = (ag) this.delegate.colorFilterState.getValue();
        }
        if (((Boolean) this.mirrored.getValue()).booleanValue() && drawScope.getLayoutDirection() == hw0.Rtl) {
            long pivot = drawScope.a0();
            CanvasHolder canvasHolder = drawScope.D();
            // The size saved here goes to releaseAndSeek in the finally block, which runs even if
            // the delegate's draw throws.
            long savedSize = canvasHolder.size();
            canvasHolder.canvas().save();
            try {
                // Mirror horizontally around the pivot for right-to-left layouts.
                ((RemoteCalendar) canvasHolder.transform).scale(-1.0f, 1.0f, pivot);
                this.delegate.draw(drawScope, this.alpha, colorFilter);
            } finally {
                ResourceUtils2.releaseAndSeek(canvasHolder, savedSize);
            }
        } else {
            this.delegate.draw(drawScope, this.alpha, colorFilter);
        }
        // Reading the state ties this draw to its invalidations.
        this.dirtyState.getValue();
    }
}
