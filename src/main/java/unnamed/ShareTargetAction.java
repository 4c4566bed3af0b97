/*
 * Callback that launches a share target: invoke takes a ShareSink, passes the stored context,
 * resolve info, flag, label and wrapped timestamp to the shared size converter's launch, and then
 * closes the sink.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class ShareTargetAction implements Function1 {

    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean flag;
    public final CharSequence label;
    public final long timestamp;

    public ShareTargetAction(Context context, ResolveInfo info, boolean flag, CharSequence label, long timestamp) {
        this.context = context;
        this.resolveInfo = info;
        this.flag = flag;
        this.label = label;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object arg) {
        ShareSink scope = (ShareSink) arg;
        SizeConverter launcher = Converters.size;
        Context ctx = this.context;
        ResolveInfo info = this.resolveInfo;
        boolean flag = this.flag;
        CharSequence label = this.label;
        long ts = this.timestamp;

        // The timestamp is wrapped in TextOffsets and the flag boxed, the forms launch takes them
        // in.
        TextOffsets timestamped = new TextOffsets(ts);
        Boolean boxed = flag;
        try {
            launcher.launch(ctx, info, boxed, label, timestamped);
        } finally {
            // Closed after launch, whether it returns or throws.
            scope.close();
        }
        return Unit.INSTANCE;
    }
}
