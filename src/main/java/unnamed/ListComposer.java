/*
 * A row transform of the appointment review list, chosen by kind; kind 7 (the one the code makes)
 * files a reviewed appointment under the chosen calendar: a copy of the row with that calendar's
 * id, every other field kept.
 */
package unnamed;

public final class ListComposer implements OneArgFunction {
    public final byte kind;
    public final CalendarSource2 source;

    public ListComposer(CalendarSource2 source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke(Object row) {
        if (kind != 7) {
            throw new IllegalArgumentException("No list transform of kind " + kind);
        }
        return AppointmentReviewRow.copy((AppointmentReviewRow) row, null, null, null, null, null, null, source.id, false,
                null, null, null, false, false, 0xFEFF);
    }
}
