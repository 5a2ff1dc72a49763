/*
 * Selects slider setting 0, which SliderChangeListener routes to setExposure, and seeds the slider
 * with the activity's exposure value.
 */
package unnamed;

import com.renritia.photoeditor.frame.NightPhotoEditor.Well_Activity.Well_AddBackgroundActivity;

public class ExposureClickListener extends SettingClickListener {
    public ExposureClickListener(Well_AddBackgroundActivity activity) {
        super(activity, 0);
    }

    @Override
    protected int value() {
        return Well_AddBackgroundActivity.getExposure(this.activity);
    }
}
