/*
 * Selects slider setting 1, which SliderChangeListener routes to setBrightness, and seeds the
 * slider with the activity's current brightness value.
 */
package unnamed;

import com.renritia.photoeditor.frame.NightPhotoEditor.Well_Activity.Well_AddBackgroundActivity;

public class ContrastClickListener extends SettingClickListener {
    public ContrastClickListener(Well_AddBackgroundActivity activity) {
        super(activity, 1);
    }

    @Override
    protected int value() {
        return Well_AddBackgroundActivity.getBrightness(this.activity);
    }
}
