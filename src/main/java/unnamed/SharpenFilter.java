/*
 * Overrides apply rather than adjust, because each output pixel needs its four neighbours. The
 * default sharpness of 0 makes the kernel the identity.
 */
package unnamed;

public class SharpenFilter extends ImageFilter {
    private float sharpness;

    public void setSharpness(float sharpness) {
        this.sharpness = sharpness;
    }

    /** Each channel becomes itself x (1 + 4s) less s x its four neighbours, edges repeated. */
    @Override
    public int[] apply(int[] pixels, int width, int height) {
        int[] result = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int i = y * width + x;
                // Left, right, up and down neighbours, with indices clamped at the borders. At x =
                // 0 the left neighbour is the pixel itself.
                int[] neighbours = {
                        pixels[y * width + Math.max(x - 1, 0)], pixels[y * width + Math.min(x + 1, width - 1)],
                        pixels[Math.max(y - 1, 0) * width + x], pixels[Math.min(y + 1, height - 1) * width + x]};
                // Alpha is copied unchanged; only the colour channels are sharpened.
                result[i] = pixels[i] & 0xFF000000;
                // Shifts of 0, 8 and 16 visit blue, green and red.
                for (int shift = 0; shift <= 16; shift += 8) {
                    float sum = 0.0f;
                    for (int neighbour : neighbours) {
                        sum += (neighbour >> shift) & 255;
                    }
                    // With s = 1, a centre of 100 and neighbours of 80 give 100 x 5 - 320 = 180. A
                    // flat area keeps its value, since the weights sum to 1.
                    float value = ((pixels[i] >> shift) & 255) * (1.0f + 4.0f * this.sharpness) - this.sharpness * sum;
                    result[i] |= channel(value / 255.0f) << shift;
                }
            }
        }
        return result;
    }
}
