/*
 * A no-argument action bound to a CalendarViewModel receiver. When invoked, it launches a
 * CalendarJob in that view model's scope; the job kind depends on which constructor was used.
 */
package unnamed;

public final class CreateLocalCalendarAction extends BoundReference implements Block0 {
    // 0 and 1 launch the same job with different job kinds
    public final byte kind;

    /**
     * This constructor sets kind 1, so invoke takes the default branch and launches job kind 0. It
     * binds arity 0 and the name createLocalCalendar.
     */
    public CreateLocalCalendarAction(Object receiver) {
        this.kind = 1;
        super(0, receiver, CalendarViewModel.class, "createLocalCalendar", "createLocalCalendar()Lkotlinx/coroutines/Job;", 8);
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                CalendarViewModel viewModel = (CalendarViewModel) this.receiver;
                viewModel.getClass();
                // Launched in the view model's scope, so the job's lifetime follows that scope
                // rather than this action.
                Coroutines.launch(Scopes.of(viewModel), null, null, new CalendarJob(viewModel, null, (byte) 1), 3);
                return VoidResult.INSTANCE;
            }
            default: {
                CalendarViewModel viewModel = (CalendarViewModel) this.receiver;
                viewModel.getClass();
                Coroutines.launch(Scopes.of(viewModel), null, null, new CalendarJob(viewModel, null, (byte) 0), 3);
                return VoidResult.INSTANCE;
            }
        }
    }

    /**
     * This general constructor sets kind 0, so invoke launches job kind 1.
     */
    public CreateLocalCalendarAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.kind = 0;
        super(arity, receiver, owner, name, signature, flags);
    }
}
