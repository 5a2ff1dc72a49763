package unnamed;

import android.net.Uri;

public class BlankBitmapHolder {
    // The FileProvider's Uri of <files dir>/temp_photo.jpg, the "files" root of provider_paths.
    public static Uri blankUri = Uri.parse("content://com.renritia.photoeditor.frame.NightPhotoEditor.my.package.name.provider/files/temp_photo.jpg");
}
