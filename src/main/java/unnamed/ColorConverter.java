/*
 * Converts a CIE XYZ colour with Y on a 0 to 100 scale into a packed Android sRGB int. It applies
 * the sRGB matrix to get linear RGB, then sRGB gamma encoding, then rounds and clamps each channel
 * to 0..255.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorConverter {
    public static int xyzToColor(double x, double y, double z) {
        // sRGB übergang: XYZ → linearer RGB
        double rl = ( 3.2406 * x - 1.5372 * y - 0.4986 * z) / 100.0;
        double gr = (-0.9689 * x + 1.8758 * y + 0.0415 * z) / 100.0;
        double bl = ( 0.0557 * x - 0.2040 * y + 1.0570 * z) / 100.0;

        // Gamma-Korrektur sRGB
        double r = rl > 0.0031308 ? 1.055 * Math.pow(rl, 1/2.4) - 0.055 : 12.92 * rl;
        double g = gr > 0.0031308 ? 1.055 * Math.pow(gr, 1/2.4) - 0.055 : 12.92 * gr;
        double b = bl > 0.0031308 ? 1.055 * Math.pow(bl, 1/2.4) - 0.055 : 12.92 * bl;

        // Out-of-gamut inputs give channels below 0 or above 1, so each channel is clamped after
        // rounding. For example, r = 1.02 rounds to 260 and is stored as 255.
        int R = (int) Math.round(255 * r);
        if (R < 0) R = 0; if (R > 255) R = 255;
        int G = (int) Math.round(255 * g);
        if (G < 0) G = 0; if (G > 255) G = 255;
        int B = (int) Math.round(255 * b);
        if (B < 0) B = 0; if (B > 255) B = 255;

        return Color.rgb(R, G, B);
    }

}
