/*
 * View operations the face presenter drives: state display, preview, retry, success, camera and
 * closing.
 */
package com.velvabex.face_id.view;

import android.graphics.Bitmap;

import com.velvabex.base.presentation.view.ViewContract;

public interface FaceIdView extends ViewContract {

    void finish();

    void showState(int newState);

    void showRetry();

    void showPreview(Bitmap bitmap);

    void showSuccess();

    void showCameraPreview();

    boolean isCameraReady();
}
