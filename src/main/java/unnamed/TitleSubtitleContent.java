/*
 * Restart block of showTitleWithSubtitle: runs it again with title, subtitle, onClick and the caller's
 * flags. kind only tells the call site apart.
 */
package unnamed;

public final class TitleSubtitleContent implements TwoArgFunction {
    public final String title;
    public final String subtitle;
    public final NoArgFunction onClick;
    public final int changed;
    public final byte kind;

    public TitleSubtitleContent(String title, String subtitle, NoArgFunction onClick, int changed, byte kind) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        int flags = BitFlags.updateChangedFlags(changed | 1);
        CalendarScreens.showTitleWithSubtitle(title, subtitle, onClick, c, flags);
        return kotlin.Unit.INSTANCE;
    }
}
