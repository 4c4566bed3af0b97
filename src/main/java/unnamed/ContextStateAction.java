/*
 * The event form's buttons that need the context (NoArgFunction; kind is the byte tag of the call site):
 * 2 "Open map": shows the address (the state) in a maps app through a geo: link; without a maps app
 * nothing happens. 3 "Make N min the default": as DefaultDurationSave, the default minutes (the state)
 * are written to the "ham-event-entry" preferences.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class ContextStateAction implements NoArgFunction {
    public final Context context;
    public final MutableState state;
    public final byte kind;

    public ContextStateAction(Context context, MutableState state, byte kind) {
        this.context = context;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 3) {
            return new DefaultDurationSave(context, state, kind).invoke();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(((String) state.getValue()).trim())));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No maps app: the address stays on the form.
        }
        return kotlin.Unit.INSTANCE;
    }
}
