// Stand-in for the photo-editor SDK (ly.img.android), which is not served: a tool of the editor's menu,
// by its name string and icon. The stand-in editor draws no menu and has no tool screens.
package ly.img.android.sdk.tools;

import java.io.Serializable;

public abstract class AbstractEditorTool implements Serializable {
    private final int nameResId;
    private final int iconResId;

    protected AbstractEditorTool(int nameResId, int iconResId) {
        this.nameResId = nameResId;
        this.iconResId = iconResId;
    }
}
