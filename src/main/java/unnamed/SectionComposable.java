/*
 * Lambdas of the main screen, told apart by their arguments: the restart blocks of
 * CalendarScreens.DayAgenda and CalendarScreens.MainContent; the update dialog's "Later" button
 * (the release counts as answered and the dialog closes); the section list of narrow layouts (one
 * button per section label, each selecting its tab); and kind 4, the back handler's side effect that
 * hands the newest onBack to the registered callback.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.List;

public final class SectionComposable implements TwoArgFunction, NoArgFunction {
    private final int shape;
    private final Object[] args;

    /** DayAgenda's restart block. */
    public SectionComposable(CalendarViewModel2 viewModel, OneArgFunction onToday, NoArgFunction onPrev, OneArgFunction onNext,
            int changed) {
        this.shape = 0;
        this.args = new Object[]{viewModel, onToday, onPrev, onNext, changed};
    }

    /** The update dialog's "Later" button. */
    public SectionComposable(AppUpdater updater, UpdateInfo update, Context context, MutableState showUpdateDialog,
            MutableState pendingUpdate) {
        this.shape = 1;
        this.args = new Object[]{new SheetStateLambda(updater, update, context, showUpdateDialog, pendingUpdate, (byte) 0)};
    }

    /** MainContent's restart block. */
    public SectionComposable(CalendarViewModel2 viewModel, Uri importFileUri, NoArgFunction onImportConsumed, String pinnedReminder,
            NoArgFunction onReminderConsumed, int changed) {
        this.shape = 2;
        this.args = new Object[]{viewModel, importFileUri, onImportConsumed, pinnedReminder, onReminderConsumed, changed};
    }

    /** The section list of narrow layouts (kind 0). */
    public SectionComposable(List sections, CalendarViewModel2 viewModel, MutableState currentTab, NavHostController history,
            byte kind) {
        this.shape = 3;
        this.args = new Object[]{sections, viewModel, currentTab, history};
    }

    /** The back handler's side effect (kind 4). */
    public SectionComposable(NavCallback callback, NoArgFunction onBack, byte kind) {
        this.shape = 4;
        this.args = new Object[]{callback, onBack};
    }

    @Override
    public Object invoke() {
        if (shape == 4) {
            ((NavCallback) args[0]).onBack = (NoArgFunction) args[1];
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (shape) {
            case 0:
                CalendarScreens.DayAgenda((CalendarViewModel2) args[0], (OneArgFunction) args[1], (NoArgFunction) args[2],
                        (OneArgFunction) args[3], composer, (Integer) args[4] | 1);
                break;
            case 1:
                ScreenParts.textButton("Later", (NoArgFunction) args[0], composer);
                break;
            case 2:
                CalendarScreens.MainContent((CalendarViewModel2) args[0], (Uri) args[1], (NoArgFunction) args[2],
                        (String) args[3], (NoArgFunction) args[4], composer, (Integer) args[5] | 1);
                break;
            case 3: {
                CalendarViewModel2 viewModel = (CalendarViewModel2) args[1];
                MutableState currentTab = (MutableState) args[2];
                NavHostController history = (NavHostController) args[3];
                for (Object section : (List) args[0]) {
                    String label = (String) section;
                    composer.startReplaceGroup(label.hashCode());
                    ScreenParts.textButton(label, new NoArgFunction() {
                        @Override
                        public Object invoke() {
                            CalendarScreens.onTabSelected(viewModel, currentTab, history, label);
                            return UnitValue.INSTANCE;
                        }
                    }, composer);
                    composer.endReplaceGroup();
                }
                break;
            }
            default:
                break;
        }
        return UnitValue.INSTANCE;
    }
}
