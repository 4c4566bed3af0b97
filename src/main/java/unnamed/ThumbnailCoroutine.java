/*
 * Wraps one thumbnail load as a suspend block. invoke builds a fresh copy bound to the given
 * continuation through create and runs it at once. invokeSuspend rethrows a failed resume value
 * and then calls ThumbnailLoader.load with the captured context, uri, scale and size.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.content.Context;
import android.net.Uri;

public final class ThumbnailCoroutine extends SuspendLambda implements TwoArgFunction {
    public final Context context;
    public final Uri uri;
    public final float scale;
    public final int size;

    public ThumbnailCoroutine(Context context, Uri uri, float f, int i, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.scale = f;
        this.size = i;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object obj) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        return ((ThumbnailCoroutine) create((Continuation) obj, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Passes the same captured arguments to a new instance, so each run gets its own
        // continuation.
        return new ThumbnailCoroutine(this.context, this.uri, this.scale, this.size, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        return ThumbnailLoader.load(this.context, this.uri, this.scale, this.size);
    }
}
