/*
 * Selects slider setting 4, which SliderChangeListener routes to setShadow, and seeds the slider
 * from the activity's shadow value.
 */
package unnamed;

import com.renritia.photoeditor.frame.NightPhotoEditor.Well_Activity.Well_AddBackgroundActivity;

public class ShadowClickListener extends SettingClickListener {
    public ShadowClickListener(Well_AddBackgroundActivity activity) {
        super(activity, 4);
    }

    @Override
    protected int value() {
        return Well_AddBackgroundActivity.getShadow(this.activity);
    }
}
