/*
 * Stand-in for Compose's Composer under the name Composer2, as ReadStatusRow casts its composer
 * argument: the calls that file makes, which Composer (the one composer) answers.
 */
package unnamed;

public interface Composer2 {
    boolean shouldExecute(int flags, boolean parametersChanged);

    boolean changedInstance(Object value);

    boolean changed(Object value);

    Object rememberedValue();

    void updateRememberedValue(Object value);

    void skipToGroupEnd();
}
