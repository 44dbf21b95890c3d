/*
 * Abstract face-verification screen that shows a camera preview layout, passes lifecycle events
 * and button clicks to a FaceIdPresenter, and offers view-state methods the presenter can call
 * back. onCreate builds and injects the component before binding views, then forwards intent
 * extras and notifies the presenter. onResume attaches the view again on every resume. Error and
 * verified states toggle a shared set of widgets and log analytics events, and the static start
 * helpers always launch FaceIdActivityCameraApi2.
 */
package com.velvabex.face_id.presentation.view.screens;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvabex.R;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.common.android.listener.ActivityListener;
import com.velvabex.base.common.android.registry.ActivityRegistry;
import com.velvabex.base.di.component.HasComponent;
import com.velvabex.base.presentation.view.BaseActivity;
import com.velvabex.face_id.presentation.view.widget.AutoFitTextureView;
import com.velvabex.face_id.presentation.view.widget.TransparentCircle;
import com.velvabex.profile.core.controller.ProfileController;
import com.velvabex.face_id.presentation.FaceIdPresenter;
import com.velvabex.face_id.view.FaceIdView;
import com.velvabex.verification.presentation.di.component.FaceIdComponent;

public abstract class BaseFaceIdActivity extends BaseActivity implements
        HasComponent<FaceIdComponent>, FaceIdView {

    @BindView(R.id.nextBtn)
    AppCompatTextView nextBtn;
    @BindView(R.id.supportBtn)
    AppCompatTextView supportBtn;
    @BindView(R.id.skipBtn)
    AppCompatTextView skipBtn;
    @BindView(R.id.takePhotoDesc)
    AppCompatTextView takePhotoDesc;
    @BindView(R.id.verifyMsgContainer)
    RelativeLayout verifyMsgContainer;
    @BindView(R.id.mainContainer)
    RelativeLayout mainContainer;
    @BindView(R.id.closeIcon)
    FrameLayout closeIcon;
    @BindView(R.id.transparentCircle)
    TransparentCircle transparentCircle;
    @BindView(R.id.mTextureView)
    AutoFitTextureView mTextureView;
    @BindView(R.id.cameraPreviewContainer)
    FrameLayout cameraPreviewContainer;
    @BindView(R.id.titleView)
    AppCompatTextView titleView;
    @BindView(R.id.descView)
    AppCompatTextView descView;
    @BindView(R.id.circleViewContainer)
    FrameLayout circleViewContainer;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.image_success)
    ImageView imageSuccess;
    @BindView(R.id.image_error)
    ImageView imageError;
    @BindView(R.id.preview_image)
    ImageView previewImage;

    /**
     * presenter and analytics are not assigned in this class. They must be non-null before
     * onCreate forwards intent extras and before any click or lifecycle method uses them.
     */
    FaceIdPresenter presenter;
    ProfileController faceIdHelper;
    FaceIdComponent component;

    AnalyticsKit analytics;

    /**
     * Forwards the launch intent only when it carries the force-proceed or view-to-set extra. This
     * is the same filter that onNewIntent applies.
     */
    private void handleIntentExtras() {
        if (getIntent().hasExtra("intent_extra_force_proceed")
                || getIntent().hasExtra("intent_extra_view_to_set")) {
            presenter.handleIntent(getIntent());
        }
    }

    public static void start(Context context) {
        // Adds no extras, so handleIntentExtras forwards nothing for this launch.
        context.startActivity(new Intent(context, FaceIdActivityCameraApi2.class));
    }

    @Override
    public void requestCameraPermission() {
        // Request code 1 identifies this request when the permission result is delivered back to
        // the activity.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
    }

    /**
     * Calls showVerifiedState(false) first to hide the success widgets, which logs nothing for
     * false. It then swaps the preview for a black background and error image and turns next into
     * a try-again button. isInitialError chooses VISIBLE or INVISIBLE for support; INVISIBLE keeps
     * the button's space in the layout. Every call logs "face_ver".
     */
    void showErrorState(boolean isInitialError) {
        showVerifiedState(false);
        closeIcon.setVisibility(View.VISIBLE);
        mTextureView.setVisibility(View.GONE);
        transparentCircle.setVisibility(View.GONE);
        mainContainer.setBackgroundColor(Color.BLACK);
        nextBtn.setEnabled(true);
        imageError.setVisibility(View.VISIBLE);
        nextBtn.setVisibility(View.VISIBLE);
        nextBtn.setText(R.string.try_again);
        supportBtn.setVisibility(isInitialError ? View.VISIBLE : View.INVISIBLE);
        analytics.logEvent("face_ver", new AnalyticsKit.AnalyticsParam[]{AnalyticsKit.AnalyticsParam.FIREBASE});
    }

    /**
     * true shows the message and skip button and logs "face_verified". false hides both with GONE
     * and logs nothing.
     */
    void showVerifiedState(boolean isSuccess) {
        verifyMsgContainer.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        skipBtn.setVisibility(isSuccess ? View.VISIBLE : View.GONE);
        if (isSuccess) {
            analytics.logEvent("face_verified", new AnalyticsKit.AnalyticsParam[]{AnalyticsKit.AnalyticsParam.FIREBASE});
        }
    }

    @Override
    public boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onBackPressed() {
        // The back press is ignored unless the presenter allows leaving the screen.
        if (presenter.canGoBack()) {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.supportBtn)
    void onContactSupportClicked() {
        presenter.contactSupport();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityRegistry.INSTANCE.register(this, new ActivityListener(this));
        // The component must exist before inject runs, and inject must come before any presenter
        // call below.
        initComponent();
        component.inject(this);
        setContentView(R.layout.activity_base_face_id);
        // Binding has to follow setContentView, since the bound views exist only after the layout
        // is set.
        ButterKnife.bind(this);
        // Runs before onViewCreated, so the presenter has already seen any extras when it is told
        // the view exists.
        handleIntentExtras();
        setScreenMode(1);
        presenter.onViewCreated();
        // Records the screen's start time in milliseconds since the epoch.
        FaceIdSession.setStartTime(System.currentTimeMillis());
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, and tells the presenter last.
        ActivityRegistry.INSTANCE.unregister(this);
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles intents delivered to an already running instance. setIntent is not called, so
        // getIntent still returns the launch intent.
        if (intent.hasExtra("intent_extra_force_proceed")
                || intent.hasExtra("intent_extra_view_to_set")) {
            presenter.handleIntent(intent);
        }
    }

    @OnClick(R.id.nextBtn)
    void onNextBtnClicked() {
        analytics.logEvent("face_camera", new AnalyticsKit.AnalyticsParam[]{AnalyticsKit.AnalyticsParam.FIREBASE});
        presenter.onNextClicked();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Attaches the view on every resume, paired with presenter.onPause in onPause.
        presenter.attachView(this);
        presenter.onResume();
    }

    /**
     * The skip button and skip icon share this handler, so both log "skip_faceid" and call
     * presenter.skip.
     */
    @OnClick({R.id.skipBtn, R.id.skipIcon})
    void onSkipClicked() {
        analytics.logEvent("skip_faceid", new AnalyticsKit.AnalyticsParam[]{AnalyticsKit.AnalyticsParam.FIREBASE});
        presenter.skip();
    }

    @Override
    public void initComponent() {
        component = FaceIdComponent.Initializer.init(this);
    }

    public static void startWithView(Context context, int viewToShow) {
        final Intent intent = new Intent(context, FaceIdActivityCameraApi2.class);
        // The view-to-set extra makes handleIntentExtras forward the intent to the presenter in
        // onCreate.
        intent.putExtra("intent_extra_view_to_set", viewToShow);
        context.startActivity(intent);
    }

    @Override
    public FaceIdComponent getComponent() {
        return component;
    }

    @Override
    public void showPreview(Bitmap bitmap){
        // Replaces the live texture preview with the given still bitmap by hiding one view and
        // showing the other.
        previewImage.setImageBitmap(bitmap);
        mTextureView.setVisibility(View.GONE);
        previewImage.setVisibility(View.VISIBLE);
    }
}
