/*
 * The Home Assistant connection under the name the view-model actions use (HomeAssistantSyncLambda.kt:
 * vm.repository; ReminderSyncTask.kt: ZipRepository). Each member hands on to HomeAssistantClient, the
 * one Home Assistant client, blocking until it answers: configured when a sign-in is saved; ping(path)
 * one authorized GET of the REST API (for example "/api/"); readScreenshot the bytes of a screenshot HAM
 * stored in Home Assistant (downloadAttachment).
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class HomeAssistantRepository {
    private final Context context;

    public HomeAssistantRepository(Context context) {
        this.context = context;
    }

    /** A client over the sign-in saved now (the client reads it once). */
    private HomeAssistantClient client() {
        return new HomeAssistantClient(context);
    }

    public boolean isConfigured() {
        return client().isConnected();
    }

    public void ping(String path) throws InterruptedException {
        HomeAssistantClient client = client();
        run((scope, continuation) -> client.getJson(path, null, (kotlin.coroutines.Continuation) continuation));
    }

    /**
     * By the reference an event description carries ("ham-attachment://<file id>", or the bare file id; a
     * 36-character lowercase id as the upload gave it). ScreenshotFetch.kt runs it on the IO dispatcher
     * as fetch(reference, continuation).
     */
    public byte[] readScreenshot(String reference) throws InterruptedException {
        String fileId = reference.startsWith("ham-attachment://") ? reference.substring("ham-attachment://".length()) : reference;
        if (!fileId.matches("[0-9a-f-]{36}")) {
            throw new IllegalArgumentException("Invalid screenshot reference");
        }
        HomeAssistantClient client = client();
        return (byte[]) run((scope, continuation) -> client.downloadAttachment(fileId, (kotlin.coroutines.Continuation) continuation));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Object run(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }
}
