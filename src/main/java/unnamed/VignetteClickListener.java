/*
 * Selects slider setting 6, which SliderChangeListener routes to setVignette, and seeds the slider
 * from the activity's vignette value.
 */
package unnamed;

import com.renritia.photoeditor.frame.NightPhotoEditor.Well_Activity.Well_AddBackgroundActivity;

public class VignetteClickListener extends SettingClickListener {
    public VignetteClickListener(Well_AddBackgroundActivity activity) {
        super(activity, 6);
    }

    @Override
    protected int value() {
        return Well_AddBackgroundActivity.getVignette(this.activity);
    }
}
