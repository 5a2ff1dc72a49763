package unnamed;

/**
 * Base of the filters: works on ARGB pixels, one channel at a time as 0..1, clamped and with
 * alpha kept.
 */
public abstract class ImageFilter {
    public int[] apply(int[] pixels, int width, int height) {
        int[] result = new int[pixels.length];
        float[] rgb = new float[3];
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            rgb[0] = ((pixel >> 16) & 255) / 255.0f;
            rgb[1] = ((pixel >> 8) & 255) / 255.0f;
            rgb[2] = (pixel & 255) / 255.0f;
            adjust(rgb, (i % width + 0.5f) / width, (i / width + 0.5f) / height);
            result[i] = (pixel & 0xFF000000) | (channel(rgb[0]) << 16) | (channel(rgb[1]) << 8) | channel(rgb[2]);
        }
        return result;
    }

    /** Changes one pixel's channels in place; x and y are its position from 0 to 1. */
    protected void adjust(float[] rgb, float x, float y) {
    }

    static int channel(float value) {
        return Math.round(Math.max(0.0f, Math.min(1.0f, value)) * 255.0f);
    }
}
