/*
 * Stand-in for the typography CompositionLocal under the name TextStyleKey (ReminderActionLambda reads
 * its TextStyles through key): the same local as LocalSettings.KEY.
 */
package unnamed;

public final class TextStyleKey {
    private TextStyleKey() {
    }

    public static final CompositionLocal<Object> key = LocalSettings.KEY;
}
