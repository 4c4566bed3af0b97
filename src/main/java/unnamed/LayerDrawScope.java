/*
 * Implements DrawingScope by forwarding density, unit conversions, size and every draw primitive
 * to one CanvasScope delegate. drawInto points the delegate's drawContext at a node's coordinator,
 * canvas, size and layer, calls node.draw(this), then puts every value back. drawContent is meant
 * to be called from inside that node.draw. It walks the current content node's children for
 * draw-kind nodes and draws each one through the owner's shared draw scope, which re-enters
 * drawInto. If there are none, it draws the node's coordinator chain instead. The content field
 * and the delegate's drawContext are the state shared between these steps, so drawContent only
 * works while a drawInto call is active.
 */
package unnamed;

public final class LayerDrawScope implements DrawingScope {

    /**
     * Owns the drawContext that drawInto overwrites and restores, so every forwarded getter
     * reflects the node currently drawing.
     */
    public final CanvasScope delegate = new CanvasScope();
    /**
     * The node being drawn. drawInto sets it for the duration of node.draw and restores the outer
     * value afterwards. It is null outside a draw pass, which drawContent rejects.
     */
    public DrawingNode content;

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final Direction getLayoutDirection() {
        // Reads the direction straight from the delegate's drawParams rather than through a
        // delegate getter.
        return this.delegate.drawParams.layoutDirection;
    }

    @Override
    public final long getSize() {
        return this.delegate.getSize();
    }

    @Override
    public final ObserverContainer getDrawContext() {
        return this.delegate.drawContext;
    }

    @Override
    public final float toDp(float value) {
        // Computed locally as px divided by density, e.g. 48 at density 2.0 gives 24.
        return value / this.delegate.getDensity();
    }

    @Override
    public final float toDpFromInt(int value) {
        return this.delegate.toDpFromInt(value);
    }

    @Override
    public final float toDpFromSize(long value) {
        return this.delegate.toDpFromSize(value);
    }

    @Override
    public final long toDpSize(float value) {
        return this.delegate.toDpSize(value);
    }

    @Override
    public final float toPx(float value) {
        // Computed locally as density times dp, e.g. 24 at density 2.0 gives 48.
        return this.delegate.getDensity() * value;
    }

    @Override
    public final long toPxFromDpSize(long value) {
        return this.delegate.toPxFromDpSize(value);
    }

    @Override
    public final long toSize(long value) {
        return this.delegate.toSize(value);
    }

    @Override
    public final long toSpSize(float value) {
        return this.delegate.toSpSize(value);
    }

    @Override
    public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, DrawingStyle style) {
        this.delegate.drawArc(color, startAngle, sweepAngle, topLeft, size, alpha, style);
    }

    @Override
    public final void drawCircle(ShapePath path, long color, float alpha, DrawingStyle style) {
        this.delegate.drawCircle(path, color, alpha, style);
    }

    @Override
    public final void drawImage(BitmapImage image, long srcOffset, long srcSize, long dstSize, float alpha, TintFilter colorFilter, int blendMode) {
        this.delegate.drawImage(image, srcOffset, srcSize, dstSize, alpha, colorFilter, blendMode);
    }

    @Override
    public final void drawLine(long color, float width, long offset, DrawingStyle style) {
        this.delegate.drawLine(color, width, offset, style);
    }

    @Override
    public final void drawOval(long color, long topLeft, long size, long cornerRadius, DrawingStyle style) {
        this.delegate.drawOval(color, topLeft, size, cornerRadius, style);
    }

    @Override
    public final void drawRect(long color, long start, long end, float strokeWidth) {
        this.delegate.drawRect(color, start, end, strokeWidth);
    }

    @Override
    public final void drawRoundRect(long color, long topLeft, long size, float alpha, int blendMode) {
        this.delegate.drawRoundRect(color, topLeft, size, alpha, blendMode);
    }

    @Override
    public final int roundToPx(float value) {
        return this.delegate.roundToPx(value);
    }

    @Override
    public final float toPx(long value) {
        return this.delegate.toPx(value);
    }

    @Override
    public final long getCenter() {
        return this.delegate.getCenter();
    }

    @Override
    public final void drawPath(ShapePath path, PaintBrush brush, float alpha, DrawingStyle style, int blendMode) {
        this.delegate.drawPath(path, brush, alpha, style, blendMode);
    }

    public final void drawContent() {
        CanvasScope delegate = this.delegate;
        ObserverContainer drawContext = delegate.drawContext;
        // The canvas is captured before the walk, so every child below draws into the canvas that
        // the enclosing drawInto installed.
        CanvasDrawer canvas = delegate.drawContext.getCanvas();
        DrawingNode node = this.content;
        if (node == null) {
            throw JsonUtils.stateError("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
        }
        // The content node is cast to InteropHost, and its node field is the head whose child
        // links are walked below.
        InteropHost host = (InteropHost) node;
        InteropHost child = host.node.child;
        // Look for the next child of the draw kind (4), stopping at a child of kind 2
        found:
        {
            // aggregateKinds lets the walk be skipped entirely when no node further along the
            // chain carries the draw bit 4.
            if (child != null && (child.aggregateKinds & 4) != 0) {
                for (; child != null; child = child.child) {
                    int kinds = child.kinds;
                    // A child with bit 2 ends the search before any draw child is found, so child
                    // becomes null and the coordinator fallback runs.
                    if ((kinds & 2) != 0) {
                        break;
                    }
                    if ((kinds & 4) != 0) {
                        break found;
                    }
                }
            }
            // Reached on a bit-2 stop, an exhausted chain or a failed aggregate check; only break
            // found skips it.
            child = null;
        }
        if (child != null) {
            // The stack is allocated lazily, only when a ModifierNode delegates to two or more
            // draw-kind nodes.
            NodeVector stack = null;
            while (child != null) {
                // A DrawingNode child is drawn at its own coordinator's measured size through the
                // owner's shared draw scope, which calls drawInto for it; control then falls
                // through to the pop.
                if (child instanceof DrawingNode) {
                    DrawingNode drawNode = (DrawingNode) child;
                    DrawLayer layer = (DrawLayer) drawContext.graphicsLayer;
                    LayoutCoordinator coordinator = ComposeRuntime.requireCoordinator(drawNode, 4);
                    long size = CommonUtils.intSizeToSize(coordinator.measuredSize);
                    NodeFactory layoutNode = coordinator.layoutNode;
                    layoutNode.getClass();
                    ((ViewReflectionCache) OwnerUtils.requireOwner(layoutNode)).getSharedDrawScope().drawInto(canvas, size, coordinator, drawNode, layer);
                } else if ((child.kinds & 4) != 0 && child instanceof ModifierNode) {
                    // The delegates are scanned in order. The first draw-kind delegate becomes the
                    // next child. From the second onward, both the held child and each new one go
                    // onto the stack. Example: delegates A(draw), B, C(draw) give count 1 with
                    // child A, then count 2, which pushes A and then C.
                    InteropHost delegateNode = ((ModifierNode) child).delegate;
                    int count = 0;
                    for (; delegateNode != null; delegateNode = delegateNode.child) {
                        if ((delegateNode.kinds & 4) != 0) {
                            if (++count == 1) {
                                child = delegateNode;
                            } else {
                                if (stack == null) {
                                    stack = new NodeVector(new InteropHost[16]);
                                }
                                if (child != null) {
                                    stack.add(child);
                                    child = null;
                                }
                                stack.add(delegateNode);
                            }
                        }
                    }
                    // With exactly one draw delegate, the loop continues with it directly and the
                    // stack stays untouched.
                    if (count == 1) {
                        continue;
                    }
                }
                // The next node comes from the stack; the loop ends once pop yields null.
                child = ComposeRuntime.pop(stack);
            }
            // Returning here keeps the coordinator fallback from drawing the same content a second
            // time.
            return;
        }
        // Fallback when no draw-kind child exists: draw through the coordinator attached for draw
        // kind 4.
        LayoutCoordinator coordinator = ComposeRuntime.requireCoordinator(node, 4);
        // When this node is the coordinator's tail, the coordinator itself holds this node, so
        // drawing moves to the wrapped coordinator and the node is not drawn again.
        if (coordinator.getTail() == host.node) {
            coordinator = coordinator.wrapped;
            coordinator.getClass();
        }
        coordinator.draw(canvas, (DrawLayer) drawContext.graphicsLayer);
    }

    /**
     * Draws node with the given canvas, size, coordinator and layer by swapping them into the
     * shared drawContext. Nested calls that come through drawContent stack correctly, because each
     * call saves and restores the values it replaces.
     */
    public final void drawInto(CanvasDrawer canvas, long size, LayoutCoordinator coordinator, DrawingNode node, DrawLayer layer) {
        // The outer content is kept so that a nested drawInto hands control back to the enclosing
        // node.
        DrawingNode previousContent = this.content;
        this.content = node;
        Direction layoutDirection = coordinator.layoutNode.layoutDirection;
        ObserverContainer drawContext = this.delegate.drawContext;
        // These five values are snapshotted before being overwritten, and the finally block writes
        // them back even if node.draw throws.
        DensityScale previousDensity = drawContext.getDensity();
        Direction previousDirection = drawContext.getLayoutDirection();
        CanvasDrawer previousCanvas = drawContext.getCanvas();
        long previousSize = drawContext.getSize();
        DrawLayer previousLayer = (DrawLayer) drawContext.graphicsLayer;
        // The coordinator itself is installed as the density source.
        drawContext.setDensity(coordinator);
        drawContext.setLayoutDirection(layoutDirection);
        drawContext.setCanvas(canvas);
        drawContext.setSize(size);
        drawContext.graphicsLayer = layer;
        // canvas.save is paired with restore in finally, so clips and transforms applied by the
        // node do not leak into later drawing.
        canvas.save();
        try {
            node.draw(this);
        } finally {
            canvas.restore();
            drawContext.setDensity(previousDensity);
            drawContext.setLayoutDirection(previousDirection);
            drawContext.setCanvas(previousCanvas);
            drawContext.setSize(previousSize);
            drawContext.graphicsLayer = previousLayer;
        }
        this.content = previousContent;
    }
}
