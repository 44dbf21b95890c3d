/*
 * Acts as a pass-through to the camera and editor. onCreate reads the PostLocationInfo from the
 * intent and configures the imaging library to save camera shots and edited results under a DCIM
 * sub-folder with separate prefixes. It then launches the library's camera preview for a result.
 * onActivityResult asks the media scanner to index the returned files, passes the chosen image and
 * the location info to TrotuarConfirmActivity's photo confirm step, and finishes this activity.
 * Permission results are forwarded to the library's PermissionRequest.
 */
package com.velvabex.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.velvabex.R;
import com.velvabex.models.newapi.PostLocationInfo;
import com.velvabex.ui.trotuar.constructor.TrotuarConfirmActivity;

import java.io.File;

import ly.img.android.sdk.models.constant.Directory;
import ly.img.android.sdk.models.state.CameraSettings;
import ly.img.android.sdk.models.state.EditorSaveSettings;
import ly.img.android.sdk.models.state.manager.SettingsList;
import ly.img.android.ui.activities.CameraPreviewActivity;
import ly.img.android.ui.activities.CameraPreviewBuilder;
import ly.img.android.ui.utilities.PermissionRequest;

public class PhotoEdActivity extends Activity implements PermissionRequest.Response {

    /**
     * Passed to startActivityForResult and checked again in onActivityResult.
     */
    public static int REQUEST_CODE = 1;


    public static void start(Context context, PostLocationInfo postLocationInfo) {
        Intent intent = new Intent(context, PhotoEdActivity.class);
        // This key must match the getParcelableExtra call in onCreate.
        intent.putExtra("TCA_INFO_KEY", postLocationInfo);
        context.startActivity(intent);
    }

    private PostLocationInfo postLocationInfo;

    /**
     * Both the camera export and the editor export are written to this folder under DCIM.
     */
    String directoryName = "velvabex";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_ed);
        postLocationInfo = getIntent().getParcelableExtra("TCA_INFO_KEY");
        SettingsList configList = new SettingsList();

        // Camera photos get the prefix "camera_" and edited results get "result_", so the two
        // files stay apart in the same folder.
        configList
                // Set export dir for camera photos
                .getSettingsModel(CameraSettings.class)
                .setExportDir(Directory.DCIM, directoryName)
                .setExportPrefix("camera_")
                // Set export dir for result photos
                .getSettingsModel(EditorSaveSettings.class)
                .setExportDir(Directory.DCIM, directoryName)
                .setExportPrefix("result_")
                .setSavePolicy(EditorSaveSettings.SavePolicy.KEEP_SOURCE_AND_CREATE_ALWAYS_OUTPUT);

        Intent intent = new Intent(this, CameraPreviewActivity.class);
        // The post cost travels to the camera preview as a plain extra on the same intent that
        // carries the settings.
        intent.putExtra("PostCost", postLocationInfo.getPostCost());

        new CameraPreviewBuilder(intent).setSettingsList(configList).startActivityForResult(this, REQUEST_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or another request code skips straight to finish.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            String resultImagePath = data.getStringExtra("RESULT_IMAGE_PATH");
            String resultSourcePath = data.getStringExtra("SOURCE_IMAGE_PATH");

            if (resultImagePath != null) {
                File file = new File(resultImagePath);
                // The scan broadcast makes the new file visible to media apps.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(Uri.fromFile(file));
                this.sendBroadcast(mediaScanIntent);
            }

            // The confirm step starts only when a source path exists; a result path alone is
            // scanned but not forwarded.
            if (null != resultSourcePath) {

                File file = new File(resultSourcePath);
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(Uri.fromFile(file));
                this.sendBroadcast(mediaScanIntent);
                // The edited result goes on to the confirm step, or the source image when there
                // is no result.
                TrotuarConfirmActivity.startPhotoConfirm(this, resultImagePath != null ? new File(resultImagePath) : file, "", postLocationInfo);
            }

        }
        // Runs on every path, including cancel.
        finish();
    }


    @Override
    public void permissionGranted() {

    }

    @Override
    public void permissionDenied() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The result goes to the library's permission handling before the platform's own handler.
        PermissionRequest.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
