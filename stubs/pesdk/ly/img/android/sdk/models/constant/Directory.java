// Stand-in for the photo-editor SDK (ly.img.android), which is not served: the base folder that the camera
// and the editor save into.
package ly.img.android.sdk.models.constant;

import android.os.Environment;

import java.io.File;

public enum Directory {
    /** The shared camera folder (DCIM), which the gallery shows. */
    DCIM(Environment.DIRECTORY_DCIM);

    private final String type;

    Directory(String type) {
        this.type = type;
    }

    /** The named folder inside this one, created when missing. */
    public File folder(String name) {
        File folder = new File(Environment.getExternalStoragePublicDirectory(type), name);
        folder.mkdirs();
        return folder;
    }
}
