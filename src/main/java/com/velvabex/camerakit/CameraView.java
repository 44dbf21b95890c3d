// Stand-in for CameraKit's camera view: the camera is a device and isn't rebuilt here. It keeps the settings
// the code sets and checks the camera permission on start; it opens no camera, so no picture or video comes.
package com.velvabex.camerakit;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class CameraView extends FrameLayout {

    /** Told when the camera can't start for want of the permission; showPermission: the system may still ask. */
    public interface OnCameraViewListener {
        void onCameraPermissionDenied(boolean showPermission);
    }

    private static final int FACING_BACK = 0;
    private static final int FACING_FRONT = 1;

    private CameraListener cameraListener;
    private OnCameraViewListener viewListener;
    private int facing = FACING_BACK;
    /** 0 off, 1 on, 2 auto. */
    private int flash;
    private boolean cropOutput;

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCameraListener(CameraListener cameraListener) {
        this.cameraListener = cameraListener;
    }

    public void setCameraListener(OnCameraViewListener viewListener) {
        this.viewListener = viewListener;
    }

    public void setCropOutput(boolean cropOutput) {
        this.cropOutput = cropOutput;
    }

    public void start() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                && viewListener != null) {
            boolean showPermission = getContext() instanceof Activity
                    && ActivityCompat.shouldShowRequestPermissionRationale((Activity) getContext(), Manifest.permission.CAMERA);
            viewListener.onCameraPermissionDenied(showPermission);
        }
    }

    public void stop() {
    }

    public int toggleFacing() {
        facing = facing == FACING_BACK ? FACING_FRONT : FACING_BACK;
        return facing;
    }

    public void setFlash(int flash) {
        this.flash = flash;
    }

    public int toggleFlash() {
        flash = (flash + 1) % 3;
        return flash;
    }

    public void captureImage() {
    }

    public void startRecordingVideo() {
    }

    public void stopRecordingVideo() {
    }
}
