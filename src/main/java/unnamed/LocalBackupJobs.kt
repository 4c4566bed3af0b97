/*
 * The jobs that Settings' encrypted local content backup (CalendarScreens.localBackupSection) starts.
 * The export is ReminderBackupJob (kind 0). The chosen file is written by
 * SyncTask kind 9 and the restore runs its kinds 7 and 8, with the messages of their
 * callers, which are left out: CalendarActionCoroutine.kt kind 6 and EventSaveCoroutine.kt
 * variant 1 (which SaveTasksCoroutine kind 0 starts).
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun exportLocalContent(scope: CoroutineScope, busy: MutableState<Boolean>, tasks: LocalTaskStore, templates: EventTemplateStore,
        passphrase: String, launcher: PickerLauncher, pendingExport: MutableState<ByteArray?>, status: MutableState<String?>) {
    @Suppress("UNCHECKED_CAST")
    val fileNames = launcher as ActivityResultLauncher<String>
    scope.launch { ReminderBackupJob(busy, tasks, templates, passphrase.toCharArray(), fileNames, pendingExport, status)(this) }
}

/** The CreateDocument result: the prepared bytes go to the chosen file (none chosen: they are dropped). */
fun saveBackupFile(scope: CoroutineScope, context: Context, uri: Uri?, pendingExport: MutableState<ByteArray?>,
        status: MutableState<String?>, busy: MutableState<Boolean>) {
    val bytes = pendingExport.value ?: return
    pendingExport.value = null
    if (uri == null) {
        bytes.fill(0)
        return
    }
    scope.launch {
        busy.value = true
        val saved = runBody<Boolean>(SyncTask(context, uri, bytes, null, 9))
        status.value = if (saved) {
            "Encrypted local backup saved"
        } else {
            "Backup could not be saved. Delete any incomplete file at the chosen location."
        }
        busy.value = false
    }
}

/** "Restore": the tasks, then the templates; a failed task restore stops before the templates. */
fun restoreLocalContent(scope: CoroutineScope, backup: BackupData, tasks: LocalTaskStore, templates: EventTemplateStore,
        pendingRestore: MutableState<BackupData?>, busy: MutableState<Boolean>, status: MutableState<String?>) {
    pendingRestore.value = null
    scope.launch {
        busy.value = true
        val restoredTasks = runBody<Outcome>(SyncTask(tasks, backup, null, 7)).value
        if (Outcome.isFailure(restoredTasks)) {
            status.value = "Local tasks could not be restored. Existing items were kept."
        } else {
            val restoredTemplates = runBody<Outcome>(SyncTask(templates, backup, null, 8)).value
            status.value = if (!Outcome.isFailure(restoredTemplates)) {
                "Restored $restoredTasks tasks and $restoredTemplates templates"
            } else {
                "Restored $restoredTasks tasks; templates could not be restored. Existing items were kept. You can retry the backup."
            }
        }
        busy.value = false
    }
}

@Suppress("UNCHECKED_CAST")
private suspend fun <T> runBody(body: SyncTask): T =
    withContext(Dispatchers.IO, body as suspend CoroutineScope.() -> T)
