/*
 * The checked description and location of the event details' description dialog.
 */
package unnamed;

public final class DetailsInput {
    public final String description;
    public final String location;

    public DetailsInput(String description, String location) {
        this.description = description;
        this.location = location;
    }
}
