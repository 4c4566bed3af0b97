/*
 * Builds the app's main screen and its new-event dialog with a Compose-style runtime, and keeps
 * the in-app tab history. MainContent remembers every piece of screen state in composer slots,
 * reading them in a fixed order. It wires that state into picker launchers, launched effects, a
 * lifecycle effect, a scaffold and a chain of update, download, install and message dialogs. Tab
 * changes go through onTabSelected, which calls pushHistory. popHistory undoes them.
 * openInstallerFile and resetSearchState write into the same status, progress and job states that
 * MainContent's dialogs read.
 */
package unnamed;
import kotlin.Result.Failure;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.List;

/**
 * Holds only static members, so it is never instantiated for its own behaviour.
 */
public abstract class CalendarScreens {

   /**
    * Fixed list of eight destination labels. onTabSelected and the current-tab state compare tabs
    * by these exact strings, so renaming one breaks those string matches.
    */
   public static final List navItems = ListUtils.listOf(new String[]{"Today", "Calendar", "Quick Add", "Find Time", "Tasks", "Search",
         "Settings", "About"});

   /**
    * The five arguments before composer are tracked in the dirty bit set. The last int carries
    * caller-supplied change bits, which are merged into dirty.
    */
   public static final void MainContent(CalendarViewModel calendarViewModel, Uri importFileUri, NoArgFunction updateCheckEffect, String revisionText, NoArgFunction modifier, Composer composer, int i) {
      composer.startRestartGroup(1775312979);
      // Each argument gets a three-bit slot: the higher value means changed and the lower means
      // unchanged. For example, an unchanged calendarViewModel adds 2 and a new one adds 4, while
      // importFileUri adds 16 or 32.
      int dirty = i | (composer.changedInstance(calendarViewModel) ? 4 : 2) | (composer.changedInstance(importFileUri) ? 32 : 16)
            | (composer.changedInstance(updateCheckEffect) ? 256 : 128) | (composer.changed(revisionText) ? 2048 : 1024)
            | (composer.changedInstance(modifier) ? 16384 : 8192);
      // 0x2493 keeps bit 0 plus each slot's "unchanged" bit. The masked value equals 9362
      // (2+16+128+1024+8192) only when every argument reported unchanged and no force bit is set.
      // Only then is the body skipped.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
         composer.startDefaults();
         if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         }
         composer.endDefaults();
         // The cast to AppActivity throws a ClassCastException if this is composed under any other
         // context.
         Context context = (Context) composer.consume(AndroidCompositionLocals.localContext);
         AppActivity activity = (AppActivity) context;
         // Each rememberedValue call reads the next slot in order. The empty marker means first
         // composition, so the value is built once and stored. Adding, removing or reordering
         // these calls shifts every later slot.
         Object scopeValue = composer.rememberedValue();
         EmptyMarker empty = ComposerConstants.empty;
         if (scopeValue == empty) {
            scopeValue = LayoutHelpers.createCoroutineScope(composer);
            composer.updateRememberedValue(scopeValue);
         }
         CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
         Object tabValue = composer.rememberedValue();
         if (tabValue == empty) {
            // The starting tab is chosen only on first composition: "Calendar" with calendar
            // access, otherwise "Settings". Later access changes do not reset it.
            tabValue = NotificationHelper.mutableStateOf(calendarViewModel.hasCalendarAccess() ? "Calendar" : "Settings");
            composer.updateRememberedValue(tabValue);
         }
         MutableState currentTab = (MutableState) tabValue;
         Object historyValue = composer.rememberedValue();
         if (historyValue == empty) {
            // history is a list of tab labels that pushHistory and popHistory operate on.
            historyValue = new NavHostController();
            composer.updateRememberedValue(historyValue);
         }
         NavHostController history = (NavHostController) historyValue;
         // The back handler is enabled only while history has entries, so an empty history leaves
         // back presses to the system.
         boolean canGoBack = !history.isEmpty();
         Object backValue = composer.rememberedValue();
         if (backValue == empty) {
            backValue = new HistoryEffect(history, currentTab, (byte) 0);
            composer.updateRememberedValue(backValue);
         }
         EffectHelpers.backHandler(canGoBack, (NoArgFunction) backValue, composer, 48);
         // The effect restarts whenever effectTrigger's value changes, because that value is
         // passed as the launch key.
         Object triggerKey = calendarViewModel.effectTrigger.getValue();
         boolean viewModelChanged = composer.changedInstance(calendarViewModel);
         Object triggerEffect = composer.rememberedValue();
         // The remembered effect is rebuilt whenever a different view-model instance arrives, so
         // it never holds a stale model.
         if (viewModelChanged || triggerEffect == empty) {
            triggerEffect = new ViewModelEffect(calendarViewModel, null, (byte) 17);
            composer.updateRememberedValue(triggerEffect);
         }
         LayoutHelpers.launchedEffect((TwoArgFunction) triggerEffect, composer, triggerKey);
         Object editingValue = composer.rememberedValue();
         if (editingValue == empty) {
            editingValue = NotificationHelper.mutableStateOf(null);
            composer.updateRememberedValue(editingValue);
         }
         MutableState editingEvent = (MutableState) editingValue;
         Object selectedValue = composer.rememberedValue();
         if (selectedValue == empty) {
            selectedValue = NotificationHelper.mutableStateOf(null);
            composer.updateRememberedValue(selectedValue);
         }
         MutableState selectedEvent = (MutableState) selectedValue;
         Object deleteValue = composer.rememberedValue();
         if (deleteValue == empty) {
            deleteValue = NotificationHelper.mutableStateOf(null);
            composer.updateRememberedValue(deleteValue);
         }
         MutableState pendingDelete = (MutableState) deleteValue;
         Object importResultValue = composer.rememberedValue();
         if (importResultValue == empty) {
            importResultValue = NotificationHelper.mutableStateOf(null);
            composer.updateRememberedValue(importResultValue);
         }
         MutableState importResult = (MutableState) importResultValue;
         // The contract object is created on every composition, but the callback is remembered.
         // The launcher's result handling therefore keeps the same importResult, history and tab
         // states.
         ResultContract importContract = new ResultContract((byte) 2);
         Object importCallback = composer.rememberedValue();
         if (importCallback == empty) {
            importCallback = new ResultCallback(importResult, history, currentTab, (byte) 0);
            composer.updateRememberedValue(importCallback);
         }
         PickerLauncher importLauncher = ArrayUtil.rememberLauncher(importContract, (OneArgFunction) importCallback, composer, 48);
         Object exportResultValue = composer.rememberedValue();
         if (exportResultValue == empty) {
            exportResultValue = NotificationHelper.mutableStateOf(null);
            composer.updateRememberedValue(exportResultValue);
         }
         MutableState exportResult = (MutableState) exportResultValue;
         ResultContract exportContract = new ResultContract((byte) 5);
         Object exportCallback = composer.rememberedValue();
         if (exportCallback == empty) {
            // The export callback gets the import result state as well as its own, alongside
            // history and current tab.
            exportCallback = new StateResultCallback(exportResult, importResult, history, currentTab, (byte) 4);
            composer.updateRememberedValue(exportCallback);
         }
         PickerLauncher exportLauncher = ArrayUtil.rememberLauncher(exportContract, (OneArgFunction) exportCallback, composer, 48);
         // Bits 0x380 are updateCheckEffect's slot, and 256 is its changed value. The effect is
         // rebuilt if either that argument or importFileUri differs from last time.
         boolean uriChanged = (dirty & 0x380) == 256 | composer.changedInstance(importFileUri);
         Object uriEffect = composer.rememberedValue();
         if (uriChanged || uriEffect == empty) {
            uriEffect = new StateEffect(importFileUri, updateCheckEffect, importResult, history, currentTab, null, (byte) 10);
            composer.updateRememberedValue(uriEffect);
         }
         // Keyed by importFileUri, so a new file URI restarts the import effect.
         LayoutHelpers.launchedEffect((TwoArgFunction) uriEffect, composer, importFileUri);
         Object queryValue = composer.rememberedValue();
         if (queryValue == empty) {
            queryValue = NotificationHelper.mutableStateOf(null);
            composer.updateRememberedValue(queryValue);
         }
         MutableState searchQuery = (MutableState) queryValue;
         Object menuValue = composer.rememberedValue();
         if (menuValue == empty) {
            menuValue = NotificationHelper.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(menuValue);
         }
         MutableState menuExpanded = (MutableState) menuValue;
         CalendarSelection selection = RememberFactory.rememberSelection(composer);
         Object shareValue = composer.rememberedValue();
         if (shareValue == empty) {
            shareValue = NotificationHelper.mutableStateOf(null);
            composer.updateRememberedValue(shareValue);
         }
         MutableState shareTarget = (MutableState) shareValue;
         Object noticeValue = composer.rememberedValue();
         if (noticeValue == empty) {
            noticeValue = NotificationHelper.mutableStateOf(null);
            composer.updateRememberedValue(noticeValue);
         }
         MutableState revisionNotice = (MutableState) noticeValue;
         // 0xe000 is modifier's slot (16384 means changed) and 0x1c00 is revisionText's slot (2048
         // means changed). A change in either rebuilds the revision effect.
         boolean revisionChanged = (dirty & 0xe000) == 16384 | (dirty & 0x1c00) == 2048;
         Object revisionEffect = composer.rememberedValue();
         if (revisionChanged || revisionEffect == empty) {
            revisionEffect = new StateEffect(revisionText, modifier, revisionNotice, history, currentTab, null, (byte) 11);
            composer.updateRememberedValue(revisionEffect);
         }
         // Keyed by revisionText, so only a new revision string restarts it.
         LayoutHelpers.launchedEffect((TwoArgFunction) revisionEffect, composer, revisionText);
         Object updateValue = composer.rememberedValue();
         if (updateValue == empty) {
            updateValue = NotificationHelper.mutableStateOf(null);
            composer.updateRememberedValue(updateValue);
         }
         MutableState pendingUpdate = (MutableState) updateValue;
         Object updateDialogValue = composer.rememberedValue();
         if (updateDialogValue == empty) {
            updateDialogValue = NotificationHelper.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(updateDialogValue);
         }
         MutableState showUpdateDialog = (MutableState) updateDialogValue;
         Object downloadingValue = composer.rememberedValue();
         if (downloadingValue == empty) {
            downloadingValue = NotificationHelper.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(downloadingValue);
         }
         MutableState downloading = (MutableState) downloadingValue;
         Object progressValue = composer.rememberedValue();
         if (progressValue == empty) {
            // Download progress starts at 0. The download dialog's text reads this state.
            progressValue = NotificationHelper.mutableStateOf(0);
            composer.updateRememberedValue(progressValue);
         }
         MutableState downloadProgress = (MutableState) progressValue;
         Object messageValue = composer.rememberedValue();
         if (messageValue == empty) {
            // An empty message keeps the status dialog further down hidden, because it only
            // appears for non-blank text.
            messageValue = NotificationHelper.mutableStateOf("");
            composer.updateRememberedValue(messageValue);
         }
         MutableState statusMessage = (MutableState) messageValue;
         Object apkValue = composer.rememberedValue();
         if (apkValue == empty) {
            apkValue = NotificationHelper.mutableStateOf(null);
            composer.updateRememberedValue(apkValue);
         }
         MutableState downloadedApk = (MutableState) apkValue;
         Object installDialogValue = composer.rememberedValue();
         if (installDialogValue == empty) {
            installDialogValue = NotificationHelper.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(installDialogValue);
         }
         MutableState showInstallDialog = (MutableState) installDialogValue;
         Object jobValue = composer.rememberedValue();
         if (jobValue == empty) {
            jobValue = NotificationHelper.mutableStateOf(null);
            composer.updateRememberedValue(jobValue);
         }
         MutableState downloadJob = (MutableState) jobValue;
         Object updaterValue = composer.rememberedValue();
         if (updaterValue == empty) {
            updaterValue = new AppUpdater();
            composer.updateRememberedValue(updaterValue);
         }
         AppUpdater updater = (AppUpdater) updaterValue;
         // The lifecycle effect is rebuilt when any of its captured inputs changes, so it never
         // outlives the activity, scope, selection or updater it closes over.
         boolean lifecycleChanged = composer.changedInstance(calendarViewModel) | composer.changedInstance(coroutineScope)
               | composer.changed(selection) | composer.changedInstance(updater) | composer.changedInstance(activity);
         Object lifecycleEffect = composer.rememberedValue();
         if (lifecycleChanged || lifecycleEffect == empty) {
            lifecycleEffect = new LifecycleEffect(activity, coroutineScope, calendarViewModel, selection, currentTab, history, updater);
            composer.updateRememberedValue(lifecycleEffect);
         }
         // Keyed by activity, so a new activity disposes the old effect and runs the new one.
         LayoutHelpers.disposableEffect(activity, (OneArgFunction) lifecycleEffect, composer);
         ResultContract installContract = new ResultContract((byte) 4);
         boolean contextChanged = composer.changedInstance(context);
         Object installCallback = composer.rememberedValue();
         if (contextChanged || installCallback == empty) {
            // The install result callback captures context, the downloaded-file state and the
            // status message. It is rebuilt when the context instance changes.
            installCallback = new DocumentExporter(context, downloadedApk, statusMessage, (byte) 0);
            composer.updateRememberedValue(installCallback);
         }
         PickerLauncher installLauncher = ArrayUtil.rememberLauncher(installContract, (OneArgFunction) installCallback, composer, 0);
         boolean activityChanged = composer.changedInstance(activity) | composer.changedInstance(calendarViewModel);
         Object startEffect = composer.rememberedValue();
         if (activityChanged || startEffect == empty) {
            startEffect = new ViewModelLaunchEffect(activity, calendarViewModel, null, (byte) 0);
            composer.updateRememberedValue(startEffect);
         }
         TwoArgFunction startBlock = (TwoArgFunction) startEffect;
         Unit unit = Unit.INSTANCE;
         // The constant Unit key never changes, so this start effect is restarted only by leaving
         // and re-entering composition, not by new key values.
         LayoutHelpers.launchedEffect(startBlock, composer, unit);
         Object themeKey = calendarViewModel.themeSetting.getValue();
         Object colorKey = calendarViewModel.colorSetting.getValue();
         boolean settingsChanged = composer.changedInstance(activity) | composer.changedInstance(calendarViewModel);
         Object settingsEffect = composer.rememberedValue();
         if (settingsChanged || settingsEffect == empty) {
            settingsEffect = new ViewModelLaunchEffect(activity, calendarViewModel, null, (byte) 1);
            composer.updateRememberedValue(settingsEffect);
         }
         // Both the theme and colour settings serve as keys, so changing either reruns the
         // settings effect with the current activity.
         LayoutHelpers.launchedEffectTwoKeys(themeKey, colorKey, (TwoArgFunction) settingsEffect, composer);
         boolean updaterChanged = composer.changedInstance(activity) | composer.changedInstance(updater) | composer.changedInstance(context);
         Object dismissEffect = composer.rememberedValue();
         if (updaterChanged || dismissEffect == empty) {
            // The effect captures the updater, the downloaded file, the downloading flag, the
            // pending update and the dialog flag. It launches under the constant Unit key.
            dismissEffect = new DismissEffect(activity, updater, context, downloadedApk, downloading, pendingUpdate, showUpdateDialog, null);
            composer.updateRememberedValue(dismissEffect);
         }
         LayoutHelpers.launchedEffect((TwoArgFunction) dismissEffect, composer, unit);
         // The four labels passed to the home screen are separate from navItems, and "More"
         // appears only here.
         List list = ListUtils.listOf(new String[]{"Today", "Calendar", "Quick Add", "More"});
         // The scaffold gets a content lambda and a home-screen lambda that capture almost all of
         // the state above. Dialog visibility is decided below, after the scaffold.
         NavigationEffect.scaffold(null, ComposeRuntime.composableLambda(1411416343, new ContentLambda(history, calendarViewModel, context, currentTab, (byte) 0), composer), null, null, null,
               0, 0L, 0L, null,
               ComposeRuntime.composableLambda(1176195298,
                     new HomeScreenLambda(calendarViewModel, currentTab, history, selection, menuExpanded, importResult, searchQuery, selectedEvent, shareTarget, editingEvent, pendingDelete, importLauncher, context, exportLauncher, exportResult,
                           revisionNotice, pendingUpdate, showUpdateDialog, list, (byte) 0), composer), composer, 805306416);
         // The update dialog needs both a pending update and the show flag. With no update, an
         // empty group is opened and closed immediately so the group structure stays the same
         // either way.
         UpdateInfo update = (UpdateInfo) pendingUpdate.getValue();
         if (update == null) {
            composer.startReplaceGroup(143392240);
            composer.end(false);
         } else {
            // This outer group stays open through the inner choice and is closed by the second
            // end(false) below.
            composer.startReplaceGroup(143392241);
            if ((Boolean) showUpdateDialog.getValue()) {
               composer.startReplaceGroup(-1733449974);
               // The dismiss handler is rebuilt when the updater, the update value or the context
               // changes, so it always acts on the update currently shown.
               boolean updateChanged = composer.changedInstance(updater) | composer.changed(update) | composer.changedInstance(context);
               Object dismissValue = composer.rememberedValue();
               if (updateChanged || dismissValue == empty) {
                  dismissValue = new SheetStateLambda(updater, update, context, showUpdateDialog, pendingUpdate, (byte) 0);
                  composer.updateRememberedValue(dismissValue);
               }
               NoArgFunction onDismiss = (NoArgFunction) dismissValue;
               // The confirm button captures the scope and all download states, so confirming can
               // start a download whose progress the next dialog shows.
               UpdateDialogText confirmContent = new UpdateDialogText(update, coroutineScope, showUpdateDialog, statusMessage, downloading, downloadProgress, downloadedApk,
                     showInstallDialog, downloadJob, context);
               ComposableContent confirmButton = ComposeRuntime.composableLambda(1298433779, confirmContent, composer);
               SectionComposable dismissContent = new SectionComposable(updater, update, context, showUpdateDialog, pendingUpdate);
               ComposableContent dismissButton = ComposeRuntime.composableLambda(-696868943, dismissContent, composer);
               ComposableContent title = ComposeDefaults.updateDialogTitle;
               ComposableContent text = ComposeRuntime.composableLambda(-1542339378, new UpdateInfoContent(update, (byte) 17), composer);
               LayoutHelpers.alertDialog(onDismiss, confirmButton, null, dismissButton, title, text, null, 0L, 0L, 0L, 0L, null, composer, 1772592, 16276);
            } else {
               composer.startReplaceGroup(2064544130);
            }
            // The first end(false) closes whichever inner group was opened; the second closes the
            // outer update group.
            composer.end(false);
            composer.end(false);
         }
         // The download dialog shows only while downloading is true. Its confirm button and body
         // read the job and progress states.
         if ((Boolean) downloading.getValue()) {
            composer.startReplaceGroup(974484775);
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
               // The dismiss action is built once with no captured state and then reused on every
               // composition.
               dismissValue = new SimpleActions((byte) 9);
               composer.updateRememberedValue(dismissValue);
            }
            NoArgFunction onDismiss = (NoArgFunction) dismissValue;
            ComposableContent confirmButton = ComposeRuntime.composableLambda(-1299697690, new StateContent(downloadJob, (byte) 2), composer);
            ComposableContent title = ComposeDefaults.downloadDialogTitle;
            ComposableContent text = ComposeRuntime.composableLambda(1099152129, new StateContent(downloadProgress, (byte) 3), composer);
            LayoutHelpers.alertDialog(onDismiss, confirmButton, null, null, title, text, null, 0L, 0L, 0L, 0L, null, composer, 1769526, 16284);
            composer.end(false);
         } else {
            composer.startReplaceGroup(110354735);
            composer.end(false);
         }
         // The install prompt shows while its flag is true. Confirming uses installLauncher
         // together with the context and status message.
         if ((Boolean) showInstallDialog.getValue()) {
            composer.startReplaceGroup(974494800);
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
               dismissValue = new StateAction(showInstallDialog, (byte) 16);
               composer.updateRememberedValue(dismissValue);
            }
            NoArgFunction onDismiss = (NoArgFunction) dismissValue;
            DialogContent confirmContent = new DialogContent(installLauncher, context, showInstallDialog, statusMessage, (byte) 7);
            ComposableContent confirmButton = ComposeRuntime.composableLambda(961862109, confirmContent, composer);
            ComposableContent dismissButton = ComposeRuntime.composableLambda(1379750811, new StateContent(showInstallDialog, (byte) 4), composer);
            ComposableContent title = ComposeDefaults.installDialogTitle;
            ComposableContent text = ComposeDefaults.installDialogText;
            LayoutHelpers.alertDialog(onDismiss, confirmButton, null, dismissButton, title, text, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
            composer.end(false);
         } else {
            composer.startReplaceGroup(110354735);
            composer.end(false);
         }
         // A non-blank status message is shown in its own dialog.
         if (!StringUtils.isBlank((String) statusMessage.getValue())) {
            composer.startReplaceGroup(974515207);
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == empty) {
               dismissValue = new StateAction(statusMessage, (byte) 17);
               composer.updateRememberedValue(dismissValue);
            }
            LayoutHelpers.alertDialog((NoArgFunction) dismissValue,
                  ComposeRuntime.composableLambda(2038415518, new MessageDialogButton(context, statusMessage, downloadedApk, pendingUpdate, coroutineScope, downloading, downloadProgress, showInstallDialog, downloadJob), composer), null,
                  ComposeRuntime.composableLambda(-1838663076, new StateContent(statusMessage, (byte) 5), composer), ComposeDefaults.messageDialogTitle,
                  ComposeRuntime.composableLambda(935653625, new StateContent(statusMessage, (byte) 6), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
         } else {
            // The empty branch still opens a group so that the shared end(false) after the if/else
            // always closes one.
            composer.startReplaceGroup(110354735);
         }
         composer.end(false);
      } else {
         composer.skipToGroupEnd();
      }
      // A non-null scope means this call can be recomposed on its own. The stored block rebuilds
      // it from the same arguments and caller bits.
      RecomposeScope recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         recomposeScope.block = new SectionComposable(calendarViewModel, importFileUri, updateCheckEffect, revisionText, modifier, i);
      }
   }

   /**
    * Clears the first string state, sets the boolean state to true, zeroes the int state and nulls
    * the fourth. It then launches a coroutine and stores the returned job in mutableState26. The
    * resets come first, so the launched block starts from cleared values. mutableState25 is used
    * only inside the launched lambda.
    */
   public static final void resetSearchState(CoroutineScope coroutineScope, MutableState mutableState2, MutableState mutableState22, MutableState mutableState23, MutableState mutableState24, Context context, MutableState mutableState25, MutableState mutableState26, UpdateInfo updateInfo) {
      mutableState2.setValue("");
      mutableState22.setValue(Boolean.TRUE);
      mutableState23.setValue(0);
      mutableState24.setValue(null);
      mutableState26.setValue(EffectHelpers.launch(coroutineScope, null, null, new LaunchLambda(context, updateInfo, mutableState23, mutableState24, mutableState22, mutableState2, mutableState25, mutableState26, null, (byte) 4), 3));
   }

   /**
    * Does nothing on an empty history. Otherwise it removes the newest entry and makes it the
    * current tab, without pushing the tab being left.
    */
   public static final void popHistory(NavHostController navHostController, MutableState mutableState) {
      if (!navHostController.isEmpty()) {
         mutableState.setValue((String) navHostController.remove(ListUtils.lastIndex(navHostController)));
      }
   }

   /**
    * "Today" focuses and jumps to today. "Calendar" either cycles the view or shows the calendar.
    * Any other label only records the tab change. pushHistory runs in every case but ignores a
    * repeat of the current tab.
    */
   public static final void onTabSelected(CalendarViewModel calendarViewModel, MutableState mutableState2, NavHostController navHostController, String str) {
      if (Intrinsics.areEqual(str, "Today")) {
         calendarViewModel.focusTarget.setValue("Today");
         calendarViewModel.goToToday();
      } else if (Intrinsics.areEqual(str, "Calendar")) {
         if (Intrinsics.areEqual((String) mutableState2.getValue(), "Calendar")) {
            // Tapping Calendar again cycles to the next calendar view.
            CalendarView calendarView = (CalendarView) calendarViewModel.calendarView.getValue();
            EnumEntries entries = CalendarView.entries;
            // The modulo wraps the last view back to the first. For example, with three views,
            // ordinal 2 gives (2+1)%3 = 0.
            CalendarView calendarView2 = (CalendarView) entries.get((calendarView.ordinal() + 1) % entries.getSize());
            // The pager offset resets before the view changes. The new view is written into copied
            // preferences, the visible range is refreshed, and then the preferences are persisted.
            calendarViewModel.pagerOffset.setIntValue(0);
            calendarViewModel.updatePreferences(CalendarPreferences.copy((CalendarPreferences) calendarViewModel.preferences.getValue(), null, null, null, null, null, calendarView2, null, null, null, 479));
            calendarViewModel.refreshRange();
            calendarViewModel.persistPreferences();
         } else {
            calendarViewModel.showCalendar();
         }
      }
      pushHistory(navHostController, mutableState2, str);
   }

   /**
    * Failures from the cast, from building the intent or from starting the activity are all
    * caught. Each leaves a message in the given state rather than throwing.
    */
   public static final void openInstallerFile(Context context, MutableState mutableState2, File file) {
      Object result;
      try {
         ((AppActivity) context).startActivity(ViewParentUtils.installIntent(context, file));
         result = Unit.INSTANCE;
      } catch (Throwable th) {
         result = new Failure(th);
      }
      // The result holds Unit on success and a Failure otherwise, so a non-null exception means
      // the launch failed.
      if (KotlinResult.exceptionOrNull(result) != null) {
         mutableState2.setValue("Android could not open the installer. Try again.");
      }
   }

   /**
    * Records the tab being left, not the new one. Selecting the already-current tab changes
    * nothing.
    */
   public static final void pushHistory(NavHostController navHostController, MutableState mutableState2, String str) {
      if (!Intrinsics.areEqual(str, (String) mutableState2.getValue())) {
         // Keep the history bounded by dropping the oldest entry.
         if (navHostController.size() >= 32) {
            // Keeps at most 32 entries. With 32 stored, index 0 is dropped before the add, so the
            // size stays 32.
            navHostController.remove(0);
         }
         navHostController.add((String) mutableState2.getValue());
         mutableState2.setValue(str);
      }
   }

   /**
    * Only calendarViewModel is change-checked here. composableFunction's slot comes solely from
    * the caller's bits.
    */
   public static final void NewEventSheet(CalendarViewModel calendarViewModel, NoArgFunction composableFunction, Composer composer, int i) {
      composer.startRestartGroup(1391975766);
      int dirty = i | (composer.changedInstance(calendarViewModel) ? 4 : 2);
      // 0x13 keeps bit 0, the model's unchanged bit (2) and composableFunction's unchanged bit
      // (16). The body is skipped only when the masked value is 18. For example, an unchanged
      // model with caller bits of 16 gives 2+16 = 18.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         // The title, start and end inputs and the error text each start empty. They persist
         // across recompositions until this dialog leaves composition.
         Object titleValue = composer.rememberedValue();
         EmptyMarker empty = ComposerConstants.empty;
         if (titleValue == empty) {
            titleValue = NotificationHelper.mutableStateOf("");
            composer.updateRememberedValue(titleValue);
         }
         MutableState titleInput = (MutableState) titleValue;
         Object startValue = composer.rememberedValue();
         if (startValue == empty) {
            startValue = NotificationHelper.mutableStateOf("");
            composer.updateRememberedValue(startValue);
         }
         MutableState startInput = (MutableState) startValue;
         Object endValue = composer.rememberedValue();
         if (endValue == empty) {
            endValue = NotificationHelper.mutableStateOf("");
            composer.updateRememberedValue(endValue);
         }
         MutableState endInput = (MutableState) endValue;
         Object errorValue = composer.rememberedValue();
         if (errorValue == empty) {
            errorValue = NotificationHelper.mutableStateOf("");
            composer.updateRememberedValue(errorValue);
         }
         MutableState errorMessage = (MutableState) errorValue;
         Object dismissValue = composer.rememberedValue();
         if (dismissValue == empty) {
            // The dismiss handler is built once. It captures composableFunction, the error text
            // and the start input as they were at first composition.
            dismissValue = new EventFormLambda(composableFunction, errorMessage, startInput, (byte) 0);
            composer.updateRememberedValue(dismissValue);
         }
         // The confirm button gets the view model and all four input states, so it can validate
         // the fields and report problems through errorMessage. The body lambda edits the same
         // four states.
         LayoutHelpers.alertDialog((NoArgFunction) dismissValue, ComposeRuntime.composableLambda(38673310, new EventFormContent(calendarViewModel, composableFunction, titleInput, startInput, endInput, errorMessage, (byte) 4), composer),
               null, ComposeRuntime.composableLambda(1765818272, new EventFormButton(composableFunction, errorMessage, startInput, (byte) 8), composer), ComposeDefaults.newEventDialogTitle,
               ComposeRuntime.composableLambda(-2085915229, new DialogContent(titleInput, startInput, endInput, errorMessage), composer), null, 0L, 0L, 0L, 0L, null, composer, 1772592, 16276);
      } else {
         composer.skipToGroupEnd();
      }
      RecomposeScope recomposeScope = composer.endRestartGroup();
      if (recomposeScope != null) {
         // The stored block reruns this dialog with the same view model, callback and caller bits.
         recomposeScope.block = new ContentLambda2(calendarViewModel, composableFunction, i, (byte) 1);
      }
   }
}
