/*
 * Two bodies by kind: 0, the tab-choice dialog's text (composer, changed): one button per tab, which
 * hands that tab to onTabSelected; 26, PinnedReminders' restart block (composer, changed) over (target,
 * onClick, changed).
 */
package unnamed;

import java.util.List;

public final class TabRowLambda implements TwoArgFunction {
    /**
     * Holds the tab list in the dialog form (kind 0) and the target string in the PinnedReminders
     * form (kind 26); invoke casts it by kind, so kind must match the constructor used.
     */
    public final Object first;
    public final Object second;
    public final int changed;
    public final byte kind;

    public TabRowLambda(List<String> tabs, OneArgFunction onTabSelected, byte kind) {
        this.first = tabs;
        this.second = onTabSelected;
        this.changed = 0;
        this.kind = kind;
    }

    /**
     * The restart form keeps the caller's changed flags, which invoke forwards with bit 1 set.
     */
    public TabRowLambda(byte kind, int changed, String target, NoArgFunction onClick) {
        this.first = target;
        this.second = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        if (kind == 26) {
            CalendarScreens.PinnedReminders((String) first, (NoArgFunction) second, composer, changed | 1);
            return kotlin.Unit.INSTANCE;
        }
        for (final String tab : (List<String>) first) {
            // Keying each button's group by its tab's hash lets Compose match buttons to tabs when
            // the list changes; equal tab strings share a key.
            composer.startReplaceGroup(tab.hashCode());
            DialogUi.button(composer, tab, new NoArgFunction() {
                @Override
                public Object invoke() {
                    // Each click hands over the tab captured for that button.
                    return ((OneArgFunction) second).invoke(tab);
                }
            }, true);
            composer.endReplaceGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
