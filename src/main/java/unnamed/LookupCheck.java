/*
 * Boxed-boolean check that looks up key in the view model's itemLookup and reports whether the
 * item found equals expected, as decided by Equality.areEqual.
 */
package unnamed;

public final class LookupCheck implements NoArgFunction {
    public final CalendarViewModel2 viewModel;
    public final String key;
    public final CalDavCredentials expected;
    public final byte kind;

    public LookupCheck(CalendarViewModel2 viewModel, String key, CalDavCredentials expected, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.key = key;
        this.expected = expected;
    }

    @Override
    public final Object invoke() {
        // Every kind runs the same lookup and comparison, so the stored kind has no effect on the
        // answer.
        switch(this.kind) {
            case 0: {
                return ObjectUtils.areEqual(this.viewModel.itemLookup.find(this.key), this.expected);
            }
            case 1: {
                return ObjectUtils.areEqual(this.viewModel.itemLookup.find(this.key), this.expected);
            }
            case 2: {
                return ObjectUtils.areEqual(this.viewModel.itemLookup.find(this.key), this.expected);
            }
            default: {
                return ObjectUtils.areEqual(this.viewModel.itemLookup.find(this.key), this.expected);
            }
        }
    }
}
