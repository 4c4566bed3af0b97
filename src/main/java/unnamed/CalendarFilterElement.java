/*
 * Bridges a CalendarFilter into a CalendarFilterNode: create builds a new node and update rewrites
 * an existing one, and both set the filter and turn the node on. Equality and the hash code depend
 * only on the filter, so two elements with equal filters compare equal.
 */
package unnamed;

public final class CalendarFilterElement extends ModifierNodeElement {
    public final CalendarFilter calendarFilter;

    public CalendarFilterElement(CalendarFilter calendarFilter) {
        this.calendarFilter = calendarFilter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CalendarFilterElement)) {
            return false;
        }
        CalendarFilterElement calendarFilterElement = (CalendarFilterElement) obj;
        return ObjectUtils.areEqual(this.calendarFilter, calendarFilterElement.calendarFilter);
    }

    @Override
    public final ModifierNode create() {
        CalendarFilterNode calendarFilterNode = new CalendarFilterNode();
        calendarFilterNode.filter = this.calendarFilter;
        calendarFilterNode.enabled = true;
        return calendarFilterNode;
    }

    @Override
    public final void update(ModifierNode node) {
        // Unchecked cast: the node passed in must be a CalendarFilterNode, or a ClassCastException
        // is thrown.
        CalendarFilterNode calendarFilterNode = (CalendarFilterNode) node;
        calendarFilterNode.filter = this.calendarFilter;
        calendarFilterNode.enabled = true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + ResourceUtils2.hashBoolean(this.calendarFilter.hashCode() * 31, 31, false);
    }
}
