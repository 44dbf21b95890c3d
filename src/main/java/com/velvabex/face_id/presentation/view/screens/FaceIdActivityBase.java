/*
 * Runs the face verification screen. It binds the camera preview, the circular mask and the
 * buttons from one layout, passes user actions and lifecycle events to a FaceIdPresenterContract,
 * and changes what is visible when the presenter calls back through FaceIdView. onCreate sets up
 * injection, inflates and binds the views, passes on any recognised intent extras, and then asks
 * the presenter to retry. It also stores the current time as the verification time. The presenter
 * is attached again on every onResume and is told about pause and destroy, and onNewIntent passes
 * on the same two extras.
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

import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.di2.Injectable;
import com.velvabex.base.component.ActivityComponentRegistry;
import com.velvabex.base.component.ComponentFactoryProvider;
import com.velvabex.base.di.storage.AppPreferences;
import com.velvabex.base.presentation.view.BaseActivity;
import com.velvabex.face_id.R;
import com.velvabex.face_id.view.FaceIdPresenterContract;
import com.velvabex.face_id.view.FaceIdView;
import com.velvabex.face_id.feature.di.component.FaceIdComponent;
import com.velvabex.face_id.presentation.view.widget.AutoFitTextureView;
import com.velvabex.face_id.presentation.view.widget.TransparentCircle;
import com.velvabex.navigator.ScreenRouter;
import com.velvabex.profile.usecase.GetOwnProfileUseCase;

public abstract class FaceIdActivityBase extends BaseActivity implements Injectable<FaceIdComponent>, FaceIdView {

    /**
     * Every click handler and lifecycle method uses the presenter, so it must be set before
     * handleIntentExtras and retryView run in onCreate.
     */
    FaceIdPresenterContract presenter;

    ScreenRouter navigator;

    AnalyticsKit analyticsTracker;

    GetOwnProfileUseCase profileRouter;

    /**
     * Despite its name, this only stores the verification start time through
     * setFaceIdVerificationTime.
     */
    AppPreferences clock;

    FaceIdComponent component;

    RelativeLayout mainContainer;
    RelativeLayout verifyMsgContainer;

    FrameLayout closeContainer;
    TransparentCircle transparentCircle;
    AutoFitTextureView cameraPreview;
    FrameLayout cameraPreviewContainer;

    AppCompatTextView titleText;
    AppCompatTextView descText;
    FrameLayout circleContainer;
    ProgressBar progressBar;
    ImageView successImage;
    ImageView errorImage;
    ImageView previewImage;

    AppCompatTextView takePhotoDesc;
    AppCompatTextView faceIdButton;
    AppCompatTextView skipButton;
    AppCompatTextView supportButton;

    private ImageView closeButton;

    @Override
    public boolean isCameraReady() {
        // Reports whether the camera permission is already granted. It does not check whether a
        // camera exists or is free.
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void inject() {
        // Builds the activity's component. The fields are filled in a separate step,
        // component.inject(this), in onCreate.
        component = FaceIdComponent.FaceIdComponentFactory.create(this);
    }

    private void handleIntentExtras() {
        // The presenter is called only when one of the two known extras is present, so a plain
        // start from start() sends nothing. onNewIntent uses the same rule.
        if (getIntent().hasExtra("intent_extra_force_proceed")
                || getIntent().hasExtra("intent_extra_view_to_set")) {
            presenter.onNewIntent(getIntent());
        }
    }

    public static void start(Context context) {
        // Both launchers open the Camera2 subclass, so this base class is never started directly.
        context.startActivity(new Intent(context, FaceIdActivityCameraApi2.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers a component factory for this activity before injection runs; onDestroy removes
        // the entry again.
        ActivityComponentRegistry.INSTANCE.initActivityComponentFactory(this, ((ComponentFactoryProvider) getApplication()).createFactory(this));
        inject();
        // Injection has to come before any step that reads presenter, analyticsTracker or clock.
        component.inject(this);
        // The layout must be inflated before bindViews, because findViewById returns null until it
        // exists. The listeners in turn need the bound views.
        setContentView(R.layout.activity_face_id);
        bindViews();
        handleIntentExtras();
        // The state passed in here is chosen before the listeners are attached and before the
        // presenter is asked to retry.
        showState(1);
        setupListeners();
        presenter.retryView();
        // The time is stored as epoch milliseconds each time the activity is created, including
        // when it is recreated.
        clock.setFaceIdVerificationTime(System.currentTimeMillis());
    }

    private void bindViews() {
        faceIdButton = findViewById(R.id.faceIdBtn);
        supportButton = findViewById(R.id.faceIdSupportBtn);
        skipButton = findViewById(R.id.faceIdSkip);
        takePhotoDesc = findViewById(R.id.faceIdTakePhotoDesc);
        verifyMsgContainer = findViewById(R.id.faceIdVerifyMsgContainer);
        mainContainer = findViewById(R.id.faceIdMainContainer);
        closeContainer = findViewById(R.id.faceIdCloseContainer);
        transparentCircle = findViewById(R.id.faceIdTransparentCircle);
        cameraPreview = findViewById(R.id.faceIdCameraPreview);
        cameraPreviewContainer = findViewById(R.id.faceIdCameraPreviewContainer);
        titleText = findViewById(R.id.faceIdTitle);
        descText = findViewById(R.id.faceIdDesc);
        circleContainer = findViewById(R.id.faceIdCircleContainer);
        progressBar = findViewById(R.id.faceIdProgress);
        successImage = findViewById(R.id.faceIdSuccessImage);
        errorImage = findViewById(R.id.faceIdErrorImage);
        previewImage = findViewById(R.id.faceIdPreviewImage);
        closeButton = findViewById(R.id.faceIdClose);
    }

    private void setupListeners() {
        faceIdButton.setOnClickListener(v -> onCameraClicked());
        skipButton.setOnClickListener(v -> onSkipClicked());
        // The close icon and the skip button do the same thing: log skip_faceid and close the view
        // through the presenter.
        closeButton.setOnClickListener(v -> {onSkipClicked();});
        supportButton.setOnClickListener(v -> onSupportClicked());
    }

    void onCameraClicked() {
        analyticsTracker.logEvent("face_camera", AnalyticsKit.Provider.FIREBASE);
        // The event is logged before the presenter acts, so it is recorded even if proceeding then
        // fails.
        presenter.proceed();
    }

    public static void startForView(Context context, int viewToSet) {
        Intent intent = new Intent(context, FaceIdActivityCameraApi2.class);
        // The extra is an int. Because this key is present, handleIntentExtras will forward the
        // intent to the presenter in onCreate.
        intent.putExtra("intent_extra_view_to_set", viewToSet);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The component factory entry is released before super.onDestroy. The presenter is
        // notified last.
        ActivityComponentRegistry.INSTANCE.releaseActivityComponentFactory(this);
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // When the presenter says retry is not allowed, the back press is swallowed and the
        // activity stays open.
        if (presenter.isRetryAllowed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view is attached again on every resume, so the presenter can drop it in onPause and
        // get it back here.
        presenter.attachView(this);
        presenter.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.hasExtra("intent_extra_force_proceed")
                || intent.hasExtra("intent_extra_view_to_set")) {
            presenter.onNewIntent(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    public void showCameraPreview() {
        // Only requests the permission, with request code 1. The platform returns the grant result
        // through the permission-result callback for that code.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
    }

    @Override
    public void showPreview(Bitmap background) {
        previewImage.setImageBitmap(background);
        // The live preview is hidden and the still image is shown in its place, so the captured
        // frame stays on screen.
        cameraPreview.setVisibility(View.GONE);
        previewImage.setVisibility(View.VISIBLE);
    }

    void setVerifyVisible(boolean visible) {
        verifyMsgContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        skipButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Logged only when the verify message is shown, so error states do not record face_verified.
        if (visible) {
            analyticsTracker.logEvent("face_verified", AnalyticsKit.Provider.FIREBASE);
        }
    }

    void showErrorState(boolean isDeviceSupported) {
        setVerifyVisible(false);
        closeContainer.setVisibility(View.VISIBLE);
        cameraPreview.setVisibility(View.GONE);
        transparentCircle.setVisibility(View.GONE);
        mainContainer.setBackgroundColor(Color.BLACK);
        faceIdButton.setEnabled(true);
        errorImage.setVisibility(View.VISIBLE);
        faceIdButton.setVisibility(View.VISIBLE);
        faceIdButton.setText(R.string.face_id_retake_photo);
        // INVISIBLE rather than GONE keeps the support button's space, so the layout does not
        // shift when the device is unsupported.
        supportButton.setVisibility(isDeviceSupported ? View.VISIBLE : View.INVISIBLE);
        analyticsTracker.logEvent("face_ver", AnalyticsKit.Provider.FIREBASE);
    }

    void onSkipClicked() {
        analyticsTracker.logEvent("skip_faceid", AnalyticsKit.Provider.FIREBASE);
        presenter.closeView();
    }

    void onSupportClicked() {
        presenter.contactSupport();
    }
}
