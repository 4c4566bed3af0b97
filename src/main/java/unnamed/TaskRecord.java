/*
 * One local unscheduled task (the Tasks page; stored encrypted by LocalTaskStore, carried in local
 * backups by BackupCrypto): id, title, optional notes, completed flag and creation time in epoch
 * milliseconds. A value class: equals and hashCode use all five fields. sanitized() (also named
 * copy()) gives the stored form: id, title and notes trimmed, and fails with
 * IllegalArgumentException for a blank id or title, a title over 200 characters, notes over 65536
 * characters or a negative creation time. The task rows read the title as label, the notes as
 * detail and the completed flag as checked. Also named ItemState (in its task sense).
 */
package unnamed;

import java.util.Objects;

public final class TaskRecord {
    public final String id;
    public final String title;
    public final String notes;
    public final boolean completed;
    public final long createdAt;
    /** Other names of title, notes and completed used by the task rows. */
    public final String label;
    public final String detail;
    public final boolean checked;

    public TaskRecord(String id, String title, String notes, boolean completed, long createdAt) {
        this.id = Objects.requireNonNull(id, "id");
        this.title = Objects.requireNonNull(title, "title");
        this.notes = notes == null ? "" : notes;
        this.completed = completed;
        this.createdAt = createdAt;
        this.label = this.title;
        this.detail = this.notes;
        this.checked = completed;
    }

    public final TaskRecord sanitized() {
        String cleanId = this.id.trim();
        String cleanTitle = this.title.trim();
        String cleanNotes = this.notes.trim();
        if (cleanId.isEmpty() || cleanId.length() > 256) {
            throw new IllegalArgumentException("Invalid task identity");
        }
        if (cleanTitle.isEmpty() || cleanTitle.length() > 200) {
            throw new IllegalArgumentException("Enter a task title (up to 200 characters)");
        }
        if (cleanNotes.length() > 65536) {
            throw new IllegalArgumentException("Notes are too long (up to 65536 characters)");
        }
        if (this.createdAt < 0L) {
            throw new IllegalArgumentException("Invalid task creation time");
        }
        return new TaskRecord(cleanId, cleanTitle, cleanNotes, this.completed, this.createdAt);
    }

    public final TaskRecord copy() {
        return sanitized();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaskRecord)) {
            return false;
        }
        TaskRecord task = (TaskRecord) other;
        return this.id.equals(task.id) && this.title.equals(task.title) && this.notes.equals(task.notes)
                && this.completed == task.completed && this.createdAt == task.createdAt;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.id, this.title, this.notes, this.completed, this.createdAt);
    }

    @Override
    public final String toString() {
        return "TaskRecord(id=" + this.id + ", title=" + this.title + ", notes=" + this.notes
                + ", completed=" + this.completed + ", createdAt=" + this.createdAt + ")";
    }
}
