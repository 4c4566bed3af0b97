/*
 * An event description split into its visible text and the screenshot reference that HAM appends to the
 * Home Assistant events it creates from a screenshot ("HAM screenshot: ham-attachment://<id>" and the
 * "Open in HAM on a connected device." line after it). PATTERN's group 1 is the reference; suffix is null
 * when the description carries none.
 */
package unnamed;

public final class TitleParts {
    public static final RegexPattern PATTERN = new RegexPattern(
            "\\s*HAM screenshot: (ham-attachment://[0-9a-f-]{36})\\s*(?:Open in HAM on a connected device\\.)?");

    public final String text;
    public final String suffix;
    /** Other name of text (the description without the screenshot reference). */
    public final String cleanText;

    public TitleParts(String text, String suffix) {
        this.text = text;
        this.suffix = suffix;
        this.cleanText = text;
    }

    /** An edited visible text with the screenshot reference appended again as HAM writes it (unchanged without one). */
    public String reconstruct(String edited) {
        String visible = edited == null ? "" : edited.trim();
        if (suffix == null) {
            return visible;
        }
        String reference = "HAM screenshot: " + suffix + "\nOpen in HAM on a connected device.";
        return visible.isEmpty() ? reference : visible + "\n\n" + reference;
    }
}
