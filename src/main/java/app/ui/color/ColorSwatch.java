/*
 * Holds six shared ColorSwatch instances, each with three three-entry float arrays: hsl, darkHsl
 * and lightHsl. The constructor fills darkHsl and lightHsl with 0, 0.5, 1 and hsl with 0.24, 0.52,
 * 0.24. The static initializer then overwrites chosen entries per instance through the private
 * setters, which must run after construction. Getters read single entries, and normalize rescales
 * hsl in place; the arrays are final references, but their contents stay writable from this
 * package, and any change is seen by every user of the shared constants.
 */
package app.ui.color;

import androidx.annotation.FloatRange;

public final class ColorSwatch {
    public static final ColorSwatch DARK;
    public static final ColorSwatch DEFAULT;
    public static final ColorSwatch LIGHT;
    public static final ColorSwatch LIGHT_MUTED;
    public static final ColorSwatch MUTED;
    public static final ColorSwatch VIBRANT;
    final float[] darkHsl;
    final float[] hsl;
    final float[] lightHsl;
    /**
     * Package-private and mutable, so code in this package can change it; isUsable reports its
     * current value.
     */
    boolean usable = true;

    static {
        // Resulting arrays, shown as darkHsl / lightHsl: DEFAULT 0.55,0.74,1.0 / 0.35,1.0,1.0;
        // DARK 0.3,0.5,0.7 / 0.35,1.0,1.0; LIGHT 0.0,0.26,0.45 / 0.35,1.0,1.0; MUTED 0.55,0.74,1.0
        // / 0.0,0.3,0.4; VIBRANT 0.3,0.5,0.7 / 0.0,0.3,0.4; LIGHT_MUTED 0.0,0.26,0.45 /
        // 0.0,0.3,0.4.
        ColorSwatch colorSwatch = new ColorSwatch();
        DEFAULT = colorSwatch;
        setDarkHslForDefault(colorSwatch);
        setLightHslForDefault(colorSwatch);
        ColorSwatch colorSwatch2 = new ColorSwatch();
        DARK = colorSwatch2;
        setDarkHslForDark(colorSwatch2);
        setLightHslForDefault(colorSwatch2);
        ColorSwatch colorSwatch3 = new ColorSwatch();
        LIGHT = colorSwatch3;
        setDarkHslForLight(colorSwatch3);
        setLightHslForDefault(colorSwatch3);
        ColorSwatch colorSwatch4 = new ColorSwatch();
        MUTED = colorSwatch4;
        setDarkHslForDefault(colorSwatch4);
        setLightHslForMuted(colorSwatch4);
        ColorSwatch colorSwatch5 = new ColorSwatch();
        VIBRANT = colorSwatch5;
        setDarkHslForDark(colorSwatch5);
        setLightHslForMuted(colorSwatch5);
        ColorSwatch colorSwatch6 = new ColorSwatch();
        LIGHT_MUTED = colorSwatch6;
        setDarkHslForLight(colorSwatch6);
        setLightHslForMuted(colorSwatch6);
    }

    ColorSwatch() {
        this.lightHsl = new float[3];
        this.darkHsl = new float[3];
        this.hsl = new float[3];
        // The ramp must be written first: the static setters change only some entries, so the
        // untouched ones keep these ramp values.
        fillHslRamp(this.lightHsl);
        fillHslRamp(this.darkHsl);
        setDefaultHsl();
    }

    /**
     * Changes only entries 1 and 2; entry 0 keeps the ramp value 0.
     */
    private static void setDarkHslForLight(ColorSwatch colorSwatch) {
        float[] values = colorSwatch.darkHsl;
        values[1] = 0.26f;
        values[2] = 0.45f;
    }

    /**
     * Leaves entry 2 at the ramp value 1.0.
     */
    private static void setDarkHslForDefault(ColorSwatch colorSwatch) {
        float[] values = colorSwatch.darkHsl;
        values[0] = 0.55f;
        values[1] = 0.74f;
    }

    private static void setLightHslForMuted(ColorSwatch colorSwatch) {
        float[] values = colorSwatch.lightHsl;
        values[1] = 0.3f;
        values[2] = 0.4f;
    }

    private static void setDarkHslForDark(ColorSwatch colorSwatch) {
        float[] values = colorSwatch.darkHsl;
        values[0] = 0.3f;
        values[1] = 0.5f;
        values[2] = 0.7f;
    }

    private static void setLightHslForDefault(ColorSwatch colorSwatch) {
        float[] values = colorSwatch.lightHsl;
        values[0] = 0.35f;
        values[1] = 1.0f;
    }

    private void setDefaultHsl() {
        float[] values = this.hsl;
        values[0] = 0.24f;
        values[1] = 0.52f;
        values[2] = 0.24f;
    }

    private static void fillHslRamp(float[] values) {
        values[0] = 0.0f;
        values[1] = 0.5f;
        values[2] = 1.0f;
    }

    public float getSaturation() {
        return this.hsl[1];
    }

    /**
     * Every value the constructor and setters store lies between 0 and 1, matching this
     * annotation.
     */
    @FloatRange(from = 0.0d, to = 1.0d)
    public float getDarkLightness() {
        return this.darkHsl[2];
    }

    @FloatRange(from = 0.0d, to = 1.0d)
    public float getLightLightness() {
        return this.lightHsl[2];
    }

    @FloatRange(from = 0.0d, to = 1.0d)
    public float getDarkHue() {
        return this.darkHsl[0];
    }

    @FloatRange(from = 0.0d, to = 1.0d)
    public float getLightHue() {
        return this.lightHsl[0];
    }

    public float getLightness() {
        return this.hsl[2];
    }

    public float getHue() {
        return this.hsl[0];
    }

    @FloatRange(from = 0.0d, to = 1.0d)
    public float getDarkSaturation() {
        return this.darkHsl[1];
    }

    @FloatRange(from = 0.0d, to = 1.0d)
    public float getLightSaturation() {
        return this.lightHsl[1];
    }

    public boolean isUsable() {
        return this.usable;
    }

    // Scales the positive entries so that they sum to one.
    void normalize() {
        // Only positive entries count toward the sum and only they are divided; zero and negative
        // entries stay as they are.
        float sum = 0.0f;
        for (float value : this.hsl) {
            if (value > 0.0f) {
                sum += value;
            }
        }
        // Guards against division by zero: when no entry is positive, the array is left unchanged.
        // For example, 0.5, 0.5, 1.0 sums to 2.0 and becomes 0.25, 0.25, 0.5.
        if (sum != 0.0f) {
            int length = this.hsl.length;
            for (int i = 0; i < length; i++) {
                float[] values = this.hsl;
                if (values[i] > 0.0f) {
                    values[i] = values[i] / sum;
                }
            }
        }
    }
}
