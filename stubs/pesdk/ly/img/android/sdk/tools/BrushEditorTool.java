// Stand-in for the photo-editor SDK (ly.img.android), which is not served: a tool of the editor's menu.
package ly.img.android.sdk.tools;

public class BrushEditorTool extends AbstractEditorTool {
    public BrushEditorTool(int nameResId, int iconResId) {
        super(nameResId, iconResId);
    }
}
