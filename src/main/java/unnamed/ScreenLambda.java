/*
 * The lambdas MainActivity's content hands to the app's screen, told apart by kind: 18 is the
 * content itself (Composer, changed): MainContent with the view model, the image URI shared in (and
 * kind 0, which clears it once taken) and the pinned reminder id (and kind 1, which clears it).
 */
package unnamed;

import android.net.Uri;

import com.valnevel.ham.MainActivity;

public final class ScreenLambda implements TwoArgFunction, NoArgFunction {
    public final CalendarViewModel2 viewModel;
    public final MainActivity activity;
    public final byte kind;

    public ScreenLambda(CalendarViewModel2 viewModel, MainActivity activity, byte kind) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.kind = kind;
    }

    /** Kinds 0 and 1: clear the shared URI or the pinned reminder id. */
    @Override
    public Object invoke() {
        if (kind == 0) {
            activity.sharedImageUri.setValue(null);
        } else if (kind == 1) {
            activity.pinnedReminderId.setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Kind 18: the screen content. */
    @Override
    public Object i(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;
        if (composer.changed(flags & 1, (flags & 3) != 2)) {
            CalendarScreens.MainContent(viewModel, (Uri) activity.sharedImageUri.getValue(),
                    new ScreenLambda(viewModel, activity, (byte) 0), (String) activity.pinnedReminderId.getValue(),
                    new ScreenLambda(viewModel, activity, (byte) 1), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
