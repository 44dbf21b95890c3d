// Stand-in for the photo-editor SDK (ly.img.android), which is not served: the editor's tools and fonts.
// The stand-in editor shows no tool screens, so it only keeps them.
package ly.img.android.sdk.models.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ly.img.android.sdk.models.config.FontConfig;
import ly.img.android.sdk.models.state.manager.Settings;
import ly.img.android.sdk.tools.AbstractEditorTool;

public class PESDKConfig extends Settings {
    private final ArrayList<AbstractEditorTool> tools = new ArrayList<>();
    private final ArrayList<FontConfig> fonts = new ArrayList<>();

    /** Sets the tools that the editor shows, in this order. */
    public PESDKConfig setTools(AbstractEditorTool... editorTools) {
        tools.clear();
        tools.addAll(Arrays.asList(editorTools));
        return this;
    }

    /** The editor's fonts; callers add to it. */
    public List<FontConfig> getFontConfig() {
        return fonts;
    }
}
