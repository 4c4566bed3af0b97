/*
 * Converts CIE XYZ on a 0 to 100 scale to a packed sRGB color int. It applies the linear
 * XYZ-to-sRGB matrix, then the sRGB transfer curve, then rounds and clamps each channel to 0 to
 * 255.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorSpaceConverter {
    public static int xyzToSrgb(double x, double y, double z) {
        double linearR = ((x * 3.2406) + (y * (-1.5372)) + (z * (-0.4986))) / 100.0;
        double linearG = ((x * (-0.9689)) + (y * 1.8758) + (z * 0.0415)) / 100.0;
        double linearB = ((x * 0.0557) + (y * (-0.204)) + (z * 1.057)) / 100.0;

        // Gamma correct
        double gammaR = linearR > 0.0031308 ? 1.055 * Math.pow(linearR, 1.0 / 2.4) - 0.055 : linearR * 12.92;
        // Below 0.0031308 the curve is linear (times 12.92); above it a 1/2.4 power is used.
        double gammaG = linearG > 0.0031308 ? 1.055 * Math.pow(linearG, 1.0 / 2.4) - 0.055 : linearG * 12.92;
        double gammaB = linearB > 0.0031308 ? 1.055 * Math.pow(linearB, 1.0 / 2.4) - 0.055 : linearB * 12.92;

        // Clamp and scale to 0-255
        int r = (int) Math.round(gammaR * 255);
        // Out-of-gamut values are clamped, e.g. 1.02 rounds to 260 and becomes 255, and any
        // negative becomes 0.
        r = r < 0 ? 0 : Math.min(r, 255);
        int g = (int) Math.round(gammaG * 255);
        g = g < 0 ? 0 : Math.min(g, 255);
        int b = (int) Math.round(gammaB * 255);
        b = b < 0 ? 0 : Math.min(b, 255);

        return Color.rgb(r, g, b);
    }
}
