/*
 * A pending removal whose server copy changed its ETag but not its content: the title and details the
 * review shows before the user confirms the conditional removal.
 */
package unnamed;

public final class RemovalReview {
    public final String title;
    public final String details;

    public RemovalReview(String title, String details) {
        this.title = title;
        this.details = details;
    }
}
