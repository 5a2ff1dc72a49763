/*
 * Selects slider setting 3, which SliderChangeListener routes to setHighlight, and seeds the
 * slider from the activity's highlight value.
 */
package unnamed;

import com.renritia.photoeditor.frame.NightPhotoEditor.Well_Activity.Well_AddBackgroundActivity;

public class HighlightClickListener extends SettingClickListener {
    public HighlightClickListener(Well_AddBackgroundActivity activity) {
        super(activity, 3);
    }

    @Override
    protected int value() {
        return Well_AddBackgroundActivity.getHighlight(this.activity);
    }
}
