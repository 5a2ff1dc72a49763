/*
 * Selects slider setting 5, which SliderChangeListener routes to setTemperature, and seeds the
 * slider from the activity's temperature value.
 */
package unnamed;

import com.renritia.photoeditor.frame.NightPhotoEditor.Well_Activity.Well_AddBackgroundActivity;

public class TemperatureClickListener extends SettingClickListener {
    public TemperatureClickListener(Well_AddBackgroundActivity activity) {
        super(activity, 5);
    }

    @Override
    protected int value() {
        return Well_AddBackgroundActivity.getTemperature(this.activity);
    }
}
