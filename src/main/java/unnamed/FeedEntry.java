/*
 * The kind of media a picker request asks for (androidx.activity's VisualMediaType as the photo
 * picker contract reads it from CalendarSourceHolder.feed): its MIME type, e.g. "image/*".
 */
package unnamed;

public final class FeedEntry {
    public final String mimeType;

    public FeedEntry(String mimeType) {
        this.mimeType = mimeType;
    }
}
