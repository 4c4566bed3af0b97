/*
 * Byte-tagged actions and dialog buttons. Dialog buttons (content lambdas of (composer, changed)) that
 * close their dialog through one state: 29 "Cancel" (privacy confirmation: null), 12 "Cancel" (group
 * editor: false), 15 "Cancel" (pending removal: null), 28 "Cancel" (task deletion: null), 7 "OK" (busy
 * calendars: false), 8 "Close" (conflicts: false); 13 is the group editor's title ("Edit group" while a
 * group is being edited, else "New group"). Kinds 0-3 are HomeScreenLambda's bound function references
 * over (flag, nav, screen) (NoArgFunction): each lowers the flag and goes to the Settings screen through
 * the navigation history.
 */
package unnamed;

public final class ActionLambda extends FunctionReference implements NoArgFunction, TwoArgFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte tag;

    public ActionLambda(Object state, byte tag) {
        this(state, null, null, tag);
    }

    public ActionLambda(Object first, Object second, Object third, byte tag) {
        super(0, first, ActionLambda.class, "openSettings", "openSettings()V", 0);
        this.first = first;
        this.second = second;
        this.third = third;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        if (first instanceof MutableState && ((MutableState) first).getValue() instanceof Boolean) {
            ((MutableState) first).setValue(Boolean.FALSE);
        }
        CalendarScreens.pushHistory((NavHostController) second, (MutableState) third, "Settings");
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        MutableState state = (MutableState) first;
        if (tag == 13) {
            Text.text(state.getValue() != null ? "Edit group" : "New group", null, 0L, 0L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070);
            return kotlin.Unit.INSTANCE;
        }
        String label = tag == 7 ? "OK" : tag == 8 ? "Close" : "Cancel";
        Object closed = tag == 7 || tag == 8 || tag == 12 ? Boolean.FALSE : null;
        ButtonComposable.textButton(new Close(state, closed), null, true, new TextSlot(label), composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }

    /** The button's action: the dialog's state back to its closed value. */
    static final class Close implements NoArgFunction {
        final MutableState state;
        final Object closed;

        Close(MutableState state, Object closed) {
            this.state = state;
            this.closed = closed;
        }

        @Override
        public Object invoke() {
            state.setValue(closed);
            return kotlin.Unit.INSTANCE;
        }
    }
}
