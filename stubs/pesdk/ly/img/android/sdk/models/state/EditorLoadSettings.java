// Stand-in for the photo-editor SDK (ly.img.android), which is not served: the image that the editor opens.
package ly.img.android.sdk.models.state;

import ly.img.android.sdk.models.state.manager.Settings;

public class EditorLoadSettings extends Settings {
    private String sourcePath;
    private boolean deleteProtected;

    /** The path of the image to edit; the delete protection is kept as the caller gives it (the stand-in editor has no use for it). */
    public EditorLoadSettings setImageSourcePath(String sourcePath, boolean deleteProtected) {
        this.sourcePath = sourcePath;
        this.deleteProtected = deleteProtected;
        return this;
    }

    public String getSourcePath() {
        return sourcePath;
    }
}
