/*
 * A GridView with no added behaviour, built through the constructor that layout inflation calls.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class BackgroundGridView extends GridView {
    public BackgroundGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
