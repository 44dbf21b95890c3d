/*
 * Presenter operations the face-capture screen calls: upload, state changes, navigation, retry and
 * support queries.
 */
package com.velvabex.face_id.view;

import com.velvabex.base.mvp.Presenter;

public interface FaceIdPresenterContract extends Presenter<FaceIdView> {

    void uploadFace(byte[] bytes);

    void setViewState(int newState);

    void closeView();

    boolean isRetryAllowed();

    boolean isUploading();

    void retryView();

    void contactSupport();

    boolean isNotForced();

    void proceed();
}
