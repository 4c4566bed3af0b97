/*
 * Holds the app's fixed UI text and label groups as static constants, plus three shared layout
 * values built once in the static initializer. Plain strings are wrapped as TextSlot. Labels that
 * need composition are keyed groups from GroupFactory.create, each pairing a numeric key with a
 * renderer whose byte argument chooses the label it draws. TextSlot.of makes a keyed group from
 * fixed text. The class is abstract and declares only static fields, each set once during class
 * initialization and never reassigned.
 */
package unnamed;

public abstract class ComposeDefaults {
    /**
     * Final but left unassigned here; its only value is given in the static block at the end,
     * which runs after every inline initializer in this class.
     */
    public static final CornerRadiusPair cornerRadii;
    /**
     * Two 32-bit float bit patterns packed into one long, one in the high half and one in the low
     * half; the packing is done in the static block.
     */
    public static final long defaultSize;
    /**
     * Built in the static block from defaultSize, so it can only be created once that value
     * exists.
     */
    public static final LayoutSpec defaultLayout;
    /**
     * NaN in both coordinates marks an offset with no value; because NaN == NaN is false in Java,
     * any test of these coordinates must use Float.isNaN rather than compare against this
     * constant's fields.
     */
    public static final OffsetValue unsetOffset = new OffsetValue(Float.NaN, Float.NaN);
    // The fixed labels and icon glyphs of the app's buttons, fields and dialogs (ComposableSingletons).
    public static final TextSlot TITLE_SLOT = new TextSlot("HAM");
    public static final TextSlot ACTION_BUTTON = new TextSlot("Done");
    public static final TextSlot ACTION_BUTTON_ALT = new TextSlot("Remove");
    /** Settings' first button (its onDone): its label is ButtonActionRenderer 21, under ConstantTable's key. */
    public static final ComposableContent defaultButtonStyle = GroupFactory.create(-842192677, new ButtonActionRenderer((byte) 21));
    public static final TextSlot refreshButtonStyle = new TextSlot("Refresh connection status");
    public static final TextSlot pollButtonStyle = new TextSlot("Check for changes");
    /** Privacy & Connection's three confirmed actions: their labels (MenuActionHandler 27-29, ConstantTable's keys). */
    public static final ComposableContent clearCacheButtonStyle = GroupFactory.create(1130255729, new MenuActionHandler((byte) 27));
    public static final ComposableContent clearTasksButtonStyle = GroupFactory.create(1308295400, new MenuActionHandler((byte) 28));
    public static final ComposableContent forgetServerButtonStyle = GroupFactory.create(346670185, new MenuActionHandler((byte) 29));
    /**
     * ReadStatusRow's first and second button labels (modes 0 and 1; it names them in ConstantTable,
     * which stays out of the build). No file holds them or creates those modes
     * (see CalendarTask), so they throw if they were composed.
     */
    public static final ComposableContent firstButtonContent = GroupFactory.create(0, new ComposeFunction3() {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            throw new IllegalStateException("This button is not part of the app");
        }
    });
    /**
     * The same instance as firstButtonContent, not a copy, so composing either field runs the same
     * throwing body.
     */
    public static final ComposableContent secondButtonContent = firstButtonContent;
    /**
     * Same text as refreshButtonContent further down, but held in a separate TextSlot instance.
     */
    public static final TextSlot buttonContent = new TextSlot("Refresh");
    public static final TextSlot editIcon = new TextSlot("Edit");
    /**
     * A single character given as a Unicode escape, paired with the escape in moveDownIcon.
     */
    public static final TextSlot moveUpIcon = new TextSlot("\u2191");
    public static final TextSlot moveDownIcon = new TextSlot("\u2193");
    public static final TextSlot removeIcon = new TextSlot("Remove");
    public static final TextSlot addIcon = new TextSlot("Add group");
    /**
     * leadingIcon and searchIcon hold the same surrogate-pair escape, one character outside the
     * Basic Multilingual Plane, so its String length is 2, not 1.
     */
    public static final TextSlot leadingIcon = new TextSlot("\uD83D\uDD0D");
    /**
     * A single escaped character, so its String length is 1, unlike leadingIcon's.
     */
    public static final TextSlot trailingIcon = new TextSlot("\u2715");
    public static final TextSlot searchIcon = new TextSlot("\uD83D\uDD0D");
    public static final TextSlot addTaskButtonLabel = new TextSlot("Add task");
    public static final TextSlot undoButtonLabel = new TextSlot("Undo");
    /**
     * SettingsLabelAction with bytes 13 and 14 gives the delete dialog's title and text; the same
     * class draws other labels below with bytes 5, 10 to 12, 15, 18, 19 and 25 to 28.
     */
    public static final ComposableContent deleteDialogTitle = GroupFactory.create(131305952, new SettingsLabelAction((byte) 13));
    public static final ComposableContent deleteDialogText = GroupFactory.create(-174328577, new SettingsLabelAction((byte) 14));
    /**
     * These are labels only; the minutes appear in the shown text and no conversion happens here.
     */
    public static final TextSlot durationLabel = new TextSlot("Duration (min)");
    public static final TextSlot bufferLabel = new TextSlot("Travel buffer (min)");
    public static final TextSlot refreshButtonContent = new TextSlot("Refresh");
    public static final TextSlot busyCalendarsDialogTitle = new TextSlot("Busy calendars");
    public static final TextSlot jumpButtonContent = new TextSlot("Today");
    /**
     * Same text as addAction further down, kept as a separate instance.
     */
    public static final TextSlot emptyCalendarsButtonContent = new TextSlot("Connect a calendar");
    public static final TextSlot conflictsDialogTitle = new TextSlot("Conflicts");
    // The update dialogs' titles (ConstantTable handle04 and handle06).
    public static final ComposableContent updateDialogTitle = GroupFactory.create(79944014, new ComposeLabelLambda((byte) 16));
    public static final ComposableContent downloadDialogTitle = GroupFactory.create(-895537413, new ComposeLabelLambda((byte) 25));
    // Settings' Home Assistant labels (ConstantTable handle138, handle139, handle140,
    // handle136).
    public static final ComposableContent homeAssistantAddressLabel = GroupFactory.create(-481116570, new SettingsLabelAction((byte) 18));
    public static final ComposableContent homeAssistantAddressPlaceholder = GroupFactory.create(1028905255, new SettingsLabelAction((byte) 19));
    public static final ComposableContent connectButtonContent = GroupFactory.create(-1462616752, new ButtonActionRenderer((byte) 15));
    public static final ComposableContent reconnectButtonContent = GroupFactory.create(458482336, new ButtonActionRenderer((byte) 13));
    // Settings' Home Assistant queue (CalendarScreens.pendingHomeAssistantChanges; ConstantTable handle152).
    public static final ComposableContent checkPendingHomeAssistantContent = GroupFactory.create(-42327875, new ButtonActionRenderer((byte) 27));
    // Settings' Android calendar labels (ConstantTable handle145, handle142, handle141, handle143, handle144).
    public static final ComposableContent connectAndroidContent = GroupFactory.create(-868835913, new ButtonActionRenderer((byte) 20));
    public static final ComposableContent allowEditingContent = GroupFactory.create(-1822028251, new ButtonActionRenderer((byte) 17));
    public static final ComposableContent disconnectAndroidContent = GroupFactory.create(2010363040, new ButtonActionRenderer((byte) 16));
    public static final ComposableContent createLocalCalendarContent = GroupFactory.create(-595212676, new ButtonActionRenderer((byte) 18));
    public static final ComposableContent removeLocalCalendarContent = GroupFactory.create(-2095849386, new ButtonActionRenderer((byte) 19));
    // Settings' CalDAV and iCloud accounts (CalendarScreens.calendarAccounts): the source options, the
    // form's labels (UiActionFunction's, a left-out file) and the removal button.
    public static final ComposableContent caldavSourceContent = GroupFactory.create(-1567412358, new MessageActionHandler((byte) 13));
    public static final ComposableContent icloudSourceContent = GroupFactory.create(-1738251815, new MessageActionHandler((byte) 12));
    public static final TextSlot caldavAddressLabel = new TextSlot("HTTPS CalDAV server address");
    public static final TextSlot accountNameLabel = new TextSlot("Account email or username");
    public static final TextSlot appPasswordLabel = new TextSlot("App-specific password");
    public static final ComposableContent removeConnectionContent = GroupFactory.create(472655285, new ButtonActionRenderer((byte) 24));
    // The removals' confirmations in Settings (CalendarScreens.confirmRemoval).
    public static final Group removeSubscriptionTitle = GroupFactory.create(2046052764, new DialogActionLambda((byte) 3));
    public static final Group removeSubscriptionText = GroupFactory.create(1875213307, new DialogActionLambda((byte) 4));
    public static final Group removeAccountTitle = GroupFactory.create(1361822459, new DialogActionLambda((byte) 5));
    public static final Group removeAccountText = GroupFactory.create(1190983002, new DialogActionLambda((byte) 6));
    public static final Group discardChangeTitle = GroupFactory.create(494451920, new DialogActionLambda((byte) 7));
    public static final Group discardChangeText = GroupFactory.create(744553199, new DialogActionLambda((byte) 8));
    public static final ComposableContent confirmRemoveContent = GroupFactory.create(-1536402019, new MessageActionHandler((byte) 20));
    public static final ComposableContent cancelRemoveContent = GroupFactory.create(-2088315939, new MessageActionHandler((byte) 21));
    // Settings' pending CalDAV changes (CalendarScreens.pendingCalendarChanges).
    public static final ComposableContent synchronizePendingContent = GroupFactory.create(-1283418466, new MessageActionHandler((byte) 0));
    public static final ComposableContent reviewDetailConflictContent = GroupFactory.create(-1425335330, new MessageActionHandler((byte) 1));
    public static final ComposableContent discardPendingContent = GroupFactory.create(1810409342, new MessageActionHandler((byte) 2));
    public static final ComposableContent applyDetailsContent = GroupFactory.create(-433950243, new MessageActionHandler((byte) 5));
    public static final ComposableContent keepPendingContent = GroupFactory.create(1209880093, new MessageActionHandler((byte) 6));
    /**
     * The two conflict titles and the removal-conflict entry are typed Group, unlike the
     * ComposableContent buttons around them.
     */
    public static final Group detailConflictTitle = GroupFactory.create(1527071101, new SettingsLabelAction((byte) 27));
    public static final Group titleConflictTitle = GroupFactory.create(1591097490, new SettingsLabelAction((byte) 25));
    // ConstantTable.handle167 (left out): "Review calendar removal conflict".
    public static final Group reviewRemovalConflictContent = GroupFactory.create(-499332945, new SettingsLabelAction((byte) 28));
    public static final ComposableContent applyTitleContent = GroupFactory.create(-1903306051, new MessageActionHandler((byte) 3));
    public static final ComposableContent keepTitlePendingContent = GroupFactory.create(1744414974, new MessageActionHandler((byte) 4));
    // Settings' ICS subscriptions (CalendarScreens.icsSubscriptions): the source option, the form's
    // labels (the name's is UiActionFunction's, a left-out file) and the removal button.
    public static final ComposableContent icsSourceContent = GroupFactory.create(-1046330342, new MessageActionHandler((byte) 15));
    public static final TextSlot calendarNameLabel = new TextSlot("Calendar name");
    /**
     * ComposeLabelLambda with bytes 1, 2 and 3, the same class that draws the update dialog titles
     * with bytes 16 and 25.
     */
    public static final ComposableContent icsUrlLabel = GroupFactory.create(1115116842, new ComposeLabelLambda((byte) 1));
    public static final ComposableContent icsUsernameLabel = GroupFactory.create(74825003, new ComposeLabelLambda((byte) 2));
    public static final ComposableContent icsPasswordLabel = GroupFactory.create(-965466836, new ComposeLabelLambda((byte) 3));
    public static final ComposableContent removeSubscriptionContent = GroupFactory.create(1088726810, new ButtonActionRenderer((byte) 26));
    // Settings' pending Home Assistant changes: the discard button (ConstantTable handle153) and its
    // confirmation, UiActionFunction 15 and 16 (a left-out file).
    public static final ComposableContent discardHomeAssistantContent = GroupFactory.create(-1725309659, new ButtonActionRenderer((byte) 28));
    /**
     * TextSlot.of pairs fixed text with its own key and returns a Group, like those from
     * GroupFactory.create; the title's and text's keys differ by one.
     */
    public static final Group discardHomeAssistantTitle = TextSlot.of(-1702964281, "Discard pending Home Assistant change?");
    public static final Group discardHomeAssistantText = TextSlot.of(-1702964282,
            "HAM will remove only its encrypted pending copy. A request that already reached Home Assistant may still take effect; discarding here cannot undo it.");
    // A change awaiting confirmation: its check (ConstantTable handle154) and its reviewed retry's confirmation,
    // UiActionFunction 17 and EventLogAction 21 (left-out files).
    public static final ComposableContent checkHomeAssistantChangeContent = GroupFactory.create(823137664, new ButtonActionRenderer((byte) 29));
    public static final Group retryHomeAssistantTitle = TextSlot.of(-1993808599, "Retry this Home Assistant change?");
    public static final TextSlot retryAfterReviewContent = new TextSlot("Retry after review");
    // Settings' "Copy settings from previous HAM" (ConstantTable handle137).
    public static final ComposableContent copySettingsContent = GroupFactory.create(1442665486, new ButtonActionRenderer((byte) 14));
    // Settings' encrypted local content backup (CalendarScreens.localBackupSection): ConstantTable handle133's
    // button, then the labels of EventLogAction (11-14) and UiActionFunction (12-14), left-out files.
    public static final ComposableContent localBackupContent = GroupFactory.create(222582834, new ButtonActionRenderer((byte) 10));
    /**
     * The leading character is part of the label itself and is shown before the word Settings.
     */
    public static final TextSlot backupBackContent = new TextSlot("‹ Settings");
    public static final TextSlot backupPassphraseLabel = new TextSlot("Backup passphrase");
    public static final TextSlot backupConfirmLabel = new TextSlot("Confirm for export");
    public static final TextSlot saveBackupContent = new TextSlot("Save encrypted backup");
    public static final TextSlot openBackupContent = new TextSlot("Open encrypted backup");
    /**
     * The restore title is a keyed Group; its Restore and Cancel buttons right after are plain
     * slots.
     */
    public static final Group restoreBackupTitle = TextSlot.of(-1866344670, "Restore local content?");
    public static final TextSlot restoreBackupContent = new TextSlot("Restore");
    public static final TextSlot cancelRestoreContent = new TextSlot("Cancel");
    // Settings' display-settings sync (CalendarScreens.preferenceSyncSection): the labels of DialogActionHandler
    // (10-15) and ActionDispatcher (20-27 and its default), left-out files.
    public static final TextSlot syncAddressLabel = new TextSlot("Sync service HTTPS address");
    public static final TextSlot syncFingerprintLabel = new TextSlot("Verified certificate SHA-256 fingerprint");
    public static final TextSlot pairingCodeLabel = new TextSlot("One-time pairing code");
    public static final TextSlot deviceNameLabel = new TextSlot("Name this device");
    public static final TextSlot requestPairingContent = new TextSlot("Request pairing");
    public static final TextSlot completePairingContent = new TextSlot("Complete pairing");
    public static final TextSlot syncNowContent = new TextSlot("Sync display settings now");
    public static final TextSlot useOtherDeviceContent = new TextSlot("Use other device");
    public static final TextSlot keepDeviceContent = new TextSlot("Keep this device");
    public static final TextSlot refreshDevicesContent = new TextSlot("Refresh paired devices");
    public static final TextSlot newSyncAddressLabel = new TextSlot("New HTTPS sync address");
    public static final TextSlot useNewAddressContent = new TextSlot("Verify and use new address");
    public static final TextSlot revokeDeviceContent = new TextSlot("Revoke");
    public static final TextSlot approveDeviceContent = new TextSlot("Approve this device");
    /**
     * The only keyed Group among the sync labels; the others in this block are plain TextSlots.
     */
    public static final Group revokeDeviceTitle = TextSlot.of(1180262529, "Revoke paired device?");
    // The Tasks page's heading of the Home Assistant to-do items (ConstantTable handle121).
    public static final ComposableContent todoListsHeading = GroupFactory.create(-1224002538, new ReminderActionLambda((byte) 24));
    // The install-permission and update-message dialogs' labels (ConstantTable handle09,
    // handle10 and handle13).
    public static final ComposableContent installDialogTitle = GroupFactory.create(-1570903260, new SettingsLabelAction((byte) 5));
    public static final ComposableContent installDialogText = GroupFactory.create(2082977893, new SettingsLabelAction((byte) 10));
    public static final ComposableContent messageDialogTitle = GroupFactory.create(-632371645, new SettingsLabelAction((byte) 15));
    public static final TextSlot newEventDialogTitle = new TextSlot("New event");
    /**
     * Same text as emptyCalendarsButtonContent, held as a distinct instance.
     */
    public static final TextSlot addAction = new TextSlot("Connect a calendar");
    // The calendar settings header (CalendarSettingsContent), labels as in
    // CalendarListContent. The provider options follow the actions' order: all, Android, Home
    // Assistant, CalDAV, ICS.
    public static final TextSlot backButtonContent = new TextSlot("Back");
    public static final TextSlot addSourceButtonContent = new TextSlot("Add calendar source");
    public static final TextSlot groupingButtonContent = new TextSlot("Calendar groups");
    public static final TextSlot acknowledgeReviewButtonContent = new TextSlot("Reviewed");
    public static final TextSlot searchFieldLabel = new TextSlot("Search calendars");
    /**
     * The last four texts are upper-case type names shown as they are; the second matches the name
     * of the CalendarType.ANDROID constant.
     */
    public static final TextSlot firstProviderOptionContent = new TextSlot("All sources");
    public static final TextSlot secondProviderOptionContent = new TextSlot("ANDROID");
    public static final TextSlot thirdProviderOptionContent = new TextSlot("HOME_ASSISTANT");
    public static final TextSlot fourthProviderOptionContent = new TextSlot("CALDAV");
    public static final TextSlot fifthProviderOptionContent = new TextSlot("ICS");
    public static final TextSlot firstVisibilityButtonContent = new TextSlot("Show all");
    public static final TextSlot secondVisibilityButtonContent = new TextSlot("Hide all");
    public static final TextSlot defaultCalendarButtonContent = new TextSlot("Clear Quick Add default");
    /**
     * Read these fields by their text: refreshAction shows Import from image, and each label is
     * fixed here regardless of the field's name.
     */
    public static final TextSlot refreshAction = new TextSlot("Import from image");
    public static final TextSlot importAction = new TextSlot("Import");
    public static final TextSlot photoAction = new TextSlot("Read appointments");
    public static final TextSlot galleryAction = new TextSlot("Choose photo");
    public static final TextSlot cameraAction = new TextSlot("Read flyer");
    public static final TextSlot settingsAction = new TextSlot("Settings");
    public static final TextSlot closeButtonContent = new TextSlot("Close");
    public static final TextSlot submitButtonContent = new TextSlot("Save");
    /**
     * x1 holds the plain Cancel text, the same string as cancelRestoreContent.
     */
    public static final TextSlot x1 = new TextSlot("Cancel");
    /**
     * y1 and z1 are keyed groups drawn by SettingsLabelAction with bytes 11 and 12.
     */
    public static final ComposableContent y1 = GroupFactory.create(2014539296, new SettingsLabelAction((byte) 11));
    public static final ComposableContent z1 = GroupFactory.create(1057265353, new SettingsLabelAction((byte) 12));

    static {
        // The two radii are built from byte arguments 8 and 9 and stored together as one pair.
        CornerRadius cornerRadius = new CornerRadius((byte) 8);
        CornerRadius cornerRadius2 = new CornerRadius((byte) 9);
        cornerRadii = new CornerRadiusPair(cornerRadius, cornerRadius2);
        // Packs 0.01f into both halves of the long
        long highBits = ((long) Float.floatToRawIntBits(0.01f)) << 32;
        // Masking with 0xFFFFFFFF keeps only the low 32 bits. Without the mask, the int of a float
        // with its sign bit set would sign-extend and fill the high half with ones; for the
        // positive 0.01f the mask changes nothing.
        long lowBits = Float.floatToRawIntBits(0.01f) & 4294967295L;
        // OR joins the halves, so Float.intBitsToFloat of either the upper or the lower 32 bits
        // gives back 0.01f.
        defaultSize = highBits | lowBits;
        // Comes last because it reads defaultSize, which is still 0 until the statement before
        // runs.
        defaultLayout = new LayoutSpec(3, new TimestampBox(defaultSize));
    }
}
