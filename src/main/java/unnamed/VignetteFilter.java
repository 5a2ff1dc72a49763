/*
 * Blends each pixel toward a fixed colour according to its distance from a centre. Both are
 * measured in 0..1 image coordinates on each axis.
 */
package unnamed;

import android.graphics.PointF;

public class VignetteFilter extends ImageFilter {
    private final PointF center;
    private final float[] color;
    private final float start;
    private final float end;

    public VignetteFilter(PointF center, float[] color, float start, float end) {
        this.center = center;
        this.color = color;
        this.start = start;
        this.end = end;
    }

    @Override
    protected void adjust(float[] rgb, float x, float y) {
        float distance = (float) Math.hypot(x - this.center.x, y - this.center.y);
        // Ramps from 0 at start to 1 at end. With start 0.3, end 0.7 and distance 0.5, amount is
        // 0.5: half way to the colour. start must differ from end.
        float amount = Math.max(0.0f, Math.min(1.0f, (distance - this.start) / (this.end - this.start)));
        for (int c = 0; c < 3; c++) {
            rgb[c] += (this.color[c] - rgb[c]) * amount;
        }
    }
}
