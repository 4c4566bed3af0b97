/*
 * Asks every placed HamAgendaWidget to redraw: the APPWIDGET_UPDATE broadcast with all its widget
 * ids, which HamAgendaWidget.onUpdate answers by reloading the agenda.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.valnevel.ham.HamAgendaWidget;

public final class AgendaWidgetUpdates {
    private AgendaWidgetUpdates() {
    }

    public static void refreshWidget(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, HamAgendaWidget.class));
        if (ids == null || ids.length == 0) {
            return;
        }
        Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.setClass(context, HamAgendaWidget.class);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        context.sendBroadcast(intent);
    }
}
