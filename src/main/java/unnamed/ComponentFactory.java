/*
 * A producer whose kind byte, fixed at construction, decides what create returns. Some kinds build
 * a new object, others hand back a shared static value, kinds 14 and 21 give Unit, and kinds 2, 4,
 * 8, 11, 16 and 17 give null. The Worker constructor stores kind 22, which reaches only the
 * default branch, so create on such an instance always throws IllegalStateException.
 */
package unnamed;

import android.graphics.PathMeasure;

import androidx.work.Worker;

import java.util.LinkedHashMap;

public final class ComponentFactory implements Producer {
    public final byte kind;

    public ComponentFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object create() {
        // Branches that construct an object return a new one on every call; for example, kind 9
        // gives a fresh IntCounter starting at 0 each time.
        switch (this.kind) {
            case 0:
                return new HolderState();
            case 1:
                return new PathMeasurer(new PathMeasure());
            case 2:
                return null;
            case 3: {
                Dispatcher dispatcher = DispatcherRegistry.DEFAULT;
                return ContextElements.DEFAULT;
            }
            case 4:
                return null;
            case 5:
                return new AnimationHolder(new ValueAnimation(Float.valueOf(0.0f), ComposeHelpers.FLOAT_CONVERTER, null, 12));
            case 6:
                return new StateRecord();
            case 7:
                return new KeyedRegistry(new LinkedHashMap());
            case 8:
                return null;
            case 9:
                return new IntCounter(0);
            case 10:
                return new LongCounter(1L);
            case 11:
                return null;
            case 12:
                return new ModelState();
            case 13:
                return new OptionalFields(null, null, null, 31);
            case 14:
                return Unit.INSTANCE;
            case 15:
                return new FloatValue(0.0f);
            case 16:
                return null;
            case 17:
                return null;
            case 18:
                return DefaultMarker.DEFAULT;
            case 19:
                return DefaultToken.DEFAULT;
            case 20:
                return new ConfigState();
            case 21:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
        }
    }

    /**
     * The worker argument is not kept; only the kind is set.
     */
    public ComponentFactory(Worker worker) {
        this.kind = (byte) 22;
    }
}
