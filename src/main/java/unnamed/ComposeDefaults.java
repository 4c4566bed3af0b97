package unnamed;

public abstract class ComposeDefaults {
    public static final CornerRadiusPair cornerRadii;
    public static final long defaultSize;
    public static final LayoutSpec defaultLayout;
    /**
     * NaN never equals itself, so test these coordinates with isNaN, not ==.
     */
    public static final OffsetValue unsetOffset = new OffsetValue(Float.NaN, Float.NaN);
    // The fixed labels and icon glyphs of the app's buttons, fields and dialogs (ComposableSingletons).
    public static final TextLabel TITLE_SLOT = new TextLabel("HAM");
    public static final TextLabel ACTION_BUTTON = new TextLabel("Done");
    public static final TextLabel ACTION_BUTTON_ALT = new TextLabel("Remove");
    public static final TextLabel defaultButtonStyle = new TextLabel("Back to calendar");
    public static final TextLabel refreshButtonStyle = new TextLabel("Refresh connection status");
    public static final TextLabel pollButtonStyle = new TextLabel("Check for changes");
    public static final TextLabel clearCacheButtonStyle = new TextLabel("Clear cached calendar data");
    public static final TextLabel clearTasksButtonStyle = new TextLabel("Clear local tasks");
    public static final TextLabel forgetServerButtonStyle = new TextLabel("Forget server");
    public static final TextLabel buttonContent = new TextLabel("Refresh");
    public static final TextLabel editIcon = new TextLabel("Edit");
    public static final TextLabel moveUpIcon = new TextLabel("\u2191");
    public static final TextLabel moveDownIcon = new TextLabel("\u2193");
    public static final TextLabel removeIcon = new TextLabel("Remove");
    public static final TextLabel addIcon = new TextLabel("Add group");
    public static final TextLabel leadingIcon = new TextLabel("\uD83D\uDD0D");
    public static final TextLabel trailingIcon = new TextLabel("\u2715");
    public static final TextLabel searchIcon = new TextLabel("\uD83D\uDD0D");
    public static final TextLabel addTaskButtonLabel = new TextLabel("Add task");
    public static final TextLabel undoButtonLabel = new TextLabel("Undo");
    public static final TextLabel deleteDialogTitle = new TextLabel("Delete task?");
    public static final TextLabel deleteDialogText = new TextLabel("This task will be removed.");
    public static final TextLabel durationLabel = new TextLabel("Duration (min)");
    public static final TextLabel bufferLabel = new TextLabel("Travel buffer (min)");
    public static final TextLabel refreshButtonContent = new TextLabel("Refresh");
    public static final TextLabel busyCalendarsDialogTitle = new TextLabel("Busy calendars");
    public static final TextLabel jumpButtonContent = new TextLabel("Today");
    public static final TextLabel emptyCalendarsButtonContent = new TextLabel("Connect a calendar");
    public static final TextLabel conflictsDialogTitle = new TextLabel("Conflicts");
    public static final TextLabel updateDialogTitle = new TextLabel("Update available");
    public static final TextLabel downloadDialogTitle = new TextLabel("Downloading update");
    public static final TextLabel installDialogTitle = new TextLabel("Install update");
    public static final TextLabel installDialogText = new TextLabel("The update has been downloaded. Install it now?");
    public static final TextLabel messageDialogTitle = new TextLabel("Update");
    public static final TextLabel newEventDialogTitle = new TextLabel("New event");
    public static final TextLabel addAction = new TextLabel("Connect a calendar");
    // The calendar settings header (CalendarSettingsContent); labels invented, short and plain, as in
    // CalendarListContent. The provider options follow the actions' order: all, Android, Home
    // Assistant, CalDAV, ICS.
    public static final TextLabel backButtonContent = new TextLabel("Back");
    public static final TextLabel addSourceButtonContent = new TextLabel("Add calendar source");
    public static final TextLabel groupingButtonContent = new TextLabel("Calendar groups");
    public static final TextLabel acknowledgeReviewButtonContent = new TextLabel("Reviewed");
    public static final TextLabel searchFieldLabel = new TextLabel("Search calendars");
    public static final TextLabel firstProviderOptionContent = new TextLabel("All sources");
    public static final TextLabel secondProviderOptionContent = new TextLabel("ANDROID");
    public static final TextLabel thirdProviderOptionContent = new TextLabel("HOME_ASSISTANT");
    public static final TextLabel fourthProviderOptionContent = new TextLabel("CALDAV");
    public static final TextLabel fifthProviderOptionContent = new TextLabel("ICS");
    public static final TextLabel firstVisibilityButtonContent = new TextLabel("Show all");
    public static final TextLabel secondVisibilityButtonContent = new TextLabel("Hide all");
    public static final TextLabel defaultCalendarButtonContent = new TextLabel("Clear Quick Add default");
    public static final TextLabel refreshAction = new TextLabel("Import from image");
    public static final TextLabel importAction = new TextLabel("Import");
    public static final TextLabel photoAction = new TextLabel("Read appointments");
    public static final TextLabel galleryAction = new TextLabel("Choose photo");
    public static final TextLabel cameraAction = new TextLabel("Take photo");
    public static final TextLabel settingsAction = new TextLabel("Settings");
    public static final TextLabel closeButtonContent = new TextLabel("Close");
    public static final TextLabel submitButtonContent = new TextLabel("Save");
    public static final TextLabel x1 = new TextLabel("Cancel");
    public static final TextLabel y1 = new TextLabel("Title");
    public static final TextLabel z1 = new TextLabel("Subtitle");

    static {
        CornerRadius cornerRadius = new CornerRadius((byte) 8);
        CornerRadius cornerRadius2 = new CornerRadius((byte) 9);
        cornerRadii = new CornerRadiusPair(cornerRadius, cornerRadius2);
        // Packs 0.01f into both halves of the long
        long highBits = ((long) Float.floatToRawIntBits(0.01f)) << 32;
        // Masking stops sign extension of the int from setting the high 32 bits.
        long lowBits = Float.floatToRawIntBits(0.01f) & 4294967295L;
        defaultSize = highBits | lowBits;
        defaultLayout = new LayoutSpec(3, new TimestampBox(defaultSize));
    }
}
