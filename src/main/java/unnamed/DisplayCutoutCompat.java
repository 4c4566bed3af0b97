/*
 * Wraps a DisplayCutout to report its safe insets as EdgeInsets. Equality, hashing and text all
 * delegate to the wrapped cutout.
 */
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;

public final class DisplayCutoutCompat {
    public final DisplayCutout cutout;

    public DisplayCutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }

    public final EdgeInsets getSafeInsets() {
        // Below API 30 the cutout is never queried and EdgeInsets.EMPTY is returned.
        if (Build.VERSION.SDK_INT >= 30) {
            return EdgeInsets.fromInsets(CutoutHelper.safeInsets(this.cutout));
        } else {
            return EdgeInsets.EMPTY;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class, so a subclass instance is never equal.
        if (o == null || DisplayCutoutCompat.class != o.getClass()) return false;

        DisplayCutoutCompat other = (DisplayCutoutCompat) o;
        DisplayCutout displayCutout = this.cutout;
        // Throws NullPointerException if this wrapper holds a null cutout.
        boolean equal = displayCutout.equals(other.cutout);
        return equal;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since both use only the cutout.
        return this.cutout.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append((Object) "DisplayCutoutCompat{").append((Object) this.cutout).append('}');

        String result = sb.toString();

        return result;
    }
}
