/*
 * Acts on a tap in the background grid. Positions 0 to 3 are actions: clear, gallery, camera and
 * colour. Any higher position picks a drawable from the activity's bgDrawableIds at that same
 * index.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.renritia.photoeditor.frame.NightPhotoEditor.R;
import com.renritia.photoeditor.frame.NightPhotoEditor.Well_Activity.Well_AddBackgroundActivity;

public class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    private final Well_AddBackgroundActivity activity;

    public GalleryItemClickListener(Well_AddBackgroundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ImageView bgImage = Well_AddBackgroundActivity.getBgImage(this.activity);
        switch (position) {
            case 0:
                // Clears both the picture and the background colour, leaving the sticker over a
                // transparent background.
                bgImage.setImageDrawable(null);
                bgImage.setBackgroundColor(Color.TRANSPARENT);
                return;
            case 1:
                // Request code 5 tags the gallery pick, so the result that comes back can be told
                // apart from the camera's.
                this.activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 5);
                return;
            case 2:
                Well_AddBackgroundActivity.invokeOpenCamera(this.activity);
                return;
            case 3:
                // Each string must be accepted by Color.parseColor, or the dialog's item click
                // throws. The tapped index and its parsed colour go to onColorSelected.
                String[] colors = this.activity.getResources().getStringArray(R.array.background_colors);
                new AlertDialog.Builder(this.activity).setItems(colors,
                        (dialog, which) -> this.activity.onColorSelected(which, Color.parseColor(colors[which]))).show();
                return;
            default:
                // The grid position indexes bgDrawableIds directly, so this branch never reads
                // that array's entries 0 to 3.
                bgImage.setImageResource(this.activity.bgDrawableIds[position]);
        }
    }
}
