/*
 * Value object for one copy request: an id, the draft to write, a source id and name, and an
 * optional moveSource event. equals, hashCode and toString cover all five fields, so two requests
 * with the same id but different drafts are not equal.
 */
package unnamed;

import java.util.UUID;

public class EventCopyRequest {
    public final UUID id;
    public final IcsImportDraft draft;
    public final CalendarEvent moveSource;
    public final String sourceId;
    public final String sourceName;
    /**
     * The names EventFormLoader reads when it hands the request to the editor form: the drafts to
     * review (this one), the source calendar's id and name (the calendar a copy may not go to), and the
     * event a move removes afterwards.
     */
    public final java.util.List<IcsImportDraft> dates;
    public final String startTime;
    public final String endTime;
    public final CalendarEvent calendar;

    /**
     * draft, sourceId and sourceName are null-checked; moveSource may be null, and id is not
     * checked.
     */
    public EventCopyRequest(UUID id, IcsImportDraft draft, String sourceId, String sourceName, CalendarEvent moveSource) {
        draft.getClass();
        sourceId.getClass();
        sourceName.getClass();
        this.id = id;
        this.draft = draft;
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.moveSource = moveSource;
        this.dates = java.util.Collections.singletonList(draft);
        this.startTime = sourceId;
        this.endTime = sourceName;
        this.calendar = moveSource;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance returns true at once. Otherwise id is compared with equals and the
        // other four fields through sw0.f.
        if (this != o) {
            if (o instanceof EventCopyRequest) {
                EventCopyRequest request = (EventCopyRequest) o;
                if (this.id.equals(request.id) && ObjectUtils.f(this.draft, request.draft) && ObjectUtils.f(this.sourceId, request.sourceId) && ObjectUtils.f(this.sourceName, request.sourceName) && ObjectUtils.f(this.moveSource, request.moveSource)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.id.hashCode() * 31;
        int result = FormatUtils.combineHash(FormatUtils.combineHash((this.draft.hashCode() + hash) * 31, 31, this.sourceId), 31, this.sourceName);
        CalendarEvent moveSource = this.moveSource;
        // A null moveSource adds 0, so requests without one still hash consistently.
        return result + (moveSource == null ? 0 : moveSource.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventCopyRequest(id=");
        sb.append(this.id);
        sb.append(", draft=");
        sb.append(this.draft);
        sb.append(", sourceId=");
        StringConcat.x(sb, this.sourceId, ", sourceName=", this.sourceName, ", moveSource=");
        sb.append(this.moveSource);
        sb.append(")");
        return sb.toString();
    }
}
