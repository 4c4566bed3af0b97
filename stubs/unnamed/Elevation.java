/*
 * Stand-in for Compose foundation's MutableInteractionSource: the remembered source a button, text field
 * or indication shares, into which presses, focus and drags are emitted; collectors see them. Nothing
 * draws a ripple here, so it keeps the interactions in progress and hands them to its listeners.
 * The decompiled code calls it Elevation (new Elevation(), b(interaction) = tryEmit). Other names of it:
 * InteractionSource, SyncEventSink (PendingSend.kt).
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Elevation {
    /** Every interaction emitted so far, in order. */
    public final List<Object> interactions = new CopyOnWriteArrayList<>();
    private final List<kotlin.jvm.functions.Function1<Object, ?>> listeners = new CopyOnWriteArrayList<>();

    /** The interactions as a flow (MutableInteractionSource.interactions): each one emitted from now on. */
    private final kotlinx.coroutines.flow.MutableSharedFlow<Object> flow =
            kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

    public Elevation() {
    }

    public kotlinx.coroutines.flow.Flow<Object> getFlow() {
        return flow;
    }

    /** tryEmit(interaction): records it and tells the listeners; always succeeds. */
    public boolean tryEmit(Object interaction) {
        interactions.add(interaction);
        flow.tryEmit(interaction);
        for (kotlin.jvm.functions.Function1<Object, ?> l : listeners) {
            l.invoke(interaction);
        }
        return true;
    }

    /** deliver(interaction) (PendingSend.kt's name): the same as tryEmit. */
    public boolean deliver(Object interaction) {
        return tryEmit(interaction);
    }

    public boolean b(Object interaction) {
        return tryEmit(interaction);
    }

    public void addListener(kotlin.jvm.functions.Function1<Object, ?> listener) {
        listeners.add(listener);
    }
}
