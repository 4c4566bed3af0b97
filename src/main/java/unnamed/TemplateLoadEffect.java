/*
 * Launched effect of the event form (CalendarScreens, keyed on the template store): reads the saved
 * event templates (on the IO dispatcher, the store decrypts) into the form's template list and clears
 * the template error; a store that can't be read leaves the list as it is and sets the error text.
 * kind is the byte tag of the call site (13), one body here. CalendarScreens names
 * it EventFormLoader (another thing: the copy-request loader).
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class TemplateLoadEffect extends SuspendLambda implements TwoArgFunction {
    public final EventTemplateStore store;
    public final MutableState templates;
    public final MutableState error;
    public final byte kind;
    private int label;

    public TemplateLoadEffect(EventTemplateStore store, MutableState templates, MutableState error, Continuation continuation,
            byte kind) {
        super(2, continuation);
        this.store = store;
        this.templates = templates;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((TemplateLoadEffect) create((Continuation) continuation, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public Continuation create(Continuation continuation, Object value) {
        return new TemplateLoadEffect(store, templates, error, continuation, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (label == 0) {
            ResultChecks.throwOnFailure(result);
            label = 1;
            result = BuildersKt.withContext(Dispatchers.getIO(), (scope, continuation) -> loaded(), this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        } else {
            ResultChecks.throwOnFailure(result);
        }
        if (result != null) {
            templates.setValue(result);
            error.setValue("");
        } else {
            error.setValue("Could not load templates.");
        }
        return UnitValue.INSTANCE;
    }

    /** The stored templates, or null when the store can't be read. */
    private Object loaded() {
        try {
            return store.loadTemplates();
        } catch (Throwable failure) {
            return null;
        }
    }
}
