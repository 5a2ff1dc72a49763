/*
 * Scales red, green and blue by one factor, which defaults to 1 and so changes nothing. With 1.5,
 * a channel of 0.4 becomes 0.6; results above 1 are clamped later by ImageFilter.
 */
package unnamed;

public class BrightnessFilter extends ImageFilter {
    private float brightness = 1.0f;

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    @Override
    protected void adjust(float[] rgb, float x, float y) {
        for (int c = 0; c < 3; c++) {
            rgb[c] *= this.brightness;
        }
    }
}
