/*
 * Custom view that shows a live camera preview with Photo and Video tabs. In photo mode a capture
 * is decoded, saved to the gallery and shown in a crop view with a retake button. In video mode a
 * capture starts a 15-second recording with an on-button countdown. The recording flag is shared
 * by the capture button, the tab listener, the camera callbacks and stopPreview. The preview
 * starts and stops with window visibility, and the flash mode is read from preferences on creation
 * and written back on stop.
 */
package com.velvabex.ui.trotuar.constructor.photo;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.material.tabs.TabLayout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvabex.R;
import com.velvabex.camerakit.CameraListener;
import com.velvabex.camerakit.CameraView;
import com.velvabex.misc.OnTabSelectedListenerImpl;
import com.velvabex.ui.BaseView;
import com.velvabex.ui.trotuar.constructor.TrotuarConstructorActivity;
import com.velvabex.ui.view.ImageCropView;
import com.velvabex.ui.view.NimTextView;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class PhotoPickerView extends BaseView {

    public static final String TAG = PhotoPickerView.class.getSimpleName();

    @BindView(R.id.previewView)
    CameraView mPreviewView;

    @BindView(R.id.f_constructor_camera_tools)
    LinearLayout cameraToolsLayout;

    @BindView(R.id.f_constructor_cropImageView)
    ImageCropView cropView;

    @BindView(R.id.ntv_f_photo_picker_camera_capture)
    NimTextView captureButton;

    @BindView(R.id.ntv_f_photo_picker_camera_retake)
    NimTextView retakeButton;

    @BindView(R.id.tabs)
    TabLayout videoPhotoFliper;

    /**
     * Only saved and restored with the instance state; nothing else reads it.
     */
    private int lastTab;
    /**
     * Same int scheme as CameraSettingPreferences: 0, 1 and 2 map to the off, on and auto icons in
     * setupFlashMode.
     */
    private int flashMode;
    private ImageParameters imageParameters;
    TrotuarConstructorActivity activity;
    /**
     * True while the video tab (position 1) is selected, which decides whether a capture click
     * records or takes a photo.
     */
    private boolean videoMode;

    /**
     * True from the start of a recording until its result is handled or the preview stops; while
     * set, the tab listener pins the video tab.
     */
    boolean recording;

    /**
     * Drives the one-second countdown ticks; all its pending callbacks are cleared whenever the
     * countdown restarts or a recording ends.
     */
    Handler timerHandler = new Handler();

    OnVideoCaptured listener;

    public PhotoPickerView(Context context) {
        this(context, null);
    }

    public PhotoPickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating must come first because every bound view is used below. The context must be a
     * TrotuarConstructorActivity or the cast throws.
     */
    public PhotoPickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        inflateLayout(R.layout.photo_picker_view);
        activity = (TrotuarConstructorActivity) context;
        flashMode = CameraSettingPreferences.loadFlashMode(getContext());
        mPreviewView.setFlash(flashMode);
        imageParameters = new ImageParameters();
        mPreviewView.setCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(byte[] data) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, null);
                // An offset of 0 keeps the top square of the decoded photo.
                Uri uri = ImageUtility.saveAndScanImage(getContext(), bitmap, 0);
                bitmap.recycle();
                // The preview update is posted to the UI thread whatever thread delivers the
                // picture callback.
                activity.runOnUiThread(() -> showPhotoFromUri(uri));
            }

            private void showPhotoFromUri(Uri uri) {
                showPreview(uri);
            }

            @Override
            public void onVideoRecorded(File videoFile) {
                // Results arriving while recording is false, for example after stopPreview cleared
                // it, are ignored and not passed to the listener.
                if (recording) {
                    if (listener != null && videoFile != null) {
                        listener.onCaptured(videoFile);
                    }

                    recording = false;

                    if (videoFile != null) {
                        // After a successful recording the view returns to the Photo tab; with a
                        // null file it stays on the Video tab.
                        videoPhotoFliper.getTabAt(0).select();
                    }

                    timerHandler.removeCallbacksAndMessages(null);
                    captureButton.setText(null);
                }
            }
        });
        setupViews();
        setupTabs();
    }

    public void setListener(OnVideoCaptured listener) {
        this.listener = listener;
    }

    public void setListenerCameraView(CameraView.OnCameraViewListener listener) {
        mPreviewView.setCameraListener(listener);
    }

    /**
     * Tab order matters: position 0 is Photo and position 1 is Video, and the listener and
     * onVideoRecorded rely on these positions.
     */
    private void setupTabs() {
        TabLayout.Tab photoTab = videoPhotoFliper.newTab();
        photoTab.setText(R.string.f_photo_picker_photo);
        videoPhotoFliper.addTab(photoTab);

        TabLayout.Tab videoTab = videoPhotoFliper.newTab();
        videoTab.setText(R.string.f_photo_picker_video);
        videoPhotoFliper.addTab(videoTab);
        videoPhotoFliper.addOnTabSelectedListener(new OnTabSelectedListenerImpl() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (recording) {
                    // while recording, keep the video tab selected
                    if (tab.getPosition() == 0) {
                        // Switching to Photo during a recording is undone by reselecting Video, so
                        // videoMode stays true until recording ends.
                        videoPhotoFliper.getTabAt(1).select();
                    }
                } else {
                    videoMode = tab.getPosition() == 1;
                    activity.setInputVisible(videoMode);
                    captureButton.setBackgroundResource(videoMode ? R.drawable.btn_record : R.drawable.btn_take);
                }
            }
        });
    }

    /**
     * A null uri returns to the live camera with the capture button. A non-null uri shows the
     * saved photo in the crop view with the retake button instead.
     */
    private void showPreview(Uri uri) {
        // Glide is not called for an activity that is finishing or destroyed.
        if (activity.isDestroyed() || activity.isFinishing()) return;
        // Here "show" means show the camera, which is the case with no photo.
        boolean show = uri == null;
        Glide.with(getContext()).load(uri).dontAnimate().into(cropView);
        cropView.setVisibility(show ? View.GONE : View.VISIBLE);
        mPreviewView.setVisibility(show ? View.VISIBLE : View.GONE);
        captureButton.setVisibility(show ? View.VISIBLE : View.GONE);
        retakeButton.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState ss = (SavedState) state;
        // The superclass must get back only the state it wrapped, not the SavedState wrapper.
        super.onRestoreInstanceState(ss.getSuperState());
        lastTab = ss.lastTab;
        flashMode = ss.flashMode;
        imageParameters = ss.imageParameters;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.lastTab = this.lastTab;
        ss.flashMode = this.flashMode;
        ss.imageParameters = this.imageParameters;
        return ss;
    }

    @OnClick(R.id.ntv_f_photo_picker_camera_retake)
    public void onRetakeClicked() {
        // Clearing the photo brings back the live preview, and reset clears the crop view.
        showPreview(null);
        cropView.reset();
    }

    public void setupViews() {
        // Orientation is captured once at setup and is not updated on later configuration changes.
        imageParameters.isPortrait = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        ViewTreeObserver vto = mPreviewView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                imageParameters.viewWidth = getWidth();
                imageParameters.viewHeight = getHeight();
                // Cover width and height are set equal, so the cover is square.
                imageParameters.coverWidth = imageParameters.calculateCoverSize();
                imageParameters.coverHeight = imageParameters.coverWidth;
                animateResize(cameraToolsLayout);
                // The listener removes itself so sizing and the resize animation run only after
                // the first layout pass.
                mPreviewView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        ImageView switchCameraImageView = (ImageView) ButterKnife.findById(this, R.id.f_constructor_change_camera);
        switchCameraImageView.setOnClickListener(this::switchCamera);

        ImageView flashImageView = (ImageView) ButterKnife.findById(this, R.id.f_constructor_switch_flash);
        flashImageView.setOnClickListener(view -> toggleFlash(flashImageView, view));

        setupFlashMode(flashImageView);

        captureButton.setOnClickListener(this::onCaptureClicked);
    }

    private void switchCamera(View view) {
        mPreviewView.toggleFacing();
    }

    /**
     * CameraView picks the next flash mode; it is only written to preferences in stopPreview.
     */
    final void toggleFlash(ImageView flashImageView, View view) {
        flashMode = mPreviewView.toggleFlash();
        setupFlashMode(flashImageView);
    }

    private void onCaptureClicked(View view) {
        if (videoMode) {
            if (recording) {
                mPreviewView.stopRecordingVideo();
            } else {
                mPreviewView.startRecordingVideo();
                recording = true;
                // Countdown starts at 0 elapsed seconds, shown as 00:15.
                startCountdown(0);
            }
        } else {
            mPreviewView.captureImage();
        }
    }

    /**
     * Shows the remaining seconds and schedules the next tick one second later. For example,
     * elapsed 0 shows "00:15". After 15 ticks, elapsed 15 shows "00:00" and stops the recording
     * instead of scheduling another tick.
     */
    private void startCountdown(int elapsed) {
        captureButton.setText(String.format(Locale.US, "00:%02d", 15 - elapsed));
        // Removing pending callbacks first keeps at most one tick queued.
        timerHandler.removeCallbacksAndMessages(null);
        if (elapsed < 15) {
            timerHandler.postDelayed(() -> runTickOnUiThread(elapsed), TimeUnit.SECONDS.toMillis(1));
        } else {
            mPreviewView.stopRecordingVideo();
        }
    }

    /**
     * Each tick is re-posted through the activity so the button text is updated on the UI thread.
     */
    final void runTickOnUiThread(int elapsed) {
        activity.runOnUiThread(() -> tickCountdown(elapsed));
    }

    final void tickCountdown(int elapsed) {
        startCountdown(elapsed + 1);
    }

    private void setupFlashMode(ImageView flashImageView) {
        // Any value other than 0, 1 or 2 leaves the current icon unchanged.
        if (flashMode == 2) {
            flashImageView.setImageResource(R.drawable.ic_flash_auto);
        } else if (flashMode == 1) {
            flashImageView.setImageResource(R.drawable.ic_flash_on);
        } else if (flashMode == 0) {
            flashImageView.setImageResource(R.drawable.ic_flash_off);
        }
    }

    private void animateResize(LinearLayout cameraContainer) {
        ResizeAnimation resizeAnimation = new ResizeAnimation(cameraContainer,
                imageParameters);
        // The tools layout grows or shrinks toward the size from ImageParameters over 800 ms,
        // easing in and out.
        resizeAnimation.setDuration(800);
        resizeAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        cameraContainer.startAnimation(resizeAnimation);
    }

    /**
     * Returns the cropped photo, or null if cropping failed.
     */
    public Bitmap getImage() {
        Bitmap bitmap = null;
        try {
            bitmap = cropView.getCroppedImage();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public boolean isVideoMode() {
        return videoMode;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // The camera runs only while the window is visible, so leaving the screen releases it
        // through stopPreview.
        if (visibility == View.VISIBLE) {
            startPreview();
        } else {
            stopPreview();
        }
    }

    public interface OnVideoCaptured {

        void onCaptured(File videoFile);
    }

    public void startPreview() {
        mPreviewView.start();
    }

    public void stopPreview() {
        // An active recording is stopped before the camera stops. Clearing recording afterwards
        // means a later recorded callback is ignored.
        if (recording) {
            mPreviewView.stopRecordingVideo();
        }

        recording = false;

        mPreviewView.stop();
        // The flash mode is persisted here, so a toggle is only saved when the preview stops.
        CameraSettingPreferences.saveFlashMode(getContext(), flashMode);
    }

    /**
     * Carries lastTab, flashMode and imageParameters across state saves. The parcel constructor
     * must read fields in the same order writeToParcel writes them.
     */
    static class SavedState extends BaseSavedState {
        private int lastTab;
        private int flashMode;
        private ImageParameters imageParameters;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            lastTab = in.readInt();
            flashMode = in.readInt();
            imageParameters = in.readParcelable(ImageParameters.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(lastTab);
            out.writeInt(flashMode);
            out.writeParcelable(imageParameters, 0);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
