// Stand-in for the photo-editor SDK (ly.img.android), which is not served: the camera screen. No camera
// device is rebuilt: it takes one plain grey frame as the photo, saves it where CameraSettings says, then
// goes on to the editor's result as the real screen does.
package ly.img.android.ui.activities;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import ly.img.android.sdk.models.state.CameraSettings;
import ly.img.android.sdk.models.state.manager.SettingsList;

public class CameraPreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SettingsList settings = (SettingsList) getIntent().getSerializableExtra(PhotoEditorActivity.SETTINGS_LIST);
        File photo = settings.getSettingsModel(CameraSettings.class).newPhotoFile();
        Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        try (OutputStream out = new FileOutputStream(photo)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            photo = null;
        }
        PhotoEditorActivity.finishWithResult(this, settings, photo);
    }
}
