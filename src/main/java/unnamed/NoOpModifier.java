/*
 * Stateless empty modifier singleton: folds return the initial value unchanged, all() holds
 * vacuously, and then() returns the other modifier, so this one drops out of any chain.
 */
package unnamed;

public final class NoOpModifier implements Modifier {
    public static final NoOpModifier INSTANCE = new NoOpModifier();
    /** Other names of the empty modifier: DefaultModifier.empty / DefaultModifier.base, gf1.a (obfuscated). */
    public static final NoOpModifier empty = INSTANCE, base = INSTANCE, a = INSTANCE;
    /** The same singleton under the name CalendarScreens reads (NoOpModifier.instance). */
    public static final NoOpModifier instance = INSTANCE;

    @Override
    public final Object foldIn(TwoArgFunction operation, Object initial) {
        return initial;
    }

    @Override
    public final boolean all(OneArgFunction predicate) {
        return true;
    }

    @Override
    public final Modifier then(Modifier other) {
        return other;
    }

    @Override
    public final String toString() {
        return "Modifier";
    }
}
