/*
 * A no-argument function that reports whether owner.itemLookup, queried by the id of pair.first,
 * returns an item equal to pair.first. Every mode runs the same check.
 */
package unnamed;

public final class ValueMatcher implements NoArgFunction {
    public final byte mode;
    public final CalendarViewModel2 owner;
    public final ValuePair pair;

    public ValueMatcher(CalendarViewModel2 calendarViewModel2, ValuePair pair, byte mode) {
        this.mode = mode;
        this.owner = calendarViewModel2;
        this.pair = pair;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        ValuePair pair = this.pair;
        CalendarViewModel2 owner = this.owner;

        boolean result;
        switch (mode) {
            case 0:
                // pair.first must be a CalDavCredentials or the cast throws ClassCastException;
                // the Boolean result is boxed on return.
                result = ObjectUtils.areEqual(owner.itemLookup.find(((CalDavCredentials) pair.first).id), pair.first);
                break;
            case 1:
                result = ObjectUtils.areEqual(owner.itemLookup.find(((CalDavCredentials) pair.first).id), pair.first);
                break;
            default:
                result = ObjectUtils.areEqual(owner.itemLookup.find(((CalDavCredentials) pair.first).id), pair.first);
                break;
        }
        return result;
    }
}
