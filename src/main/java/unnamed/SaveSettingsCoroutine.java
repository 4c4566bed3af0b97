/*
 * Coroutine body that takes a snapshot of a settings form and saves it. i makes a fresh copy
 * through t and runs v at once with kx2.a; t copies every holder into the new instance. v reads
 * all ni1 holders at that moment, turns the excluded dates into strings, and packs everything with
 * the file name into a DraftKey for screenshotStore.f. Nothing is saved when the enabled flag is
 * off or the selected file is missing.
 */
package unnamed;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public final class SaveSettingsCoroutine extends bm2 implements ij0 {
    public final ni1 enabledState;
    public final ni1 nameState;
    public final ni1 hostState;
    public final ni1 keyState;
    public final ni1 secretState;
    public final ni1 useTlsState;
    public final ni1 pathState;
    public final ni1 userState;
    public final ni1 passwordState;
    public final ni1 labelState;
    public final ni1 extraState;
    public final ni1 verifyState;
    public final ni1 excludedState;
    public final ni1 limitState;
    public final ni1 fullSyncState;
    public final ni1 noteState;
    public final ScreenshotStore screenshotStore;
    public final ni1 flagState;
    public final ni1 fileState;

    public SaveSettingsCoroutine(ScreenshotStore screenshotStore, ni1 fileState, ni1 enabledState, ni1 nameState, ni1 hostState, ni1 keyState, ni1 secretState, ni1 useTlsState, ni1 pathState, ni1 userState, ni1 passwordState, ni1 labelState, ni1 extraState, ni1 verifyState, ni1 excludedState, ni1 limitState, ni1 fullSyncState, ni1 noteState, ni1 flagState, ex continuation) {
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
        oy coroutineScope = (oy)scope;
        // Each call runs on a new instance built by t, so running v never changes this object's
        // fields.
        SaveSettingsCoroutine coroutine = (SaveSettingsCoroutine)t((ex)continuation, coroutineScope);
        kx2 unit = kx2.a;
        coroutine.v(unit);
        return unit;
    }

    @Override
    public final ex t(ex continuation, Object scope) {
        ni1 noteState = this.noteState;
        ni1 flagState = this.flagState;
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
            // The list is presized with pp.m0(list), and each LocalDate becomes its ISO
            // year-month-day text.
            ArrayList dateList = new ArrayList(pp.m0(list));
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
        return kx2.a;
    }
}
