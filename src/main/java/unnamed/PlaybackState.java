/*
 * A mutable holder for a session handle, a track handle, a position and an index (both zero at
 * start), plus a CanvasDrawScope created once for each instance.
 */
package unnamed;

public final class PlaybackState
{
	public ImageHandle session;
	public CanvasHandle track;
	public long position = 0;
	public int index = 0;
	public final CanvasDrawScope buffer = new CanvasDrawScope();

	public PlaybackState()
	{
	}

}
