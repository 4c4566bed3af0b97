/*
 * Static helpers around Android platform calls. The edge-effect helpers try the richer call first
 * and fall back in a catch block. sanitizeStopReason passes job stop reasons 1 to 15 through and
 * maps all others to -512. The translation helpers work as a pair over the host's semantics nodes.
 * buildTranslationRequests sends the text of each requested node out as a ViewTranslationRequest.
 * applyTranslationResponses reads translated text back and feeds it to each node's
 * textSubstitution action.
 */
package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Path;
import android.util.LongSparseArray;
import android.view.DisplayCutout;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;
import android.widget.EdgeEffect;

import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.List;
import java.util.function.Consumer;

public abstract class PlatformCompat
{

	/**
	 * Creates an EdgeEffect, falling back to the single-argument constructor
	 * when the two-argument one fails.
	 */
	public static EdgeEffect createEdgeEffect( Context context )
	{
		// Catching Throwable covers errors as well as exceptions, so any failure of the
		// two-argument constructor leads to the one-argument form.
		try
		{
			return new EdgeEffect( context, null );
		}
		catch ( Throwable th )
		{
			return new EdgeEffect( context );
		}
	}

	/**
	 * Returns the current distance of the effect, or 0 when it cannot be read.
	 */
	public static float getEdgeDistance( EdgeEffect edgeEffect )
	{
		try
		{
			return edgeEffect.getDistance();
		}
		catch ( Throwable th )
		{
			// Failure gives 0 instead of propagating, so callers cannot tell "no distance" from
			// "unreadable".
			return 0f;
		}
	}

	/**
	 * Pulls the edge effect and returns the consumed distance. When that
	 * fails, falls back to onPull and returns 0.
	 */
	public static float pullEdge( EdgeEffect edgeEffect, float deltaDistance, float displacement )
	{
		try
		{
			return edgeEffect.onPullDistance( deltaDistance, displacement );
		}
		catch ( Throwable th )
		{
			// On the fallback path the pull still happens through onPull, but the consumed
			// distance is reported as 0.
			edgeEffect.onPull( deltaDistance, displacement );
			return 0f;
		}
	}

	/**
	 * Returns the job's stop reason, or -512 for reasons outside 1..15.
	 */
	public static int sanitizeStopReason( JobParameters params )
	{
		int stopReason = params.getStopReason();
		String str = SystemJobService.TAG;
		// For example, reason 7 is returned as is, while 0, 16 or a negative value becomes -512.
		switch ( stopReason )
		{
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
				return stopReason;
		}
		return -512;
	}

	public static Path getCutoutPath( DisplayCutout displayCutout )
	{
		return displayCutout.getCutoutPath();
	}

	/**
	 * Each key is a node id and is used, cast to int, to index the host's semantics node map. A
	 * null at any step skips that entry without error: response, text value, text, node entry,
	 * node, action or action function. The action's Boolean result is not used.
	 */
	public static void applyTranslationResponses( TranslationHost semanticsOwner, LongSparseArray longSparseArray )
	{
		int size = longSparseArray.size();
		for ( int i = 0; i < size; i++ )
		{
			long keyAt = longSparseArray.keyAt( i );
			Object obj = longSparseArray.get( keyAt );
			ViewTranslationResponse viewTranslationResponse = ( ViewTranslationResponse ) obj;
			if ( viewTranslationResponse != null )
			{
				TranslationResponseValue responseValue = TranslationCompat.getTextValue( viewTranslationResponse );
				if ( responseValue != null )
				{
					CharSequence translation = responseValue.getText();
					if ( translation != null )
					{
						SemanticsNodeEntry nodeEntry = ( SemanticsNodeEntry ) semanticsOwner.getSemanticsNodes().get( ( int ) keyAt );
						if ( nodeEntry != null )
						{
							SemanticsNode node = nodeEntry.node;
							if ( node != null )
							{
								SemanticsConfiguration config = node.config;
								SemanticsPropertyKey key = SemanticsActions.textSubstitution;
								Object obj2 = config.props.get( key );
								Object obj3 = obj2;
								if ( obj2 == null )
									obj3 = null;
								AccessibilityAction action = ( AccessibilityAction ) obj3;
								if ( action != null )
								{
									Function1 function1 = ( Function1 ) action.action;
									if ( function1 != null )
									{
										Boolean handled = ( Boolean ) function1.invoke( new TextState( translation.toString() ) );
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Each id is looked up in the semantics node map. Nodes that are absent or have no text
	 * property produce no request, so the consumer may receive fewer requests than there are ids,
	 * and one per id at most. Each request is keyed by the host view's autofill id together with
	 * the node id.
	 */
	public static void buildTranslationRequests( TranslationHost semanticsOwner, long[] virtualIds, Consumer consumer )
	{
		for ( long virtualId : virtualIds )
		{
			SemanticsNodeEntry nodeEntry = ( SemanticsNodeEntry ) semanticsOwner.getSemanticsNodes().get( ( int ) virtualId );
			if ( nodeEntry != null )
			{
				SemanticsNode node = nodeEntry.node;
				if ( node != null )
				{
					Object autofillId = semanticsOwner.view.getAutofillId();
					ViewTranslationRequest.Builder builder = new ViewTranslationRequest.Builder( ( AutofillId ) autofillId, node.id );
					SemanticsConfiguration config = node.config;
					SemanticsPropertyKey key = SemanticsProperties.text;
					Object obj = config.props.get( key );
					if ( obj == null )
						obj = null;
					List list = ( List ) obj;

					if ( list != null )
					{
						// The node's text entries are joined with newlines; for example, ["a",
						// "b"] becomes "a\nb".
						String str = CollectionTextKt.joinToString( list, "\n", null, 62 );
						// The joined text is stored under the "android:text" key before the
						// request is built and handed to the consumer.
						builder.setValue( "android:text", TranslationRequestValue.forText( new TextState( str ) ) );
						ViewTranslationRequest viewTranslationRequest = builder.build();
						consumer.accept( viewTranslationRequest );
					}
				}
			}
		}
	}
}
