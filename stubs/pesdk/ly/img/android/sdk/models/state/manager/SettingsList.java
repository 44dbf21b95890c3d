// Stand-in for the photo-editor SDK (ly.img.android), which is not served: the settings that the app hands
// to the SDK's camera and editor screens (through their builders, as an intent extra).
package ly.img.android.sdk.models.state.manager;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

import ly.img.android.sdk.models.state.PESDKConfig;

public class SettingsList implements Serializable {
    private final Map<Class<? extends Settings>, Settings> models = new LinkedHashMap<>();

    /** The model of the given type, created on first use; each type is held once. */
    public <T extends Settings> T getSettingsModel(Class<T> settingsClass) {
        Settings model = models.get(settingsClass);
        if (model == null) {
            try {
                model = settingsClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(settingsClass.getName(), e);
            }
            model.settingsList = this;
            models.put(settingsClass, model);
        }
        return settingsClass.cast(model);
    }

    /** The editor's configuration: its tools and fonts. */
    public PESDKConfig getConfig() {
        return getSettingsModel(PESDKConfig.class);
    }
}
