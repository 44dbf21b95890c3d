// Stand-in for the photo-editor SDK (ly.img.android), which is not served: a font that the text tool
// offers, by name and asset path.
package ly.img.android.sdk.models.config;

import java.io.Serializable;

public class FontConfig implements Serializable {
    private final String name;
    private final String assetPath;

    public FontConfig(String name, String assetPath) {
        this.name = name;
        this.assetPath = assetPath;
    }
}
