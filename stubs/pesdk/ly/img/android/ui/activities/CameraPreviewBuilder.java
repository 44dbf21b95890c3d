// Stand-in for the photo-editor SDK (ly.img.android), which is not served: starts the camera screen that
// the given intent names, with the settings.
package ly.img.android.ui.activities;

import android.app.Activity;
import android.content.Intent;

import ly.img.android.sdk.models.state.manager.SettingsList;

public class CameraPreviewBuilder {
    private final Intent intent;

    public CameraPreviewBuilder(Intent intent) {
        this.intent = intent;
    }

    public CameraPreviewBuilder setSettingsList(SettingsList settings) {
        intent.putExtra(PhotoEditorActivity.SETTINGS_LIST, settings);
        return this;
    }

    /** Starts the screen; its result comes back to the activity under the request code. */
    public void startActivityForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
