// Stand-in for the photo-editor SDK (ly.img.android), which is not served: the editor screen. The editor's
// renderer is not rebuilt, so it shows nothing and saves the image that it opens unchanged, as the result
// that EditorSaveSettings asks for.
package ly.img.android.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;

import ly.img.android.sdk.models.state.EditorLoadSettings;
import ly.img.android.sdk.models.state.EditorSaveSettings;
import ly.img.android.sdk.models.state.manager.SettingsList;

public class PhotoEditorActivity extends Activity {
    static final String SETTINGS_LIST = "SETTINGS_LIST";
    public static final String RESULT_IMAGE_PATH = "RESULT_IMAGE_PATH";
    public static final String SOURCE_IMAGE_PATH = "SOURCE_IMAGE_PATH";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsList settings = (SettingsList) getIntent().getSerializableExtra(SETTINGS_LIST);
        String sourcePath = settings.getSettingsModel(EditorLoadSettings.class).getSourcePath();
        finishWithResult(this, settings, sourcePath == null ? null : new File(sourcePath));
    }

    /** Saves the result for the source and finishes with both paths; a source that can't be read cancels. */
    static void finishWithResult(Activity activity, SettingsList settings, File source) {
        if (source != null && source.isFile()) {
            try {
                File result = settings.getSettingsModel(EditorSaveSettings.class).writeResult(source);
                activity.setResult(RESULT_OK, new Intent()
                        .putExtra(RESULT_IMAGE_PATH, result.getPath())
                        .putExtra(SOURCE_IMAGE_PATH, source.getPath()));
            } catch (IOException e) {
                activity.setResult(RESULT_CANCELED);
            }
        } else {
            activity.setResult(RESULT_CANCELED);
        }
        activity.finish();
    }
}
