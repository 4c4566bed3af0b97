/*
 * Producer that reads status from a CalendarUiStateHolder. Kinds 0 and 2 return the stored status
 * field. Kind 1 and any other kind call statusSource.produce() on every request and cast the
 * result to Status.
 */
package unnamed;

public final class CalendarUiStateProvider implements Producer {
    public final byte kind;
    public final CalendarUiStateHolder viewModel;

    public CalendarUiStateProvider(CalendarUiStateHolder viewModel, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object produce() {
        byte kind = this.kind;
        CalendarUiStateHolder holder = this.viewModel;
        switch (kind) {
            case 0:
                return holder.status;
            case 1:
                // Produces a fresh value on each call instead of reading the cached field.
                return (Status) holder.statusSource.produce();
            case 2:
                return holder.status;
            default:
                return (Status) holder.statusSource.produce();
        }
    }
}
