package com.velvabex.face_id.presentation.view.screens;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;

import com.velvabex.face_id.R;

import java.io.ByteArrayOutputStream;
import java.util.Collections;

/**
 * The concrete face-id screen: shows the front camera through the Camera2 API in the texture view,
 * takes the shown frame as the photo and hands its JPEG bytes to the presenter for upload.
 */
public class FaceIdActivityCameraApi2 extends FaceIdActivityBase {

    private int state = 1;
    private CameraDevice camera;
    private CameraCaptureSession session;
    private Surface previewSurface;
    private boolean resumed;

    @Override
    public void showState(int newState) {
        state = newState;
        presenter.setViewState(newState);
        progressBar.setVisibility(newState == 3 ? View.VISIBLE : View.GONE);
        successImage.setVisibility(newState == 4 ? View.VISIBLE : View.GONE);
        if (newState < 0) {
            closeCamera();
            showErrorState(true);
            return;
        }
        errorImage.setVisibility(View.GONE);
        closeContainer.setVisibility(newState == 3 ? View.GONE : View.VISIBLE);
        verifyMsgContainer.setVisibility(newState == 1 ? View.VISIBLE : View.GONE);
        cameraPreview.setVisibility(newState == 2 ? View.VISIBLE : View.GONE);
        transparentCircle.setVisibility(newState == 2 ? View.VISIBLE : View.GONE);
        if (newState != 3) previewImage.setVisibility(View.GONE);
        faceIdButton.setEnabled(newState != 3);
        faceIdButton.setText(newState == 4 ? R.string.ok : R.string.face_id_take_photo);
        if (newState == 2) openCamera();
    }

    /** Called when the button is pressed while capturing: the shown frame is the photo. */
    @Override
    public void showRetry() {
        Bitmap frame = cameraPreview.getBitmap();
        if (frame == null) return;
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        closeCamera();
        showPreview(frame);
        showState(3);
        presenter.uploadFace(jpeg.toByteArray());
    }

    @Override
    public void showSuccess() {
        presenter.closeView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            presenter.proceed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (state == 2) openCamera();
    }

    @Override
    protected void onPause() {
        resumed = false;
        closeCamera();
        super.onPause();
    }

    private void openCamera() {
        if (camera != null || !isCameraReady()) return;
        if (cameraPreview.isAvailable()) {
            startCamera();
            return;
        }
        cameraPreview.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture texture, int width, int height) {
                startCamera();
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture texture) {
                closeCamera();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture texture) {
            }
        });
    }

    @SuppressLint("MissingPermission")
    private void startCamera() {
        if (camera != null || state != 2) return;
        CameraManager manager = (CameraManager) getSystemService(CAMERA_SERVICE);
        try {
            String[] ids = manager.getCameraIdList();
            if (ids.length == 0) {
                showState(-4);
                return;
            }
            String cameraId = ids[0];
            for (String id : ids) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                    cameraId = id;
                    break;
                }
            }
            manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(@NonNull CameraDevice device) {
                    if (!resumed) {
                        device.close();
                        return;
                    }
                    camera = device;
                    startPreview();
                }

                @Override
                public void onDisconnected(@NonNull CameraDevice device) {
                    device.close();
                    camera = null;
                }

                @Override
                public void onError(@NonNull CameraDevice device, int error) {
                    device.close();
                    camera = null;
                    showState(-4);
                }
            }, null);
        } catch (CameraAccessException e) {
            showState(-4);
        }
    }

    private void startPreview() {
        final Surface surface = new Surface(cameraPreview.getSurfaceTexture());
        previewSurface = surface;
        try {
            camera.createCaptureSession(Collections.singletonList(surface), new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(@NonNull CameraCaptureSession captureSession) {
                    if (camera == null) return;
                    session = captureSession;
                    try {
                        CaptureRequest.Builder request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                        request.addTarget(surface);
                        session.setRepeatingRequest(request.build(), null, null);
                    } catch (CameraAccessException e) {
                        showState(-4);
                    }
                }

                @Override
                public void onConfigureFailed(@NonNull CameraCaptureSession captureSession) {
                    showState(-4);
                }
            }, null);
        } catch (CameraAccessException e) {
            showState(-4);
        }
    }

    private void closeCamera() {
        if (session != null) {
            session.close();
            session = null;
        }
        if (camera != null) {
            camera.close();
            camera = null;
        }
        if (previewSurface != null) {
            previewSurface.release();
            previewSurface = null;
        }
    }
}
