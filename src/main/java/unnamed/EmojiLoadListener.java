/*
 * Reacts to initialization finishing by posting a DelayedTask to the main looper, then
 * unregistering itself from the registry so later notifications do nothing.
 */
package unnamed;

import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiLoadListener implements InitializationListener {
    public final EmojiRegistry registry;

    public EmojiLoadListener(EmojiCompatInitializer initializer, EmojiRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void onInitialized(InitResult initResult) {
        // The task is not run inline: it runs on the main thread 500 ms after this callback
        // returns.
        HandlerFactory.createAsync(Looper.getMainLooper()).postDelayed(new DelayedTask(), 500L);
        this.registry.removeObserver(this);
    }
}
