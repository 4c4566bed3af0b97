/*
 * An R8-merged static holder of Compose foundation size and padding helpers, as TaskComponents and
 * LambdaDispatcher reach them: dp(bottom) = PaddingValues(bottom = bottom) (material3's dialog title and
 * icon paddings) and heightIn(modifier, min, max, defaults) (PaddingFactory.height). Kept as data; nothing
 * measures them here. button is material3's TextButton as ReadStatusRow calls it (ButtonComposable).
 */
package unnamed;

public final class Sizing {
    private Sizing() {
    }

    public static FixedInsets dp(float bottom) {
        return new FixedInsets(0.0F, 0.0F, 0.0F, bottom);
    }

    public static Modifier heightIn(Modifier modifier, float min, float max, int defaults) {
        return PaddingFactory.height(modifier, min, max, defaults);
    }

    /** heightIn under the name the event form calls. */
    public static Modifier limitHeight(Modifier modifier, float min, float max, int defaults) {
        return heightIn(modifier, min, max, defaults);
    }

    public static void button(Object... a) {
        ButtonComposable.textButton(a);
    }

    /** Modifier.fillMaxWidth(). */
    public static Modifier fillWidth(Modifier modifier) {
        return modifier.then(PaddingFactory.fillMaxWidth);
    }
}
