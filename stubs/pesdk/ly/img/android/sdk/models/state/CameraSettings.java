// Stand-in for the photo-editor SDK (ly.img.android), which is not served: where the camera screen saves
// the photos that it takes.
package ly.img.android.sdk.models.state;

import java.io.File;

import ly.img.android.sdk.models.constant.Directory;
import ly.img.android.sdk.models.state.manager.Settings;

public class CameraSettings extends Settings {
    private Directory directory = Directory.DCIM;
    private String folderName = "";
    private String prefix = "";

    /** Saves photos into the named folder of the given directory. */
    public CameraSettings setExportDir(Directory directory, String folderName) {
        this.directory = directory;
        this.folderName = folderName;
        return this;
    }

    /** Starts the file name of each photo. */
    public CameraSettings setExportPrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

    /** The file for a new photo. */
    public File newPhotoFile() {
        return new File(directory.folder(folderName), prefix + System.currentTimeMillis() + ".jpg");
    }
}
