/*
 * Binds BaseFaceIdActivity's views by id. Seventeen target fields are assigned from the source
 * view, and four views (next, support, skip button and skip icon) get click listeners built from
 * this binding and the target. Views that have both a field and a handler are looked up once and
 * then cast, so one instance serves both roles. unbind nulls every field and detaches each
 * listener, and it can run only once.
 */
package com.velvabex.face_id.presentation.view.screens;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvabex.R;
import com.velvabex.face_id.presentation.view.widget.AutoFitTextureView;
import com.velvabex.face_id.presentation.view.widget.TransparentCircle;

public class BaseFaceIdActivity_ViewBinding implements Unbinder {

    private BaseFaceIdActivity target;

    /**
     * These references exist only so unbind can remove listeners. skipIcon has no matching field
     * on the target.
     */
    private View nextBtnView;
    private View supportBtnView;
    private View skipBtnView;
    private View skipIconView;

    public BaseFaceIdActivity_ViewBinding(BaseFaceIdActivity target, View source) {
        this.target = target;

        // The description names both the field and the method, and is used in the error message if
        // the id is missing.
        View view = Utils.findRequiredView(source, R.id.nextBtn, "field 'nextBtn' and method 'onNextBtnClicked'");
        // castView throws if the found view is not an AppCompatTextView. The same view object then
        // receives the click listener.
        target.nextBtn = Utils.castView(view, R.id.nextBtn, "field 'nextBtn'", AppCompatTextView.class);
        nextBtnView = view;
        view.setOnClickListener(new FaceIdNextClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.supportBtn, "field 'supportBtn' and method 'onContactSupportClicked'");
        target.supportBtn = Utils.castView(view, R.id.supportBtn, "field 'supportBtn'", AppCompatTextView.class);
        supportBtnView = view;
        view.setOnClickListener(new FaceIdSupportClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.skipBtn, "field 'skipBtn' and method 'onSkipClicked'");
        target.skipBtn = Utils.castView(view, R.id.skipBtn, "field 'skipBtn'", AppCompatTextView.class);
        skipBtnView = view;
        view.setOnClickListener(new FaceIdSkipClickListener(this, target));

        // These fields have no click handlers. Each required lookup throws if its id is missing or
        // its type differs, which stops the constructor.
        target.takePhotoDesc = Utils.findRequiredViewAsType(source, R.id.takePhotoDesc, "field 'takePhotoDesc'", AppCompatTextView.class);
        target.verifyMsgContainer = Utils.findRequiredViewAsType(source, R.id.verifyMsgContainer, "field 'verifyMsgContainer'", RelativeLayout.class);
        target.mainContainer = Utils.findRequiredViewAsType(source, R.id.mainContainer, "field 'mainContainer'", RelativeLayout.class);
        target.closeIcon = Utils.findRequiredViewAsType(source, R.id.closeIcon, "field 'closeIcon'", FrameLayout.class);
        target.transparentCircle = Utils.findRequiredViewAsType(source, R.id.transparentCircle, "field 'transparentCircle'", TransparentCircle.class);
        target.mTextureView = Utils.findRequiredViewAsType(source, R.id.mTextureView, "field 'mTextureView'", AutoFitTextureView.class);
        target.cameraPreviewContainer = Utils.findRequiredViewAsType(source, R.id.cameraPreviewContainer, "field 'cameraPreviewContainer'", FrameLayout.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'titleView'", AppCompatTextView.class);
        target.descView = Utils.findRequiredViewAsType(source, R.id.descView, "field 'descView'", AppCompatTextView.class);
        target.circleViewContainer = Utils.findRequiredViewAsType(source, R.id.circleViewContainer, "field 'circleViewContainer'", FrameLayout.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
        target.imageSuccess = Utils.findRequiredViewAsType(source, R.id.image_success, "field 'imageSuccess'", ImageView.class);
        target.imageError = Utils.findRequiredViewAsType(source, R.id.image_error, "field 'imageError'", ImageView.class);
        target.previewImage = Utils.findRequiredViewAsType(source, R.id.preview_image, "field 'previewImage'", ImageView.class);

        // skipIcon only has a click binding. Its listener and the skip button's listener both
        // target onSkipClicked.
        view = Utils.findRequiredView(source, R.id.skipIcon, "method 'onSkipClicked'");
        skipIconView = view;
        view.setOnClickListener(new FaceIdSkipIconClickListener(this, target));
    }

    @Override
    public void unbind() {
        // A local copy keeps the target reachable for clearing its fields after this.target is set
        // to null.
        BaseFaceIdActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Nulling first makes any second unbind call throw at the guard above.
        this.target = null;

        target.nextBtn = null;
        target.supportBtn = null;
        target.skipBtn = null;
        target.takePhotoDesc = null;
        target.verifyMsgContainer = null;
        target.mainContainer = null;
        target.closeIcon = null;
        target.transparentCircle = null;
        target.mTextureView = null;
        target.cameraPreviewContainer = null;
        target.titleView = null;
        target.descView = null;
        target.circleViewContainer = null;
        target.progress = null;
        target.imageSuccess = null;
        target.imageError = null;
        target.previewImage = null;

        // Detaching each listener releases the listener objects that hold this binding and the
        // target. The stored views are then dropped.
        nextBtnView.setOnClickListener(null);
        nextBtnView = null;
        supportBtnView.setOnClickListener(null);
        supportBtnView = null;
        skipBtnView.setOnClickListener(null);
        skipBtnView = null;
        skipIconView.setOnClickListener(null);
        skipIconView = null;
    }
}
