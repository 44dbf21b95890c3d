/*
 * Runs a face-photo capture screen. uploadFace starts a background FaceUploadTask that reads the
 * EXIF orientation, decodes and rotates the photo, crops it to a circle, scales it down and
 * uploads it. The task then sends the uploaded URL to FaceIdApi and maps the response status to an
 * integer view state. viewState, set by onNewIntent or setViewState, decides what proceed,
 * retryView, isRetryAllowed and onResume do. onPause drops the view, so code that touches it from
 * the presenter's methods checks for null first. Worker-thread results reach the view through
 * handler posts or the Rx subscription.
 */
package com.velvabex.face_id.presentation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.media.ExifInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.crashlytics.android.Crashlytics;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.data.network.errors.ApiErrorHandler;
import com.velvabex.base.di.app.RxSchedulers;
import com.velvabex.base.view.ContextExtKt;
import com.velvabex.base.mvp.BasePresenter;
import com.velvabex.face_id.R;
import com.velvabex.face_id.api.data.FaceIdApi;
import com.velvabex.face_id.view.FaceIdPresenterContract;
import com.velvabex.face_id.view.FaceIdView;
import com.velvabex.media.image.ImageUploader;
import com.velvabex.media.image.ImageUtils;
import com.velvabex.profile.usecase.SyncSelfProfile;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import static com.velvabex.base.util3.LogUtilKt.logException;
import static com.velvabex.base.util3.LogUtilKt.logMessage;

public class FaceIdPresenter extends BasePresenter<FaceIdView> implements FaceIdPresenterContract {

    private final Context context;
    private final ImageUploader imageUploader;
    private final FaceIdApi faceIdRepository;
    private final ApiErrorHandler errorHandler;
    private final SyncSelfProfile profileManager;
    private final AnalyticsKit analytics;
    private final RxSchedulers schedulerProvider;
    /**
     * Set by uploadFace and cleared by onDestroy; a running task treats a null value as
     * cancellation.
     */
    private volatile Thread uploadThread;
    /**
     * Built with the no-argument Handler constructor, so it posts to the looper of the thread that
     * created the presenter; onPause empties its queue.
     */
    private final Handler handler;
    private boolean forceProceed;

    /**
     * Current screen state as a bare integer code; starts at 1 and is replaced only by onNewIntent
     * or setViewState.
     */
    private int viewState = 1;
    /**
     * Volatile because the upload thread writes it and onResume reads it.
     */
    private volatile Bitmap faceBitmap;
    /**
     * Time of the last accepted upload in milliseconds; 0 means no upload has been accepted yet.
     */
    private long lastUploadTime = 0L;
    /**
     * Set true when an upload is accepted and cleared only inside proceed.
     */
    private boolean uploading = false;

    public FaceIdPresenter(Context context, ImageUploader imageUploader, FaceIdApi faceIdRepository,
                           ApiErrorHandler errorHandler, SyncSelfProfile profileManager,
                           AnalyticsKit analytics, RxSchedulers schedulerProvider) {
        this.context = context;
        this.imageUploader = imageUploader;
        this.faceIdRepository = faceIdRepository;
        this.errorHandler = errorHandler;
        this.profileManager = profileManager;
        this.analytics = analytics;
        this.schedulerProvider = schedulerProvider;
        handler = new Handler();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the field as well as interrupting it makes a running task's next isCancelled
        // check report cancellation and stop before the upload.
        if (uploadThread != null && !uploadThread.isInterrupted()) {
            uploadThread.interrupt();
            uploadThread = null;
        }
    }

    @Override
    public void onPause() {
        // Clearing the handler drops any failure state the upload thread already posted, so
        // nothing is shown to a paused screen.
        view = null;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only state 3 with a decoded bitmap re-shows the preview when the screen returns.
        if (faceBitmap != null && viewState == 3) {
            Objects.requireNonNull(view).showPreview(faceBitmap);
        }
    }

    @Override
    public void closeView() {
        if (view == null) {
            return;
        }
        view.finish();
    }

    @Override
    public boolean isRetryAllowed() {
        // Retry is refused in state 3 or when the forced-proceed extra was set.
        return viewState != 3 && isNotForced();
    }

    @Override
    public boolean isUploading() {
        return uploading;
    }

    @Override
    public void retryView() {
        // Sends the unchanged current state back to the view.
        showState(viewState);
    }

    @Override
    public void contactSupport() {
        analytics.logEvent("contactSupport");
        String url = context.getString(R.string.support_velvabex_site_url);
        // The support URL comes from a string resource and is opened only if URLUtil accepts it.
        if (URLUtil.isValidUrl(url)) {
            ContextExtKt.browse(context, url, true);
        }
    }

    @Override
    public boolean isNotForced() {
        return !forceProceed;
    }

    private void showState(int newState) {
        if (view != null) {
            view.showState(newState);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Missing extras fall back to not forced and state 1.
        forceProceed = intent.getBooleanExtra("intent_extra_force_proceed", false);
        viewState = intent.getIntExtra("intent_extra_view_to_set", 1);
    }

    @Override
    public void uploadFace(byte[] bytes) {
        // Throttles uploads to one per 3 seconds, for example an accepted call at t=1000 ms blocks
        // a call at t=3500 ms (2500 ≤ 3000) but allows one at t=4100 ms.
        boolean uploadAllowed = lastUploadTime == 0 || System.currentTimeMillis() - lastUploadTime > TimeUnit.SECONDS.toMillis(3);
        if (uploadAllowed) {
            lastUploadTime = System.currentTimeMillis();
            uploading = true;
            // Each accepted call starts a new thread; the previous reference is overwritten, not
            // interrupted.
            uploadThread = new Thread(new FaceUploadTask(bytes));
            uploadThread.start();
        }
    }

    /**
     * Runs on uploadThread and reads presenter fields directly, so each presenter-level effect is
     * either a volatile write or a post through the handler or Rx subscription.
     */
    private class FaceUploadTask implements Runnable {

        private final byte[] imageBytes;
        /**
         * Remains 0 if the EXIF read fails, which leads to no rotation below.
         */
        private int orientation = 0;
        private Bitmap faceBitmap;
        private String uploadedUrl;

        FaceUploadTask(byte[] imageBytes) {
            this.imageBytes = imageBytes;
        }

        /**
         * Besides answering, shows the failure state when cancelled, so callers only log and
         * return.
         */
        private boolean isCancelled() {
            if (uploadThread == null) {
                showUploadFailed();
                return true;
            } else {
                return false;
            }
        }

        private void showUploadFailed() {
            if (view == null) {
                return;
            }
            // Posted rather than called directly because run executes on the upload thread, not
            // the handler's looper thread.
            handler.post(() -> showState(-4));
        }

        @Override
        public void run() {
            try {
                ExifInterface exif = new ExifInterface(new ByteArrayInputStream(imageBytes));
                // A missing Orientation tag yields 1, which matches none of the rotation branches.
                orientation = exif.getAttributeInt("Orientation", 1);
                logMessage(String.valueOf(orientation));
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Kept per task, then published to the presenter field read by onResume on the main thread.
            faceBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            // Published before rotation so the presenter holds the decoded photo even if a later
            // step fails.
            FaceIdPresenter.this.faceBitmap = faceBitmap;
            if (isCancelled() || faceBitmap == null) {
                logMessage("Face upload failed, bitmap decoding failed");
                return;
            }
            //Check orientation
            if (orientation == 8) {
                // EXIF orientation 8 gets 270 degrees, 6 gets 90 and 3 gets 180; any other value
                // leaves the bitmap as decoded.
                faceBitmap = ImageUtils.rotate(faceBitmap, 270);
            } else if (orientation == 6) {
                faceBitmap = ImageUtils.rotate(faceBitmap, 90);
            } else if (orientation == 3) {
                faceBitmap = ImageUtils.rotate(faceBitmap, 180);
            }
            // Republished so onResume previews the upright image.
            FaceIdPresenter.this.faceBitmap = faceBitmap;
            //Crop face bitmap to circle
            Bitmap circleBitmap = cropToCircle(faceBitmap);
            if (isCancelled() || circleBitmap == null) {
                logMessage("Face upload failed, bitmap cropping failed");
                return;
            }

            //Resize for upload
            Bitmap croppedBitmap = ImageUtils.scaleDown(circleBitmap, 400);
            if (isCancelled() || croppedBitmap == null) {
                logMessage("Face upload failed, bitmap resizing failed");
            } else {
                uploadedUrl = imageUploader.uploadBitmap(croppedBitmap);
            }

            // Covers both an uploader that returned nothing and a skipped upload.
            if (!TextUtils.isEmpty(uploadedUrl)) {
                logMessage("Url - " + uploadedUrl);
                // The subscription is kept in disposables alongside the profile-sync subscription
                // added on success.
                disposables.add(
                        faceIdRepository.uploadPhoto(uploadedUrl)
                                .compose(schedulerProvider.applySchedulers())
                                .subscribe(response -> {
                                    //Map the response status to a view state, 0 means nothing to show
                                    int newState;
                                    // Status 0 maps to state 4 and also starts a profile sync
                                    // whose errors are swallowed by onErrorComplete; 401, 402, 403
                                    // and 405 map to fixed negative states.
                                    switch (response.getStatus()) {
                                        case 0:
                                            newState = 4;
                                            disposables.add(profileManager.execute().onErrorComplete().subscribe());
                                            break;
                                        case 401:
                                            newState = -3;
                                            break;
                                        case 402:
                                            newState = -1;
                                            break;
                                        case 403:
                                            newState = -2;
                                            break;
                                        case 405:
                                            newState = -5;
                                            break;
                                        default:
                                            // Any other status goes to the shared error handler,
                                            // is logged and ends in state -4, the same state
                                            // showUploadFailed posts.
                                            errorHandler.emit(response.getStatus());
                                            if (response.getStatus() != 0) {
                                                Crashlytics.log("Face upload failed, upload url - " + uploadedUrl + ", error code - " + response.getStatus());
                                                newState = -4;
                                            } else {
                                                newState = 0;
                                            }
                                            break;
                                    }
                                    if (newState != 0) {
                                        showState(newState);
                                    }
                                }, error -> {
                                    // A failed request takes the same failure path as an empty
                                    // URL.
                                    logException(error);
                                    Crashlytics.log("Face upload failed, upload url - " + uploadedUrl + ", logs - " + error.getMessage());
                                    showUploadFailed();
                                })
                );
            } else {
                logMessage("Url - NULL!!!");
                showUploadFailed();
            }
        }

    }

    /**
     * Takes the centred square of the input and paints it as a circle, for example 400×300 gives a
     * 300×300 crop starting at x=50 and a circle of radius 150 centred at (150,150).
     */
    private Bitmap cropToCircle(Bitmap input) {
        int w = input.getWidth();
        int h = input.getHeight();
        Bitmap output;
        if (w > h) {
            output = Bitmap.createBitmap(input, w / 2 - h / 2, 0, h, h);
        } else {
            output = Bitmap.createBitmap(input, 0, h / 2 - w / 2, w, w);
        }

        BitmapShader shader = new BitmapShader(output, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
        int outputHeight = output.getHeight();
        int outputWidth = output.getWidth();
        // A new ARGB_8888 bitmap starts fully transparent, so pixels outside the drawn circle stay
        // transparent.
        Bitmap circleBitmap = Bitmap.createBitmap(outputWidth, outputHeight, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(circleBitmap);
        // The anti-aliased paint smooths the circle's edge, and the clamped shader fills it with
        // the square crop.
        canvas.drawCircle(outputWidth / 2, outputHeight / 2, outputWidth / 2, paint);

        return circleBitmap;
    }

    @Override
    public void proceed() {
        if (view == null) {
            return;
        }
        // Negative states and a ready camera in state 1 reset uploading and show state 2; state 2
        // offers retry, 4 shows success, 3 and unlisted codes do nothing.
        switch (viewState) {
            case -5:
            case -4:
            case -3:
            case -2:
            case -1:
                uploading = false;
                view.showState(2);
                break;
            case 1:
                if (view.isCameraReady()) {
                    uploading = false;
                    view.showState(2);
                } else {
                    view.showCameraPreview();
                }
                break;
            case 2:
                view.showRetry();
                break;
            case 3:
                break;
            case 4:
                view.showSuccess();
                break;
        }
    }

    @Override
    public void setViewState(int state) {
        // Only stores the state; the view changes on the next proceed or retryView call.
        viewState = state;
    }
}
