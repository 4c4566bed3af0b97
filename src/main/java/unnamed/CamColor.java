/*
 * Converts between packed ARGB colors and CAM16 appearance values (hue in degrees, chroma and
 * lightness J) together with CAM16-UCS coordinates J*, a* and b*. fromArgb runs the forward model
 * under ViewingConditions.DEFAULT. fromJch builds an instance straight from lightness, chroma and
 * hue. toArgb runs the inverse model under whatever viewing conditions it is given. All six fields
 * are final and set only in the constructor.
 */
package unnamed;

import android.graphics.Color;

/** Color appearance values of a color: hue, chroma, lightness and derived coordinates. */
public final class CamColor {
    /**
     * Degrees. fromArgb keeps the value in the range 0 inclusive to 360 exclusive, while fromJch
     * stores the caller's value as given.
     */
    public final float hue;
    public final float chroma;
    /**
     * CAM16 lightness J; toArgb treats a value of 0 the same as zero chroma.
     */
    public final float lightness;
    /**
     * UCS lightness J* = 1.7 J / (1 + 0.007 J). For example, J = 100 gives 170 / 1.7 = 100, and J
     * = 50 gives 85 / 1.35, about 62.96.
     */
    public final float jstar;
    /**
     * a* and b* are M* projected onto the hue angle, so the length of the vector (a*, b*) equals
     * M*.
     */
    public final float astar;
    public final float bstar;

    public CamColor(float hue, float chroma, float lightness, float jstar, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }

    public static CamColor fromArgb(int argb) {
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        // Each 8-bit channel is linearized before the sRGB-to-XYZ matrix is applied, and XYZ is
        // then mapped to CAM16 cone responses.
        float red = ComposeHelpers.linearize(Color.red(argb));
        float green = ComposeHelpers.linearize(Color.green(argb));
        float blue = ComposeHelpers.linearize(Color.blue(argb));
        float[][] rgbToXyz = ComposeHelpers.SRGB_TO_XYZ;
        float[] xRow = rgbToXyz[0];
        float x = xRow[0] * red + xRow[1] * green + xRow[2] * blue;
        float[] yRow = rgbToXyz[1];
        float y = yRow[0] * red + yRow[1] * green + yRow[2] * blue;
        float[] zRow = rgbToXyz[2];
        float z = red * zRow[0] + green * zRow[1] + blue * zRow[2];
        float[][] xyzToCone = ComposeHelpers.XYZ_TO_CAM16RGB;
        float[] rRow = xyzToCone[0];
        float coneR = rRow[0] * x + rRow[1] * y + rRow[2] * z;
        float[] gRow = xyzToCone[1];
        float coneG = gRow[0] * x + gRow[1] * y + gRow[2] * z;
        float[] bRow = xyzToCone[2];
        float coneB = x * bRow[0] + y * bRow[1] + z * bRow[2];
        float[] whitePoint = conditions.whitePoint;
        float flRoot = conditions.flRoot;
        float c = conditions.c;
        float aw = conditions.aw;
        // Each response is scaled by the conditions' white point factor. It is then compressed as
        // 400·x/(x + 27.13), where x = (|v|·FL/100)^0.42, and the sign is restored so negative
        // responses stay negative.
        float rD = whitePoint[0] * coneR;
        float gD = whitePoint[1] * coneG;
        float bD = whitePoint[2] * coneB;
        float fl = conditions.fl;
        float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        double blueAdapted = bA;
        // a and b are the red-green and yellow-blue opponent axes. u and p2 are achromatic sums: u
        // feeds the chroma term and p2 feeds lightness.
        float a = (float) (gA * -12.0 + rA * 11.0 + blueAdapted) / 11.0F;
        float b = (float) (rA + gA - blueAdapted * 2.0) / 9.0F;
        float gA20 = gA * 20.0F;
        float u = (21.0F * bA + (rA * 20.0F + gA20)) / 20.0F;
        float p2 = (rA * 40.0F + gA20 + bA) / 20.0F;
        // atan2 yields angles from -180 to 180 degrees, so a negative result wraps once. For
        // example, -30 becomes 330.
        float hue = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
        if (hue < 0.0F) {
            hue += 360.0F;
        } else if (hue >= 360.0F) {
            hue -= 360.0F;
        }
        float hueRadians = 3.1415927F * hue / 180.0F;
        // J is the achromatic signal relative to the white's aw, raised to c·z and scaled to 100.
        float j = (float) Math.pow(p2 * conditions.nbb / aw, conditions.z * c) * 100.0F;
        Math.sqrt(j / 100.0F);
        float awPlus4 = aw + 4.0F;
        // Hues below 20.14 are shifted by 360 before the eccentricity cosine. t then weighs the
        // opponent magnitude sqrt(a² + b²) against u + 0.305.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0F + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * conditions.nc * conditions.ncb * (float) Math.sqrt(b * b + a * a) / (u + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.n), 0.73) * (float) Math.pow(t, 0.9);
        // Chroma is alpha·sqrt(J/100), and M* is the logarithmic compression of flRoot times
        // chroma.
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        Math.sqrt(alpha * c / awPlus4);
        float mstar = (float) Math.log(flRoot * chroma * 0.0228F + 1.0F) * 43.85965F;
        double hueAngle = hueRadians;
        float astar = mstar * (float) Math.cos(hueAngle);
        float bstar = mstar * (float) Math.sin(hueAngle);
        return new CamColor(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    /**
     * Does no color conversion. j, chroma and hue are stored as given, and only J*, a* and b* are
     * derived, using the default conditions' flRoot.
     */
    public static CamColor fromJch(float j, float chroma, float hue) {
        ViewingConditions conditions = ViewingConditions.DEFAULT;
        float c = conditions.c;
        double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        float awPlus4 = conditions.aw + 4.0F;
        float m = conditions.flRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(jRatio) * conditions.c / awPlus4);
        float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965F;
        double hueRadians = 3.1415927F * hue / 180.0F;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new CamColor(hue, chroma, j, 1.7F * j / (0.007F * j + 1.0F), astar, bstar);
    }

    /**
     * Reverses fromArgb step by step. It recovers alpha and t from chroma and J, rebuilds a and b
     * along the hue, and solves a fixed linear system for the three adapted responses. It then
     * undoes compression and white point scaling and converts the cone responses to XYZ and
     * finally to ARGB.
     */
    public final int toArgb(ViewingConditions viewingConditions) {
        float chroma = this.chroma;
        float lightness = this.lightness;
        double lightnessValue;
        float alpha;
        // With zero chroma or zero lightness, alpha is set to 0 directly, which also avoids
        // dividing by sqrt(0) when J is 0.
        if (chroma != 0.0 && (lightnessValue = lightness) != 0.0) {
            alpha = chroma / (float) Math.sqrt(lightnessValue / 100.0);
        } else {
            alpha = 0.0F;
        }
        double alphaValue = alpha;
        float n = viewingConditions.n;
        float fl = viewingConditions.fl;
        float t = (float) Math.pow(alphaValue / Math.pow(1.64 - Math.pow(0.29, n), 0.73), 1.1111111111111112);
        double hueRadians = hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // ac inverts J = 100·(A/aw)^(c·z), giving the achromatic signal for this lightness.
        float ac = viewingConditions.aw * (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.c / viewingConditions.z);
        float p1 = eHue * 3846.1538F * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float hueSin = (float) Math.sin(hueRadians);
        float hueCos = (float) Math.cos(hueRadians);
        // gamma scales the unit hue vector (cos h, sin h) so that a and b reproduce both t and the
        // achromatic level p2. When t is 0, gamma is 0 and the result is neutral.
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hueSin + (11.0F * t * hueCos + p1 * 23.0F));
        float a = hueCos * gamma;
        float b = gamma * hueSin;
        float p2Scaled = p2 * 460.0F;
        float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;
        // Compression is undone by clamping the base at 0, raising it to the reciprocal of the
        // forward 0.42 exponent, restoring the sign and multiplying by 100/FL.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float signum = Math.signum(rA);
        float flScale = 100.0F / fl;
        float rC = signum * flScale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * flScale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * flScale * (float) Math.pow(bCBase, 2.380952380952381);
        float[] whitePoint = viewingConditions.whitePoint;
        // Dividing by the white point factors reverses the scaling applied in fromArgb.
        float rF = rC / whitePoint[0];
        float gF = gC / whitePoint[1];
        float bF = bC / whitePoint[2];
        float[][] coneToXyz = ComposeHelpers.CAM16RGB_TO_XYZ;
        float[] xRow = coneToXyz[0];
        float x = xRow[0] * rF + xRow[1] * gF + xRow[2] * bF;
        float[] yRow = coneToXyz[1];
        float y = yRow[0] * rF + yRow[1] * gF + yRow[2] * bF;
        float[] zRow = coneToXyz[2];
        float zPartial = rF * zRow[0] + gF * zRow[1];
        return Colors.argbFromXyz(x, y, bF * zRow[2] + zPartial);
    }
}
