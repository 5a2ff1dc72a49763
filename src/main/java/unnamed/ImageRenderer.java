/*
 * Set a source and a filter, then call render. It copies every pixel into an array, runs the
 * filter over it, and builds a new ARGB_8888 bitmap of the same size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

public class ImageRenderer {
    private Bitmap source;
    private ImageFilter filter;

    public ImageRenderer(Context context) {
    }

    public void setSource(Bitmap source) {
        this.source = source;
    }

    public void setFilter(ImageFilter filter) {
        this.filter = filter;
    }

    /** A new bitmap of the filtered pixels; the source is left as it is. */
    public Bitmap render() {
        int width = this.source.getWidth();
        int height = this.source.getHeight();
        int[] pixels = new int[width * height];
        // The stride equals the width, so rows lie back to back, which is the layout ImageFilter's
        // index-to-x/y arithmetic expects.
        this.source.getPixels(pixels, 0, width, 0, 0, width, height);
        return Bitmap.createBitmap(this.filter.apply(pixels, width, height), width, height, Bitmap.Config.ARGB_8888);
    }
}
