/*
 * Runs its filters in insertion order, feeding each one's output into the next. With none added,
 * it returns the input array itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FilterChain extends ImageFilter {
    private final List<ImageFilter> filters = new ArrayList<>();

    public void add(ImageFilter filter) {
        this.filters.add(filter);
    }

    @Override
    public int[] apply(int[] pixels, int width, int height) {
        for (ImageFilter filter : this.filters) {
            pixels = filter.apply(pixels, width, height);
        }
        return pixels;
    }
}
