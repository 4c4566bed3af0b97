/*
 * Runs one of fifteen small UI or background actions, chosen by a kind byte, using four captured
 * values whose types depend on that kind. run() switches on kind, casts first through fourth to
 * the types that branch expects, and applies the action. Most branches write Compose state holders
 * or call the view model and return Unit. The default branch moves a WorkManager work item into
 * the foreground and returns null. Callers of the generic constructor must pair each kind with
 * values of the matching types, or the casts in run() throw ClassCastException.
 */
package unnamed;
import kotlin.Result.Failure;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.work.impl.foreground.SystemForegroundService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class ActionTask implements NoArgFunction {
    /**
     * Selects the branch in run(): 0 to 13 each have a case, and every other value falls through
     * to the work-foreground branch.
     */
    public final byte kind;
    /**
     * The captured arguments are untyped here because their meaning changes with kind; each case
     * casts them in its own order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Fixes kind at 10, whose branch installs the slot content and the start and end states on the
     * host; the fifth argument is not stored.
     */
    public ActionTask(ContentSlots first, SlotContent second, SlotState third, SlotState fourth, SlotState fifth) {
        kind = 10;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object run() {
        // The Unit value returned by every branch except the default one.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                DialogWrapper dialog = (DialogWrapper) first;
                dialog.updateParameters((NoArgFunction) second, (DialogProperties) third, (LayoutDirection) fourth);
                return unit;
            }
            case 1: {
                Float initialValue = (Float) first;
                TransitionAnimationState state = (TransitionAnimationState) second;
                Float targetValue = (Float) third;
                InfiniteRepeatableSpec spec = (InfiniteRepeatableSpec) fourth;
                // The animation is rebuilt only when either endpoint differs by value (boxed Float
                // equals); with unchanged endpoints the running animation is left alone.
                if (!initialValue.equals(state.initialValue) || !targetValue.equals(state.targetValue)) {
                    state.initialValue = initialValue;
                    state.targetValue = targetValue;
                    state.animation = new TargetBasedAnimation(spec,
                            AnimationConverters.FLOAT_CONVERTER,
                            initialValue,
                            targetValue,
                            null);
                    // After a new animation is built, the transition is flagged for a child
                    // refresh and the state is marked unfinished, so it restarts on the next
                    // frame.
                    state.transition.refreshChildNeeded.setValue(true);
                    state.isFinished = false;
                    state.startOnTheNextFrame = true;
                }
                return unit;
            }
            case 2: {
                MutableState dialogVisible = (MutableState) first;
                PickerLauncher pickerLauncher = (PickerLauncher) second;
                Context context = (Context) third;
                MutableState errorMessage = (MutableState) fourth;
                // The dialog is hidden before the launch, so it closes even when opening settings
                // fails.
                dialogVisible.setValue(false);
                Object outcome;

                try {
                    // The package URI scopes the unknown-app-sources settings screen to this app
                    // rather than opening the general list.
                    Uri uri = Uri.parse("package:" + context.getPackageName());
                    Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", uri);

                    pickerLauncher.launch(intent);
                    outcome = unit;
                } catch (Throwable e) {
                    outcome = new Failure(e);
                }

                if (ResultChecks.exceptionOrNull(outcome) != null) {
                    errorMessage.setValue("Could not open Android installation settings.");
                }
                return unit;
            }
            case 3: {
                CalendarViewModel2 viewModel = (CalendarViewModel2) first;
                NavHostController history = (NavHostController) second;
                MutableState selection = (MutableState) third;
                MutableState currentScreen = (MutableState) fourth;
                // Returns to the calendar root: the selection is cleared, tab and screen are set
                // to Calendar, and the back history is emptied so back does not return to earlier
                // screens.
                selection.setValue(null);
                viewModel.activeTab.setValue("Calendar");
                history.clear();
                currentScreen.setValue("Calendar");
                return unit;
            }
            case 4: {
                MutableState uriState = (MutableState) first;
                MutableState previewState = (MutableState) second;
                NavHostController history = (NavHostController) third;
                MutableState currentScreen = (MutableState) fourth;
                // The pending URI moves into the preview state and is then cleared, so it is
                // consumed once, before the Screenshot screen is pushed.
                previewState.setValue((Uri) uriState.getValue());
                uriState.setValue(null);
                CalendarScreens.pushHistory(history, currentScreen, "Screenshot");
                return unit;
            }
            case 5: {
                SavedCalendarGroup group = (SavedCalendarGroup) first;
                MutableState selectedGroup = (MutableState) second;
                MutableState confirmVisible = (MutableState) third;
                MutableState menuVisible = (MutableState) fourth;
                // The group is stored before the confirmation opens, so the confirmation always
                // has a target; the menu is closed in the same step.
                selectedGroup.setValue(group);
                confirmVisible.setValue(true);
                menuVisible.setValue(false);
                return unit;
            }
            case 6: {
                CalendarViewModel2 viewModel = (CalendarViewModel2) first;
                PickerLauncher pickerLauncher = (PickerLauncher) second;
                MutableState promptVisible = (MutableState) third;
                MutableState calendarsDialogVisible = (MutableState) fourth;
                promptVisible.setValue(false);
                // With read permission already granted, the Android calendars are loaded and their
                // dialog shown; otherwise only the permission request is launched and nothing else
                // changes.
                if ((Boolean) viewModel.calendarReadAllowed.getValue()) {
                    viewModel.onAndroidCalendarsFound();
                    calendarsDialogVisible.setValue(true);
                } else {
                    pickerLauncher.launch("android.permission.READ_CALENDAR");
                }
                return unit;
            }
            case 7: {
                CalendarViewModel2 viewModel = (CalendarViewModel2) first;
                MutableState promptVisible = (MutableState) second;
                MutableState messageTitle = (MutableState) third;
                MutableState messageBody = (MutableState) fourth;
                promptVisible.setValue(false);
                // Both access and edit flags must be true before the job is started in the view
                // model's scope; if either is false, a title and message are shown instead.
                if ((Boolean) viewModel.calendarAccessAllowed.getValue() && (Boolean) viewModel.calendarEditAllowed.getValue()) {
                    ComposeHelpers.createJobWithDefaults(ArrayUtil.scopeOf(viewModel),
                            null,
                            null,
                            new HomeAssistantSyncLambda(viewModel, null, (byte) 0),
                            3);
                } else {
                    messageTitle.setValue("Android calendars");
                    messageBody.setValue("Allow calendar access and editing here, then create the local calendar.");
                }
                return unit;
            }
            case 8: {
                CalendarViewModel2 viewModel = (CalendarViewModel2) first;
                CalendarSource2 src = (CalendarSource2) second;
                String colorValue = (String) third;
                MutableState colorPickerState = (MutableState) fourth;
                // withColor yields new preferences for this source id, which are saved; clearing
                // the picker state then closes the picker.
                CalendarPreferences prefs = ((CalendarPreferences) viewModel.settings.getValue()).withColor(src.id, colorValue);
                viewModel.saveSettings(prefs);
                colorPickerState.setValue(null);
                return unit;
            }
            case 9: {
                CalendarViewModel2 viewModel = (CalendarViewModel2) first;
                SavedCalendarGroup group = (SavedCalendarGroup) second;
                MutableState messageState = (MutableState) third;
                MutableState dialogState = (MutableState) fourth;
                String groupId = group.id;
                // Throws NullPointerException on a null group id before any state is read.
                groupId.getClass();
                MutableState groupsState = viewModel.groupsState;
                List list = ((SavedGroupState) groupsState.getValue()).groups;
                // An empty group list skips the search and goes straight to the error path below.
                if (list == null || !list.isEmpty()) {
                    for (Object item : list) {
                        if (CommonUtils.areEqual(((SavedCalendarGroup) item).id, groupId)) {
                            // Keep every group except the removed one
                            ArrayList remaining = new ArrayList<>();
                            for (Object other : ((SavedGroupState) groupsState.getValue()).groups) {
                                if (!CommonUtils.areEqual(((SavedCalendarGroup) other).id, groupId)) {
                                    remaining.add(other);
                                }
                            }
                            String defaultId = ((SavedGroupState) groupsState.getValue()).defaultGroupId;
                            String newDefaultId = CommonUtils.areEqual(defaultId, groupId) ? null : defaultId;
                            SavedGroupState newAcc = new SavedGroupState(remaining, newDefaultId);
                            SavedGroupState previous = (SavedGroupState) groupsState.getValue();
                            // The old and new accounts are persisted and items reloaded only if
                            // applyGroups accepts the new account; a rejection breaks out to the
                            // error path.
                            if (viewModel.applyGroups(newAcc)) {
                                viewModel.persistGroups(previous, newAcc);
                                viewModel.reloadCalendarItems();
                                dialogState.setValue(null);
                                return unit;
                            }
                            break;
                        }
                    }
                }
                // Reached when no group matched or applyGroups returned false: the message flag is
                // raised and the dialog closed.
                messageState.setValue(true);
                dialogState.setValue(null);
                return unit;
            }
            case 10: {
                ContentSlots host = (ContentSlots) first;
                host.content.setValue((SlotContent) second);
                host.startState = (SlotState) third;
                host.endState = (SlotState) fourth;
                return unit;
            }
            case 11: {
                Context context = (Context) first;
                List createdFiles = (List) second;
                PickerLauncher pickerLauncher = (PickerLauncher) third;
                MutableState photoUriState = (MutableState) fourth;
                // Each capture gets a unique random name under appointment_photos in the cache, so
                // repeated captures never overwrite one another.
                File file = new File(context.getCacheDir(), "appointment_photos/" + UUID.randomUUID() + ".jpg");
                File parent = file.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }

                // Every created file is recorded in the caller's list, even if the capture is
                // later cancelled.
                createdFiles.add(file);
                // FileProvider resolves the authority package name plus .photo_import, which must
                // match a provider declared for this app, or getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".photo_import", file);
                // The URI is stored before the launch, so the result handler can read where the
                // image was written.
                photoUriState.setValue(uri);
                uri.getClass();
                pickerLauncher.launch(uri);
                return unit;
            }
            case 12: {
                UUID id = (UUID) first;
                CalendarSource2 src = (CalendarSource2) second;
                MutableState allDayState = (MutableState) third;
                MutableState dialogState = (MutableState) fourth;
                // Replaces the appointment with this id through a ListComposer built from the
                // source; the dialog is closed afterwards.
                ComposeHelpers.replaceAppointment(allDayState, id, new ListComposer(src, (byte) 7));
                dialogState.setValue(null);
                return unit;
            }
            case 13: {
                MutableState monthOffset = (MutableState) first;
                MutableState historyState = (MutableState) second;
                MutableState scrollOffset = (MutableState) third;
                MutableState scrollIndex = (MutableState) fourth;
                // Advances one step, clamped to the last index of the history list. Example:
                // offset 4 with five entries gives 5, which is clamped to lastIndex 4.
                int newOffset = ((Number) monthOffset.getValue()).intValue() + 1;
                int maxOffset = ListUtils.lastIndex((List) historyState.getValue());
                monthOffset.setValue(newOffset > maxOffset ? maxOffset : newOffset);
                // Both scroll values are reset so the new position is shown from the top.
                scrollOffset.setValue(0.0F);
                scrollIndex.setValue(0);
                return unit;
            }
            default: {
                WorkForegroundUpdater updater = (WorkForegroundUpdater) first;
                UUID workId = (UUID) second;
                ForegroundInfo foregroundInfo = (ForegroundInfo) third;
                Context context = (Context) fourth;
                String idStr = workId.toString();
                WorkSpecRecord workSpecRecord = updater.workSpecDao.getWorkSpec(idStr);

                // Only work that still exists and has not finished can be moved to the foreground;
                // otherwise illegalState is called with the setForegroundAsync message.
                if (workSpecRecord != null && !workSpecRecord.state.isFinished()) {
                    Processor foregroundProcessor = updater.foregroundProcessor;

                    // Holding the processor lock keeps the move from the enqueued map to the
                    // foreground map atomic with the wake lock and service start.
                    synchronized (foregroundProcessor.lock) {
                        Logger2.get().info(Processor.TAG, "Moving WorkSpec (" + idStr + ") to the foreground");
                        WorkerWrapper workerWrapper = (WorkerWrapper) foregroundProcessor.enqueuedWorkMap.remove(idStr);
                        // If the worker is not in the enqueued map, neither the maps nor the
                        // service are touched, but the notify intent below is still sent.
                        if (workerWrapper != null) {
                            // The wake lock is created and acquired only for the first foreground
                            // item; later items reuse it.
                            if (foregroundProcessor.foregroundLock == null) {
                                foregroundProcessor.foregroundLock = WakeLockFactory.create(foregroundProcessor.appContext);
                                foregroundProcessor.foregroundLock.acquire();
                            }

                            foregroundProcessor.foregroundWorkMap.put(idStr, workerWrapper);
                            Intent startIntent = SystemForegroundDispatcher.createStartForegroundIntent(foregroundProcessor.appContext,
                                    ViewParentUtils.generationalId(workerWrapper.workSpec), foregroundInfo);
                            foregroundProcessor.appContext.startForegroundService(startIntent);
                        }
                    }

                    WorkSpecId workSpecId = ViewParentUtils.generationalId(workSpecRecord);
                    String dispatcherTag = SystemForegroundDispatcher.TAG;
                    // ACTION_NOTIFY tells SystemForegroundService to show the notification for
                    // this work spec id and generation with the given service type.
                    Intent intent = new Intent(context, SystemForegroundService.class);
                    intent.setAction("ACTION_NOTIFY");
                    intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.notificationId);
                    intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.foregroundServiceType);
                    intent.putExtra("KEY_NOTIFICATION", foregroundInfo.notification);
                    intent.putExtra("KEY_WORKSPEC_ID", workSpecId.workSpecId);
                    intent.putExtra("KEY_GENERATION", workSpecId.generation);
                    context.startService(intent);
                } else {
                    Failures.illegalState("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                return null;
            }
        }
    }

    /**
     * Generic form used for every kind; kind comes last and decides how run() reads the four
     * values.
     */
    public ActionTask(Object first, Object second, Object third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
