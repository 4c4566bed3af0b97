/*
 * A colour the user can pick for a calendar or a task (name as shown, packed colour).
 */
package unnamed;

public final class ColorOption {
    public final String name;
    public final long color;

    public ColorOption(String name, long color) {
        this.name = name;
        this.color = color;
    }
}
