/*
 * Obfuscated holder (Compose runtime's IntState helpers): E = the int value a state holds
 * (MutableIntState.getIntValue read through a plain MutableState).
 */
package unnamed;

public final class o91 {
    private o91() {
    }

    public static int E(MutableState state) {
        return ((Number) state.getValue()).intValue();
    }
}
