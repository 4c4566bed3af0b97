/*
 * Three small bodies of the main screen, by kind:
 * - 0, the wide layout's header surface content (composer, changed): the current screen's name and a
 *   button per destination of CalendarScreens.navItems, which goes there through onTabSelected;
 * - 1, Find Time's onPick (start, end): the picked slot's times become the Quick Add prefill, and Quick
 *   Add opens through the tab history;
 * - 9, TabContent's restart block (composer, changed): calls TabContent again with its arguments.
 */
package unnamed;

import java.util.List;

public final class TitleLambda implements TwoArgFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final byte kind;

    public TitleLambda(CalendarViewModel2 viewModel, MutableState screen, NavHostController history, byte kind) {
        this(viewModel, screen, history, 0, kind);
    }

    public TitleLambda(MutableState prefill, NavHostController history, MutableState screen) {
        this(prefill, history, screen, 0, (byte) 1);
    }

    public TitleLambda(Object first, Object second, Object third, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 1: {
                MutableState prefill = (MutableState) first;
                prefill.setValue(new ValuePair<>((String) p1, (String) p2));
                CalendarScreens.pushHistory((NavHostController) second, (MutableState) third, "Quick Add");
                return UnitValue.INSTANCE;
            }
            case 9:
                CalendarScreens.TabContent((List<String>) first, (NoArgFunction) second, (OneArgFunction) third,
                        (Composer) p1, changed | 1);
                return UnitValue.INSTANCE;
            default: {
                final CalendarViewModel2 viewModel = (CalendarViewModel2) first;
                final MutableState screen = (MutableState) second;
                final NavHostController history = (NavHostController) third;
                Composer composer = (Composer) p1;
                int flags = (Integer) p2;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    ScreenParts.text((String) screen.getValue(), composer);
                    for (final String label : CalendarScreens.navItems) {
                        composer.startReplaceGroup(label.hashCode());
                        ScreenParts.textButton(label, new NoArgFunction() {
                            @Override
                            public Object run() {
                                CalendarScreens.onTabSelected(viewModel, screen, history, label);
                                return UnitValue.INSTANCE;
                            }
                        }, composer);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
