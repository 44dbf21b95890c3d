/*
 * Lets an activity get one image from the camera or the gallery, optionally crop it, and pass the
 * resulting file path to a RequestedImage callback. The host must call setActivity before
 * pickImage. It must also forward its onRequestPermissionsResult, onActivityResult, saveState and
 * restoreState calls here. pickImage shows a chooser, and the choice launches a multipicker
 * picker; camera and storage permission is requested first if needed, and the same launcher runs
 * again once it is granted. The picker's onImagesChosen either notifies the requester directly or
 * starts CropImageActivity, whose result comes back through onActivityResult.
 */
package com.velvabex.utils;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.widget.Toast;

import com.kbeanie.multipicker.api.CameraImagePicker;
import com.kbeanie.multipicker.api.ImagePicker;
import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;
import com.velvabex.photodelegate.CropImageActivity;
import com.velvabex.ui.widget.ChooserDialog;

import java.io.File;
import java.util.List;

public class AddImageUtils implements ImagePickerCallback {

    /**
     * onActivityResult submits results with this code to the gallery picker, and results with
     * CAMERA_PICKER_REQUEST to the camera picker.
     */
    public static final int PICK_IMAGE_REQUEST = 3111;
    public static final int CAMERA_PICKER_REQUEST = 4222;
    private static final int CROP_IMAGE_REQUEST = 73;
    private static final String PICKER_PATH_KEY = "picker_path";
    private static final String IS_CROP_KEY = "aiu_IS_CROP_KEY";
    private static final int REQUIRE_PERMISSION_LAUNCH = 70;
    private static final int REQUIRE_PERMISSION_LAUNCH_IMAGE_PICKER = 71;
    private ImagePicker imagePicker;
    private CameraImagePicker cameraImagePicker;
    /**
     * Output path returned by the camera picker, kept across recreation through saveState so a
     * rebuilt camera picker can be reinitialized with it.
     */
    private String picturePath;
    private Activity activity;
    private String chosenImagePath;
    /**
     * Set in pickImage; NONE and NO_CONFIRM skip the crop screen, and every other value opens it.
     */
    private CropType cropType;
    private RequestedImage requestedImage;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void pickImage(CropType cropType) {
        this.cropType = cropType;
        new ChooserDialog(activity, this::handleChoice).show();
    }

    /**
     * Option 1 is the camera and 2 the gallery; any other value does nothing.
     */
    private void handleChoice(int option) {
        switch (option) {
            case 1:
                launchCamera();
                break;
            case 2:
                launchImagePicker();
                break;
        }
    }

    public void setRequestedImage(RequestedImage requestedImage) {
        this.requestedImage = requestedImage;
    }


    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any denied permission ends here silently; an empty grantResults array skips the loop and
        // lets the relaunch go ahead.
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        // The request code records which launcher asked for permission, so that same path is
        // retried.
        switch (requestCode) {
            case REQUIRE_PERMISSION_LAUNCH:
                launchCamera();
                break;
            case REQUIRE_PERMISSION_LAUNCH_IMAGE_PICKER:
                launchImagePicker();
                break;
            default:
                break;
        }
    }

    private void launchImagePicker() {
        // Both pickers need camera and storage permission; without them, request code 71 routes
        // the grant back to this method.
        if (lacksPermissions()) {
            requestPermissions(REQUIRE_PERMISSION_LAUNCH_IMAGE_PICKER);
        } else {
            imagePicker = new ImagePicker(activity);
            imagePicker.setFolderName("Random");
            imagePicker.setRequestId(1234);
            imagePicker.ensureMaxSize(500, 500);
            imagePicker.shouldGenerateMetadata(true);
            imagePicker.shouldGenerateThumbnails(true);

            imagePicker.setImagePickerCallback(this);
            Bundle bundle = new Bundle();
            bundle.putInt("android.intent.extras.CAMERA_FACING", 1);
            imagePicker.pickImage();
        }
    }

    private boolean lacksPermissions() {
        // True if either the camera or the external-storage write permission is missing.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissions(int requestCode) {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                requestCode);
    }

    private void launchCamera() {
        if (lacksPermissions()) {
            requestPermissions(REQUIRE_PERMISSION_LAUNCH);
        } else {
            cameraImagePicker = new CameraImagePicker(activity);
            cameraImagePicker.setCacheLocation(300);
            cameraImagePicker.setImagePickerCallback(this);
            cameraImagePicker.shouldGenerateMetadata(true);
            cameraImagePicker.shouldGenerateThumbnails(true);
            // The returned output path is needed later to reinitialize a camera picker that is
            // rebuilt after recreation.
            picturePath = cameraImagePicker.pickImage();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Crop results are checked first and on their own; the crop code matches neither picker
        // code, so the chain below never also fires for it.
        if (requestCode == CROP_IMAGE_REQUEST && resultCode == Activity.RESULT_OK) {
            String path = data.getStringExtra(CropImageActivity.FILE_NAME_KEY);
            if (requestedImage != null) requestedImage.onImageReady(path);
        }
        if ((resultCode == Activity.RESULT_OK) && (requestCode == PICK_IMAGE_REQUEST)) {
            // The picker is null when this instance did not launch it, for example after the
            // activity was recreated; a fresh one with this callback is then built to process the
            // result.
            if (imagePicker == null) {
                imagePicker = new ImagePicker(activity);
                imagePicker.setImagePickerCallback(this);
            }
            imagePicker.submit(data);

        } else if ((resultCode == Activity.RESULT_OK) && (requestCode == CAMERA_PICKER_REQUEST)) {
            if (cameraImagePicker == null) {
                cameraImagePicker = new CameraImagePicker(activity);
                cameraImagePicker.setImagePickerCallback(this);
                // Gives the rebuilt camera picker the output path saved when the camera was
                // launched.
                cameraImagePicker.reinitialize(picturePath);
            }
            cameraImagePicker.submit(data);
        }
    }

    @Override
    public void onImagesChosen(List<ChosenImage> list) {
        // Only the first chosen image is used, and its original path goes to the crop screen or
        // the requester.
        chosenImagePath = list.get(0).getOriginalPath();
        if (cropType == CropType.NONE || cropType == CropType.NO_CONFIRM) {
            // Posted to the UI thread so the requester's callback runs there.
            activity.runOnUiThread(this::notifyRequester);
            return;
        }
        // The crop screen returns its result as the FILE_NAME_KEY extra under CROP_IMAGE_REQUEST,
        // which onActivityResult handles.
        Intent intent = new Intent(activity, CropImageActivity.class);
        intent.putExtra("cia_CROP_TYPE_KEY", cropType);
        intent.putExtra(CropImageActivity.PHOTO_URI_KEY, Uri.fromFile(new File(chosenImagePath)));
        activity.startActivityForResult(intent, CROP_IMAGE_REQUEST);

    }

    final void notifyRequester() {
        if (requestedImage != null) requestedImage.onImageReady(chosenImagePath);
    }

    private void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onError(String s) {
        // Picker errors are shown as a long toast on the UI thread.
        activity.runOnUiThread(() -> showToast(s));
    }

    public void saveState(Bundle bundle) {
        // Stores the camera output path and the crop type so restoreState can recover them after
        // the activity is recreated.
        bundle.putString(PICKER_PATH_KEY, picturePath);
        bundle.putSerializable(IS_CROP_KEY, cropType);
    }

    public void restoreState(Bundle bundle) {
        // A null bundle or a missing key leaves the current value untouched.
        if (bundle != null) {
            if (bundle.containsKey(PICKER_PATH_KEY)) {
                picturePath = bundle.getString(PICKER_PATH_KEY);
            }
            if (bundle.containsKey(IS_CROP_KEY)) {
                cropType = (CropType) bundle.getSerializable(IS_CROP_KEY);
            }
        }
    }

    public enum CropType {
        NONE, NO_CONFIRM, NO_CROP, SQUARE, CUSTOM, CIRCLE
    }

    public interface RequestedImage {
        void onImageReady(String fromCamera);
    }

}
