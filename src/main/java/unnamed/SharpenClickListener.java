/*
 * Selects slider setting 2, which SliderChangeListener routes to setSharpen, and seeds the slider
 * from the activity's sharpen value.
 */
package unnamed;

import com.renritia.photoeditor.frame.NightPhotoEditor.Well_Activity.Well_AddBackgroundActivity;

public class SharpenClickListener extends SettingClickListener {
    public SharpenClickListener(Well_AddBackgroundActivity activity) {
        super(activity, 2);
    }

    @Override
    protected int value() {
        return Well_AddBackgroundActivity.getSharpen(this.activity);
    }
}
