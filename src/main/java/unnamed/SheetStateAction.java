/*
 * Runs one of three drawer actions chosen by the action byte. Values 0 and 1 launch a
 * SheetStateJob on the scope. Any other value first asks the drawer's confirmStateChange about
 * Closed and launches a job only if it agrees.
 */
package unnamed;

public final class SheetStateAction implements ComposableFunction {
    public final byte action;
    public final TaskScope scope;
    public final DrawerController drawerState;

    /**
     * This constructor always fixes action to 2, which selects the default branch.
     */
    public SheetStateAction(DrawerController drawerState, TaskScope scope) {
        this.action = 2;
        this.drawerState = drawerState;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                ComposeHelpers.createJobWithDefaults(this.scope, null, null, new SheetStateJob(this.drawerState, null, (byte) 2), 3);
                return UnitResult.INSTANCE;
            case 1:
                ComposeHelpers.createJobWithDefaults(this.scope, null, null, new SheetStateJob(this.drawerState, null, (byte) 1), 3);
                return UnitResult.INSTANCE;
            // This branch returns Boolean.TRUE whether or not confirmStateChange allowed the job;
            // the other branches return UnitResult.
            default:
                if ((Boolean) this.drawerState.confirmStateChange.invoke(OpenClosedState.Closed)) {
                    ComposeHelpers.createJobWithDefaults(this.scope, null, null, new SheetStateJob(this.drawerState, null, (byte) 5), 3);
                }
                return Boolean.TRUE;
        }
    }

    public SheetStateAction(TaskScope scope, DrawerController drawerState, byte action) {
        this.action = action;
        this.scope = scope;
        this.drawerState = drawerState;
    }
}
