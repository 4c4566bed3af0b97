/*
 * Checks, under the Robolectric runner, that the agenda widget's layout inflates from the app's
 * resources and shows its empty state: a placeholder text in the count view and all three event
 * rows hidden.
 */
package com.valnevel.ham;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AgendaWidgetLayoutTest {
    @Test
    public void widgetLayoutInflatesWithItsViewsUnderTheManifest() {
        Context context = RuntimeEnvironment.getApplication();
        // The package name comes from the manifest Robolectric loaded, so this fails first if the
        // wrong manifest is in use.
        assertEquals("com.example.ham", context.getPackageName());
        View root = LayoutInflater.from(context).inflate(R.layout.ham_agenda_widget, null);
        assertEquals(R.id.widget_root, root.getId());
        TextView count = root.findViewById(R.id.widget_count);
        assertEquals("Open HAM to load your agenda", count.getText().toString());
        // Each event row stays GONE until an agenda is loaded, so all three are hidden here.
        for (int id : new int[]{R.id.widget_event_1, R.id.widget_event_2, R.id.widget_event_3}) {
            assertEquals(View.GONE, root.findViewById(id).getVisibility());
        }
        // The launcher icon must resolve as a drawable with no theme.
        assertNotNull(context.getResources().getDrawable(R.mipmap.ic_launcher, null));
    }
}
