/*
 * Writes each slider move into the activity setting chosen by the last SettingClickListener, then
 * reapplies all the adjustments.
 */
package unnamed;

import android.widget.SeekBar;

import com.renritia.photoeditor.frame.NightPhotoEditor.Well_Activity.Well_AddBackgroundActivity;

public class SliderChangeListener implements SeekBar.OnSeekBarChangeListener {
    private final Well_AddBackgroundActivity activity;

    public SliderChangeListener(Well_AddBackgroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Indices 0 to 6 match the click listeners: exposure, brightness, sharpen, highlight,
        // shadow, temperature and vignette. Any index outside 0 to 5 goes to vignette.
        switch (Well_AddBackgroundActivity.getSelectedIndex(this.activity)) {
            case 0:
                Well_AddBackgroundActivity.setExposure(this.activity, progress);
                break;
            case 1:
                Well_AddBackgroundActivity.setBrightness(this.activity, progress);
                break;
            case 2:
                Well_AddBackgroundActivity.setSharpen(this.activity, progress);
                break;
            case 3:
                Well_AddBackgroundActivity.setHighlight(this.activity, progress);
                break;
            case 4:
                Well_AddBackgroundActivity.setShadow(this.activity, progress);
                break;
            case 5:
                Well_AddBackgroundActivity.setTemperature(this.activity, progress);
                break;
            default:
                Well_AddBackgroundActivity.setVignette(this.activity, progress);
        }
        // Re-renders on every change, whether made by the user or by code, since fromUser is not
        // checked.
        Well_AddBackgroundActivity.invokeApplyAdjustments(this.activity);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
