/*
 * A layout result that holds width, height, an attribute map and two callbacks exactly as given at
 * construction, with getters returning them unchanged. Only onEnter has a getter; onExit is used
 * only by dispatchUpdate.
 */
package unnamed;

import java.util.Map;

public final class ViewSnapshot implements LayoutResult
{
	public final int width;
	public final int height;
	public final Map attributes;
	public final Function1 onEnter;
	public final Function1 onExit;
	public final SessionHolder holder;


	public ViewSnapshot( int width, int height, Map attributes, Function1 onEnter, Function1 onExit, SessionHolder holder )
	{
		this.width = width;
		this.height = height;
		this.attributes = attributes;
		this.onEnter = onEnter;
		this.onExit = onExit;
		this.holder = holder;
	}


	@Override
	public final Map getAttributes()
	{
		return this.attributes;
	}

	@Override
	public final void dispatchUpdate()
	{
		// The delegate is read from the holder at call time, so onExit receives whichever delegate
		// the holder has when dispatchUpdate runs.
		LayoutDelegate delegate = holder.layoutDelegate;
		this.onExit.invoke( delegate );
	}

	@Override
	public final int getHeight()
	{
		return this.height;
	}

	@Override
	public final Function1 getOnEnter()
	{
		return this.onEnter;
	}

	@Override
	public final int getWidth()
	{
		return this.width;
	}
}
