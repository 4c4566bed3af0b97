/*
 * A block over the stand-in WorkDatabase keyed by a work spec id, run by DbUtils.performBlocking.
 * Kind 25: whether that work spec is still running (WorkManager's check before it cancels a
 * finished spec on the schedulers and schedules again).
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import kotlin.jvm.functions.Function1;

public final class StringKeyedLambda implements Function1<Object, Object> {
    public final String key;
    public final byte kind;

    public StringKeyedLambda(String key, byte kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object database) {
        WorkSpecRecord spec = ((WorkDatabase) database).workSpecs.get(key);
        return spec != null && spec.state == WorkState.RUNNING;
    }
}
