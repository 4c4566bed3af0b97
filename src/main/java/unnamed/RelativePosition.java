/*
 * Three values placing something before, on or after a reference point; their ordinals follow this
 * order.
 */
package unnamed;

public enum RelativePosition
{
	BEFORE,
	ON,
	AFTER;
}
