/*
 * Wraps either an Android Paint or a URI, and the three mutable fields change meaning with the
 * wrapped type. For a Paint they hold the last shader, color filter and blend mode set through the
 * setters, and the blend mode is cached so repeated writes of the same mode are skipped. For a URI
 * they hold an optional scheme, host and port, which buildUrl applies on top of the URI. The Paint
 * methods cast target to Paint and buildUrl casts it to URI, so each instance may only use the
 * methods of the type it was built with.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

public final class PaintWrapper {
    public final Object target;
    public Object shaderOrScheme;
    public Object filterOrHost;
    public int modeOrPort;

    public PaintWrapper(Paint paint) {
        // Starts the blend-mode cache at 3, so a first setBlendMode(3) returns without touching
        // the Paint.
        this.modeOrPort = 3;
        this.target = paint;
    }

    /**
     * Leaves modeOrPort at 0 and the other overrides null, so buildUrl returns the URI unchanged
     * until they are set.
     */
    public PaintWrapper(URI uri) {
        this.target = uri;
    }

    /** Geometry.kt's name (t8.b) of the wrapped Paint: target. */
    public Object getB() {
        return target;
    }

    public long getColor() {
        Paint paint = (Paint) this.target;
        // From API 29 the color is read as a long through the helper; older versions convert the
        // int ARGB color with toColorLong.
        if (Build.VERSION.SDK_INT >= 29) {
            return Api29Paint.helper.readColor(paint);
        }
        return CalendarItemWriter.toColorLong(paint.getColor());
    }

    public int getCapIndex() {
        Paint paint = (Paint) this.target;
        Paint.Cap strokeCap = paint.getStrokeCap();
        // A null cap gives -1; switch-map entry 1 and every unmatched value give 0, entry 2 gives
        // 1 and entry 3 gives 2.
        int ordinal = strokeCap == null ? -1 : PaintSwitchMaps.$SwitchMap$android$graphics$Paint$Cap[strokeCap.ordinal()];
        if (ordinal != 1) {
            return ordinal != 2 ? ordinal != 3 ? 0 : 2 : 1;
        }
        return 0;
    }

    public int getJoinIndex() {
        Paint paint = (Paint) this.target;
        Paint.Join strokeJoin = paint.getStrokeJoin();
        // Same scheme as the cap, but entry 2 gives 2 and entry 3 gives 1.
        int ordinal = strokeJoin == null ? -1 : PaintSwitchMaps.$SwitchMap$android$graphics$Paint$Join[strokeJoin.ordinal()];
        if (ordinal != 1) {
            return ordinal != 2 ? ordinal != 3 ? 0 : 1 : 2;
        }
        return 0;
    }

    public URL buildUrl() throws MalformedURLException, URISyntaxException {
        URI uri = (URI) this.target;
        String str = (String) this.shaderOrScheme;
        if (str != null) {
            uri = new URI(str, uri.getUserInfo(), uri.getHost(), uri.getPort(), uri.getPath(), uri.getQuery(), uri.getFragment());
        }
        String str2 = (String) this.filterOrHost;
        if (str2 != null) {
            uri = new URI(uri.getScheme(), uri.getUserInfo(), str2, uri.getPort(), uri.getPath(), uri.getQuery(), uri.getFragment());
        }
        int i = this.modeOrPort;
        // Only a positive port replaces the URI's own, so 0 or a negative value keeps it.
        if (i > 0) {
            uri = new URI(uri.getScheme(), uri.getUserInfo(), uri.getHost(), i, uri.getPath(), uri.getQuery(), uri.getFragment());
        }
        // toURL throws MalformedURLException when no handler exists for the scheme.
        return uri.toURL();
    }

    public void setAlphaFraction(float f) {
        ((Paint) this.target).setAlpha((int) (float) Math.rint(f * 255.0f));
    }

    public void setBlendMode(int i) {
        // Skips the write when the mode is unchanged; the field is updated first, so the cache
        // matches the mode written next.
        if (this.modeOrPort == i) {
            return;
        }
        this.modeOrPort = i;
        Paint paint = (Paint) this.target;
        if (Build.VERSION.SDK_INT >= 29) {
            Api29Paint.helper.writeBlendMode(paint, i);
        } else {
            paint.setXfermode(new PorterDuffXfermode(PorterDuffModes.toPorterDuffMode(i)));
        }
    }

    public void setColor(long j) {
        Paint paint = (Paint) this.target;
        if (Build.VERSION.SDK_INT >= 29) {
            Api29Paint.helper.writeColor(paint, j);
        } else {
            paint.setColor(CalendarItemWriter.toArgb(j));
        }
    }

    public void setColorFilter2(ColorFilterWrapper colorFilter) {
        this.filterOrHost = colorFilter;
        ((Paint) this.target).setColorFilter(colorFilter != null ? colorFilter.nativeFilter : null);
    }

    public void setFilterBitmap2(int i) {
        ((Paint) this.target).setFilterBitmap(!(i == 0));
    }

    public void setShader2(Shader shader) {
        this.shaderOrScheme = shader;
        ((Paint) this.target).setShader(shader);
    }

    public void setStrokeCap2(int i) {
        ((Paint) this.target).setStrokeCap(i == 2 ? Paint.Cap.SQUARE : i == 1 ? Paint.Cap.ROUND : i == 0 ? Paint.Cap.BUTT : Paint.Cap.BUTT);
    }

    public void setStrokeJoin2(int i) {
        ((Paint) this.target).setStrokeJoin(i == 0 ? Paint.Join.MITER : i == 2 ? Paint.Join.BEVEL : i == 1 ? Paint.Join.ROUND : Paint.Join.MITER);
    }

    public void setStrokeWidth2(float f) {
        ((Paint) this.target).setStrokeWidth(f);
    }

    public void setStyle2(int i) {
        ((Paint) this.target).setStyle(i == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }
}
