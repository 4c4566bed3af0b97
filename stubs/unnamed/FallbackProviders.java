/*
 * Stand-in for the two one-sided cases of Compose foundation's ProvideDefaultPlatformTextContextMenuProviders:
 * content(modifier, content, composer, changed) puts the default toolbar provider (OptionalLocals.localConfig)
 * in place where only the dropdown provider was, around a Box of content. LOCAL is Compose UI's
 * LocalTextToolbar as these providers read it (on the host ToolbarHandle.HIDDEN).
 */
package unnamed;

public final class FallbackProviders {
    public static final CompositionLocal<Object> LOCAL = new CompositionLocal<>(
            (kotlin.jvm.functions.Function0<Object>) () -> ToolbarHandle.HIDDEN, "LocalTextToolbar");

    private FallbackProviders() {
    }

    public static void content(Modifier modifier, TwoArgFunction content, Composer composer, int changed) {
        RememberedConfig config = ComposeState.rememberConfig(NodeHelpers.DEFAULT_CONFIG, composer, 6);
        CompositionLocal.provide(new ProvidedValue[]{OptionalLocals.localConfig.provides(config)},
                new TwoArgFunction() {
                    @Override
                    public Object invoke(Object c, Object flags) {
                        ContentBox.box(modifier, HomeAssistantUtils.TOP_START, content, (Composer) c, 0);
                        return kotlin.Unit.INSTANCE;
                    }
                }, composer, 0);
    }
}
