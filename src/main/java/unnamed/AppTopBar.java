/*
 * Top bar of the app's scaffold (CalendarScreens' main screen): the current tab's label as title and,
 * while the tab history has entries, a "Back" button that returns to the previous tab
 * (CalendarScreens.popHistory). The view model and context of the call are kept, not used here.
 * kind is the byte tag of the call site (0), one body here. CalendarScreens names it
 * ContentLambda (another thing: a border/background content lambda).
 */
package unnamed;

import android.content.Context;

public final class AppTopBar implements TwoArgFunction, ComposableContent {
    public final NavHostController history;
    public final CalendarViewModel2 viewModel;
    public final Context context;
    public final MutableState currentTab;
    public final byte kind;

    public AppTopBar(NavHostController history, CalendarViewModel2 viewModel, Context context, MutableState currentTab, byte kind) {
        this.history = history;
        this.viewModel = viewModel;
        this.context = context;
        this.currentTab = currentTab;
        this.kind = kind;
    }

    private Object show(Composer composer) {
        UiNodes.begin(composer, "TopAppBar", null);
        boolean canGoBack = !history.isEmpty();
        composer.startReplaceGroup(canGoBack ? 1 : 2);
        if (canGoBack) {
            ScreenParts.textButton("Back", new NoArgFunction() {
                @Override
                public Object invoke() {
                    CalendarScreens.popHistory(history, currentTab);
                    return UnitValue.INSTANCE;
                }
            }, composer);
        }
        composer.endReplaceGroup();
        ScreenParts.text((String) currentTab.getValue(), composer);
        UiNodes.end(composer);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return show((Composer) composer);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return show((Composer) composer);
    }
}
