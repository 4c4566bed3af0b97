/*
 * Static wrappers that each make one Android framework call: reading the picture-in-picture
 * transition flag, setting a job's trace tag, and switching off bounds-based width on a
 * StaticLayout builder.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.app.job.JobInfo;
import android.text.StaticLayout;

public abstract class CompatHelper {
    public static void notifyTransitioningToPip(PictureInPictureUiState state) {
        state.isTransitioningToPip();
    }

    public static void applyTraceTag(JobInfo.Builder builder, String tag) {
        builder.setTraceTag(tag);
    }

    public static void applyUseBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }
}
