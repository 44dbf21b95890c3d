// Stand-in for the photo-editor SDK (ly.img.android), which is not served: the base of the settings
// models that a SettingsList holds. Only what the app calls; no editor engine behind it.
package ly.img.android.sdk.models.state.manager;

import java.io.Serializable;

public abstract class Settings implements Serializable {
    SettingsList settingsList;

    /** The model of the given type from the same list, so that calls can chain from one model to the next. */
    public <T extends Settings> T getSettingsModel(Class<T> settingsClass) {
        return settingsList.getSettingsModel(settingsClass);
    }
}
