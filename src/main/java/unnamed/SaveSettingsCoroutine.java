/*
 * Coroutine body that takes a snapshot of a settings form and saves it. i makes a fresh copy
 * through t and runs v at once with kx2.a; t copies every holder into the new instance. v reads
 * all MutableState holders at that moment, turns the excluded dates into strings, and packs everything with
 * the file name into a DraftKey for screenshotStore.f. Nothing is saved when the enabled flag is
 * off or the selected file is missing.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public final class SaveSettingsCoroutine extends SuspendLambda implements TwoArgFunction {
    public final MutableState enabledState;
    public final MutableState nameState;
    public final MutableState hostState;
    public final MutableState keyState;
    public final MutableState secretState;
    public final MutableState useTlsState;
    public final MutableState pathState;
    public final MutableState userState;
    public final MutableState passwordState;
    public final MutableState labelState;
    public final MutableState extraState;
    public final MutableState verifyState;
    public final MutableState excludedState;
    public final MutableState limitState;
    public final MutableState fullSyncState;
    public final MutableState noteState;
    public final ScreenshotStore screenshotStore;
    public final MutableState flagState;
    public final MutableState fileState;

    public SaveSettingsCoroutine(ScreenshotStore screenshotStore, MutableState fileState, MutableState enabledState, MutableState nameState, MutableState hostState, MutableState keyState, MutableState secretState, MutableState useTlsState, MutableState pathState, MutableState userState, MutableState passwordState, MutableState labelState, MutableState extraState, MutableState verifyState, MutableState excludedState, MutableState limitState, MutableState fullSyncState, MutableState noteState, MutableState flagState, Continuation continuation) {
        super(2, continuation);
        this.screenshotStore = screenshotStore;
        this.fileState = fileState;
        this.enabledState = enabledState;
        this.nameState = nameState;
        this.hostState = hostState;
        this.keyState = keyState;
        this.secretState = secretState;
        this.useTlsState = useTlsState;
        this.pathState = pathState;
        this.userState = userState;
        this.passwordState = passwordState;
        this.labelState = labelState;
        this.extraState = extraState;
        this.verifyState = verifyState;
        this.excludedState = excludedState;
        this.limitState = limitState;
        this.fullSyncState = fullSyncState;
        this.noteState = noteState;
        this.flagState = flagState;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope)scope;
        // Each call runs on a new instance built by t, so running v never changes this object's
        // fields.
        SaveSettingsCoroutine coroutine = (SaveSettingsCoroutine)t((Continuation)continuation, coroutineScope);
        Unit unit = UnitValue.a;
        coroutine.v(unit);
        return unit;
    }

    @Override
    public final Continuation t(Continuation continuation, Object scope) {
        MutableState noteState = this.noteState;
        MutableState flagState = this.flagState;
        // The scope argument is dropped; only the continuation differs from this instance.
        return new SaveSettingsCoroutine(screenshotStore, fileState, enabledState, nameState, hostState, keyState, secretState, useTlsState, pathState, userState, passwordState, labelState, extraState, verifyState, excludedState, limitState, fullSyncState, noteState, flagState, continuation);
    }

    @Override
    public final Object v(Object result) {
        // g21.I is applied to the incoming result before any state is read.
        g21.I(result);
        File file = (File)fileState.getValue();
        // Only saved when enabled and the selected file exists
        if (((Boolean)enabledState.getValue()) && file != null && file.isFile()) {
            String fileName = file.getName();
            // Null-checks the name, which becomes the first DraftKey field.
            fileName.getClass();

            String nameValue = (String)nameState.getValue();
            String hostValue = (String)hostState.getValue();
            String keyValue = (String)keyState.getValue();
            String secretValue = (String)secretState.getValue();
            boolean useTlsValue = ((Boolean)useTlsState.getValue());
            String pathValue = (String)pathState.getValue();
            String userValue = (String)userState.getValue();
            String passwordValue = (String)passwordState.getValue();
            String labelValue = (String)labelState.getValue();
            String extraValue = (String)extraState.getValue();
            boolean verifyValue = ((Boolean)verifyState.getValue());

            List list = (List)excludedState.getValue();
            // The list is presized with ListUtils.m0(list), and each LocalDate becomes its ISO
            // year-month-day text.
            ArrayList dateList = new ArrayList(ListUtils.m0(list));
            for (Object o : list) {
                dateList.add(((LocalDate)o).toString());
            }

            // The limit list is passed as is, unlike the excluded dates.
            List limitValue = (List)limitState.getValue();
            boolean fullSyncValue = ((Boolean)fullSyncState.getValue());
            String noteValue = (String)noteState.getValue();
            boolean flagValue = ((Boolean)flagState.getValue());

            // The argument order must match the DraftKey constructor: the file name first, then
            // the values in the order they were read above, with the converted date list before
            // the limit list.
            DraftKey key = new DraftKey(fileName, nameValue, hostValue, keyValue, secretValue, useTlsValue, pathValue, userValue, passwordValue, labelValue, extraValue, verifyValue, dateList, limitValue, fullSyncValue, noteValue, flagValue);
            // The key goes to screenshotStore.f with false. When the guard fails, v still returns
            // kx2.a and saves nothing.
            screenshotStore.f(key, false);
        }
        return UnitValue.a;
    }
}
