/*
 * Keeps one log tag, made by AndroidLogger from the name WorkForegroundRunnable.
 */
package unnamed;

public abstract class WorkForegroundTags
{
    public static final String TAG = AndroidLogger.makeLogTag("WorkForegroundRunnable");
}
