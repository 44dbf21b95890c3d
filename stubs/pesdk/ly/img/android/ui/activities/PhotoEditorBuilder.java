// Stand-in for the photo-editor SDK (ly.img.android), which is not served: starts the editor screen with
// the settings.
package ly.img.android.ui.activities;

import android.app.Activity;
import android.content.Intent;

import ly.img.android.sdk.models.state.manager.SettingsList;

public class PhotoEditorBuilder {
    private final Intent intent;

    public PhotoEditorBuilder(Activity activity) {
        intent = new Intent(activity, PhotoEditorActivity.class);
    }

    public PhotoEditorBuilder setSettingsList(SettingsList settings) {
        intent.putExtra(PhotoEditorActivity.SETTINGS_LIST, settings);
        return this;
    }

    /** Starts the editor; its result comes back to the activity under the request code. */
    public void startActivityForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }
}
