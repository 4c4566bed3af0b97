/*
 * Stand-in for Compose foundation's collectIsFocusedAsState (called as WidgetUpdater.collectFocus):
 * a remembered state, true while the interaction source holds a focus interaction that no unfocus has
 * ended.
 */
package unnamed;

public final class WidgetUpdater {
    private WidgetUpdater() {
    }

    public static State collectFocus(Elevation source, Composer composer, int changed) {
        Object slot = composer.rememberedValue();
        if (!(slot instanceof SnapshotMutableState)) {
            SnapshotMutableState<Boolean> focused = StateFactory.mutableStateOf(focused(source));
            if (source != null) {
                source.addListener(interaction -> {
                    focused.setValue(focused(source));
                    return kotlin.Unit.INSTANCE;
                });
            }
            slot = focused;
            composer.updateRememberedValue(slot);
        }
        return (State) slot;
    }

    private static boolean focused(Elevation source) {
        int open = 0;
        if (source != null) {
            for (Object interaction : source.interactions) {
                String name = interaction.getClass().getSimpleName();
                if (name.endsWith("Unfocus")) {
                    open = Math.max(0, open - 1);
                } else if (name.endsWith("Focus")) {
                    open++;
                }
            }
        }
        return open > 0;
    }

    /** The default text context menu dropdown provider reading the text's place through coordinates, remembered here. */
    public static RememberedHandle rememberHandle(NoArgFunction coordinates, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof RememberedHandle) || ((RememberedHandle) remembered).coordinates != coordinates) {
            remembered = new RememberedHandle(coordinates);
            composer.updateRememberedValue(remembered);
        }
        return (RememberedHandle) remembered;
    }

    /**
     * The other one-sided case of ProvideDefaultPlatformTextContextMenuProviders: puts the default dropdown
     * provider (OptionalLocals.localHandle) in place where only the toolbar provider was, around a Box of
     * content. The Box's coordinates are never laid out on the host.
     */
    public static void singleLocalContent(Modifier modifier, TwoArgFunction content, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (!(remembered instanceof SnapshotMutableState)) {
            remembered = new SnapshotMutableState<Object>(null, EqualityPolicy.NeverEqualPolicy);
            composer.updateRememberedValue(remembered);
        }
        MutableState coordinates = (MutableState) remembered;
        RememberedHandle handle = rememberHandle(new ToggleStateAction(coordinates, (byte) 1), composer, 0);
        CompositionLocal.provide(new ProvidedValue[]{OptionalLocals.localHandle.provides(handle)},
                new TwoArgFunction() {
                    @Override
                    public Object invoke(Object c, Object flags) {
                        ContentBox.box(modifier, HomeAssistantUtils.TOP_START, content, (Composer) c, 0);
                        return kotlin.Unit.INSTANCE;
                    }
                }, composer, 0);
    }

    /** A time typed as H:mm or HH:mm (the event editor's parser, ApiService.parseTime); null when it is not one. */
    public static java.time.LocalTime parseTime(String text) {
        return ApiService.parseTime(text);
    }

    /** kotlinx's coroutineScope { block }: runs block in a child scope and waits for it and its children. */
    public static Object runScoped(Object block, kotlin.coroutines.Continuation continuation) {
        return Scopes.coroutineScope((kotlin.jvm.functions.Function2) block, continuation);
    }
}
