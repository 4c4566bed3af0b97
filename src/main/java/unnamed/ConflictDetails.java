/*
 * A sync conflict under review: the event's time label and summary, and its title, location and
 * description as originally saved, as now on the server and as edited on this device; heading is the
 * review's heading. Other names of it: ItemState (the title review in LambdaDispatcher, pointed here).
 */
package unnamed;

public final class ConflictDetails {
    public final String heading;
    public final String timeLabel;
    public final String summary;
    public final String originalTitle;
    public final String serverTitle;
    public final String localTitle;
    public final String originalLocation;
    public final String serverLocation;
    public final String localLocation;
    public final String originalDescription;
    public final String serverDescription;
    public final String localDescription;

    public ConflictDetails(String heading, String timeLabel, String summary, String originalTitle, String serverTitle,
            String localTitle, String originalLocation, String serverLocation, String localLocation,
            String originalDescription, String serverDescription, String localDescription) {
        this.heading = heading;
        this.timeLabel = timeLabel;
        this.summary = summary;
        this.originalTitle = originalTitle;
        this.serverTitle = serverTitle;
        this.localTitle = localTitle;
        this.originalLocation = originalLocation;
        this.serverLocation = serverLocation;
        this.localLocation = localLocation;
        this.originalDescription = originalDescription;
        this.serverDescription = serverDescription;
        this.localDescription = localDescription;
    }
}
