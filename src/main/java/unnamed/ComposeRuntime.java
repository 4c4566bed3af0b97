/*
 * Compose's rememberComposableLambda(key, tracked = true, block, composer): the composable lambda
 * (a ComposableLambda2 made by GroupFactory, of type Group) that the composer remembers at this place,
 * its block replaced by the newest one at each composition. Other names of it: kn1.S,
 * ComposeRuntime.rememberLambda / S. (ComposeRuntime is a merged holder; its other
 * members, hint, copyTo, copyStream, readBytes, requireCoordinator, ownerOf, pop, renderSurface ...,
 * are other things and are not here.)
 */
package unnamed;


public final class ComposeRuntime {
    /** The "Flyer Events" screen (FlyerEventsScreen.show). */
    public static void flyerEventsScreen(CalendarViewModel2 viewModel, android.net.Uri flyerUri, NoArgFunction onBack,
            OneArgFunction onDateSelected, Composer composer, int changed) {
        FlyerEventsScreen.show(viewModel, flyerUri, onBack, onDateSelected, composer, changed);
    }

    /** kotlin.io readBytes of a stream (PreferenceSyncConnectionStore). */
    public static byte[] readBytes(java.io.InputStream stream) throws java.io.IOException {
        return Closeables.readBytes(stream);
    }

    /** kotlin.io copyTo of a stream (ByteStreamsKt.copyTo, default buffer): the count of bytes copied (OcrTask). */
    public static long copyTo(java.io.InputStream in, java.io.OutputStream out) throws java.io.IOException {
        return kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
    }

    private ComposeRuntime() {
    }

    /** rememberComposableLambda: the remembered composable lambda of key, now running block. */
    public static Group composableLambda(int key, Object block, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof Group) {
            setBlock((Group) remembered, block);
            return (Group) remembered;
        }
        Group lambda = GroupFactory.composableLambda(key, true, block);
        composer.updateRememberedValue(lambda);
        return lambda;
    }

    public static Group rememberLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static Group S(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    /**
     * ComposableLambdaImpl.update(block): the lambda's content becomes block, and when it is another
     * block the scopes that read the lambda (ComposableLambda2.recordReadOf) compose again with it.
     */
    private static void setBlock(Group lambda, Object block) {
        ComposableLambda2 tracked = (ComposableLambda2) lambda;
        if (tracked.content == block) {
            return;
        }
        tracked.content = block;
        if (tracked.shouldTrack) {
            if (tracked.previousScope != null) {
                tracked.previousScope.invalidate();
                tracked.previousScope = null;
            }
            if (tracked.invalidations != null) {
                for (Object scope : tracked.invalidations) {
                    ((RecomposeScope) scope).invalidate();
                }
                tracked.invalidations.clear();
            }
        }
    }
}
