/*
 * A position within a count, both Int states (mutableIntStateOf): position is the current index,
 * total the number of items.
 */
package unnamed;

public final class PositionState {
    public final CalendarViewModel2.IntValueState position;
    public final CalendarViewModel2.IntValueState total;

    public PositionState(int position, int total) {
        this.position = new CalendarViewModel2.IntValueState(position);
        this.total = new CalendarViewModel2.IntValueState(total);
    }
}
