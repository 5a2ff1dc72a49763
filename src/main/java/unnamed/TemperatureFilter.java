package unnamed;

public class TemperatureFilter extends ImageFilter {
    private float warmth;

    /** 5000 leaves the colours; above it warms them (more red, less blue), below it cools them. */
    public void setTemperature(float kelvin) {
        this.warmth = (kelvin - 5000.0f) / 5000.0f;
    }

    @Override
    protected void adjust(float[] rgb, float x, float y) {
        rgb[0] *= 1.0f + this.warmth;
        rgb[2] *= 1.0f - this.warmth;
    }
}
