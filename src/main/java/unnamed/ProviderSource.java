/*
 * A lifecycle-aware type that exposes a back-pressed dispatcher as its source.
 */
package unnamed;

public interface ProviderSource extends Lifecycled {
    BackPressedDispatcher getSource();
}
