/*
 * Shared click handler for the adjustment buttons. Each subclass fixes a setting index in its
 * constructor and reads that setting's current value through value().
 */
package unnamed;

import android.view.View;

import com.renritia.photoeditor.frame.NightPhotoEditor.Well_Activity.Well_AddBackgroundActivity;

/** Makes the slider drive one of the seven settings, showing its current value. */
public abstract class SettingClickListener implements View.OnClickListener {
    protected final Well_AddBackgroundActivity activity;
    private final int index;

    protected SettingClickListener(Well_AddBackgroundActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    protected abstract int value();

    @Override
    public void onClick(View view) {
        // The index is stored before the slider is updated. SliderChangeListener reads it on every
        // progress change, so any callback from the next call lands on this setting.
        Well_AddBackgroundActivity.setSelectedIndex(this.activity, this.index);
        Well_AddBackgroundActivity.invokeSetSliderProgress(this.activity, value());
        Well_AddBackgroundActivity.getSliderPanel(this.activity).setVisibility(View.VISIBLE);
    }
}
