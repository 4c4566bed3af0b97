/*
 * What the update notice shows: the version the update server offers and its release notes (null or
 * blank: none).
 */
package unnamed;

public final class ReminderFormField {
    public final String availableVersion;
    public final String notes;

    public ReminderFormField(String availableVersion, String notes) {
        this.availableVersion = availableVersion;
        this.notes = notes;
    }
}
