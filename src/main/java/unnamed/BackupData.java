/*
 * The content of a HAM local backup (BackupCrypto encrypts and decrypts it): the local tasks and
 * the event templates (EventTemplate). The restore steps read the tasks as mainPart and the
 * templates as templatePart. A value class over both lists.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class BackupData {
    public final List<TaskRecord> tasks;
    /** The event templates, a list of EventTemplate. */
    public final List templates;
    /** Other names of tasks and templates used by the restore steps. */
    public final List<TaskRecord> mainPart;
    public final List templatePart;

    /** Other names of tasks and templates (SeriesEditTask's backup import, where BackupData is CalendarOption). */
    public final List<TaskRecord> sources;
    public final List passphrases;
    /** Other names of tasks and templates (SyncTask bodies 7 and 8, where BackupData is CalendarOption). */
    public final List<TaskRecord> sourceKey;
    public final List passphraseKey;

    public BackupData(List<TaskRecord> tasks, List templates) {
        this.tasks = Objects.requireNonNull(tasks, "tasks");
        this.templates = Objects.requireNonNull(templates, "templates");
        this.mainPart = tasks;
        this.templatePart = templates;
        this.sources = tasks;
        this.passphrases = templates;
        this.sourceKey = tasks;
        this.passphraseKey = templates;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackupData)) {
            return false;
        }
        BackupData data = (BackupData) other;
        return this.tasks.equals(data.tasks) && this.templates.equals(data.templates);
    }

    @Override
    public final int hashCode() {
        return this.tasks.hashCode() * 31 + this.templates.hashCode();
    }

    @Override
    public final String toString() {
        return "BackupData(tasks=" + this.tasks + ", templates=" + this.templates + ")";
    }
}
