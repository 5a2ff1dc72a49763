/*
 * Static slot for the picture to edit. It is set before the editing screen opens.
 */
package unnamed;

import android.graphics.Bitmap;

public class SourceImageHolder {
    public static Bitmap sourceBitmap;
}
