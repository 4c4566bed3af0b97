/*
 * The app-wide lock of the saved CalDAV logins: SeriesEditTask saves a login while holding
 * ScoreCalculator.INSTANCE, so two saves never read and write the login list at once.
 */
package unnamed;

public final class ScoreCalculator {
    public static final ScoreCalculator INSTANCE = new ScoreCalculator();

    private ScoreCalculator() {
    }
}
