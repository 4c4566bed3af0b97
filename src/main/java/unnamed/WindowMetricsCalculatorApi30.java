/*
 * Reads density and window bounds from the platform WindowManager's current window metrics. The
 * two shared instances are built the same way and behave the same way in this class.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

import java.util.Objects;

public final class WindowMetricsCalculatorApi30 implements DensitySource, WindowBoundsCalculator
{
		public static final WindowMetricsCalculatorApi30 plain = new WindowMetricsCalculatorApi30();
		public static final WindowMetricsCalculatorApi30 uiContextAware = new WindowMetricsCalculatorApi30();


	@Override
	public float density( Context context )
	{
		return (( WindowManager ) context.getSystemService( WindowManager.class )).getCurrentWindowMetrics().getDensity();
	}

	@Override
	public WindowMetricsInfo computeWindowMetrics( Context context, DensitySource densitySource )
	{
		WindowManager wm;
		// A UI context's own WindowManager is used. Any other context is routed through its
		// application context.
		if ( context.isUiContext() )
		{
			wm = ( WindowManager ) context.getSystemService( WindowManager.class );
		}
		else
		{
			wm = ( WindowManager ) context.getApplicationContext().getSystemService( WindowManager.class );
		}
		// Current metrics are fetched twice, once for bounds and once for density. requireNonNull
		// throws NullPointerException if the bounds are null, so a WindowMetricsInfo is never
		// built without bounds.
		return new WindowMetricsInfo( Objects.requireNonNull( wm.getCurrentWindowMetrics().getBounds() ), wm.getCurrentWindowMetrics().getDensity() );
	}
}
