/*
 * Wraps a Typeface that is already available as a value state; loaded is always true and getValue
 * returns the typeface.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceFontFamily implements State {
	public final Object typeface;
	public final boolean loaded;

	public TypefaceFontFamily(Typeface typeface) {
		this.typeface = typeface;
		this.loaded = true;
	}

	@Override
	public final Object getValue() {
		return this.typeface;
	}
}
