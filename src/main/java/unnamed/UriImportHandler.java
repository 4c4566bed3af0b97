/*
 * Callback that receives a Uri and starts an import in the given coroutine scope. It copies the
 * typed password out of its state into a char array, clears both the password and the error text,
 * and launches a BackupImportJob. That job gets the uri, the password array, the task and template
 * stores, the context, and the host, url, username and token states.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import android.content.Context;
import android.net.Uri;

public final class UriImportHandler implements OneArgFunction {
    public final CoroutineScope scope;
    public final MutableState password;
    public final MutableState errorText;
    public final MutableState host;
    public final Context context;
    public final LocalTaskStore tasksRepo;
    public final EventTemplateStore syncOptions;
    public final MutableState url;
    public final MutableState username;
    public final MutableState token;

    public UriImportHandler(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Context context, LocalTaskStore localTaskStore, EventTemplateStore eventTemplateStore, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.scope = coroutineScope;
        this.password = mutableState;
        this.errorText = mutableState2;
        this.host = mutableState3;
        this.context = context;
        this.tasksRepo = localTaskStore;
        this.syncOptions = eventTemplateStore;
        this.url = mutableState4;
        this.username = mutableState5;
        this.token = mutableState6;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri it = (Uri) obj;
        // A null uri starts nothing, and Unit is still returned.
        if (it != null) {
            MutableState mutableState = this.password;
            // The password state must hold a non-null String, or this cast or call fails.
            char[] charArray = ((String) mutableState.getValue()).toCharArray();
            // The state is emptied right after the copy; the job works from the char array instead
            // of the stored text.
            mutableState.setValue("");
            this.errorText.setValue("");
            // The trailing null is passed as the job's last constructor argument.
            BackupImportJob importTask = new BackupImportJob(this.host, this.context, it, charArray, this.tasksRepo, this.syncOptions, this.url, this.username, this.token, null);
            CoroutineLauncher.launch(this.scope, null, null, importTask, 3);
        }
        return Unit.INSTANCE;
    }
}
