// Stand-in for the photo-editor SDK (ly.img.android), which is not served: the image that the editor opens.
package ly.img.android.sdk.models.state;

import ly.img.android.sdk.models.state.manager.Settings;

public class EditorLoadSettings extends Settings {
    private String sourcePath;
    private boolean flag;

    /** The path of the image to edit; the flag is kept as the caller gives it (the stand-in editor has no use for it). */
    public EditorLoadSettings a(String sourcePath, boolean flag) {
        this.sourcePath = sourcePath;
        this.flag = flag;
        return this;
    }

    public String getSourcePath() {
        return sourcePath;
    }
}
