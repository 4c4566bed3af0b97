/*
 * Text span that sets the paint style from e. When ut0.t(e, lb0.a) holds, the paint fills. A jd2
 * value sets the stroke width, miter, join and cap, and clears the path effect. Any other value
 * reaches lc.m(), and a null paint is ignored.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class e70 extends CharacterStyle implements UpdateAppearance {
    public final d70 e;

    public e70(d70 e) {
        this.e = e;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint p) {
        if (p != null) {
            if (ut0.t(this.e, lb0.a)) {
                p.setStyle(Paint.Style.FILL);
                return;
            }
            if (this.e instanceof jd2) {
                p.setStyle(Paint.Style.STROKE);
                jd2 stroke = (jd2) this.e;
                p.setStrokeWidth(stroke.a);
                p.setStrokeMiter(stroke.b);
                // Codes 0, 1 and 2 map to MITER, ROUND and BEVEL for d, and to BUTT, ROUND and
                // SQUARE for c. Any other code falls back to MITER or BUTT.
                p.setStrokeJoin(stroke.d == 0 ? Paint.Join.MITER : stroke.d == 1 ? Paint.Join.ROUND : stroke.d == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
                p.setStrokeCap(stroke.c == 0 ? Paint.Cap.BUTT : stroke.c == 1 ? Paint.Cap.ROUND : stroke.c == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
                p.setPathEffect(null);
                return;
            }
            lc.m();
        }
    }
}
