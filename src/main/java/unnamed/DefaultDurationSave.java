/*
 * "Use as default duration" (kind 0, NoArgFunction): writes the current default minutes to the
 * "ham-event-entry" preferences (key default_minutes), which the editor reads when it opens.
 */
package unnamed;

import android.content.Context;

public final class DefaultDurationSave implements NoArgFunction {
    public final Context context;
    public final MutableState defaultMinutes;
    public final byte kind;

    public DefaultDurationSave(Context context, MutableState defaultMinutes, byte kind) {
        this.context = context;
        this.defaultMinutes = defaultMinutes;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        context.getSharedPreferences("ham-event-entry", 0).edit()
                .putInt("default_minutes", ((Number) defaultMinutes.getValue()).intValue()).apply();
        return kotlin.Unit.INSTANCE;
    }
}
