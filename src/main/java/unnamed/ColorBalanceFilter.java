package unnamed;

public class ColorBalanceFilter extends ImageFilter {
    private float highlight = 1.0f;
    private float shadow = 0.0f;

    public void setHighlight(float highlight) {
        this.highlight = highlight;
    }

    public void setShadow(float shadow) {
        this.shadow = shadow;
    }

    @Override
    protected void adjust(float[] rgb, float x, float y) {
        for (int c = 0; c < 3; c++) {
            float v = rgb[c];
            // Bright tones lose up to (1 - highlight), dark tones gain up to shadow.
            rgb[c] = v - (1.0f - this.highlight) * v * v + this.shadow * (1.0f - v) * (1.0f - v);
        }
    }
}
