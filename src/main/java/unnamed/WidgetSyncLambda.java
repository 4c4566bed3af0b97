/*
 * The connection screen's widget-details switch (kind 12, OneArgFunction of the checked value): stores
 * "show-details" in the "ham-widget-privacy" preferences (under the widget's lock), shows the new value
 * and has the home-screen widgets drawn again from the view model's agenda.
 */
package unnamed;

import android.content.Context;

import com.valnevel.ham.HamAgendaWidget;

public final class WidgetSyncLambda implements OneArgFunction {
    public final Context context;
    public final MutableState showDetails;
    public final CalendarViewModel2 viewModel;
    public final byte kind;

    public WidgetSyncLambda(Context context, MutableState showDetails, CalendarViewModel2 viewModel, byte kind) {
        this.context = context;
        this.showDetails = showDetails;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        boolean value = (Boolean) checked;
        synchronized (HamAgendaWidget.lock) {
            context.getSharedPreferences("ham-widget-privacy", 0).edit().putBoolean("show-details", value).commit();
        }
        showDetails.setValue(value);
        viewModel.refreshAgenda();
        return kotlin.Unit.INSTANCE;
    }
}
