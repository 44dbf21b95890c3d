/*
 * Uploads posts that were saved locally in Realm as Post2Upload records and creates them on the
 * server. Each handled intent runs one full pass. Image posts upload their file and then call
 * createPost. Video posts are first cropped with ffmpeg, then uploaded along with a generated
 * thumbnail, and then created. A post the server accepts is deleted from Realm and announced
 * through a local SYNC_UPDATE broadcast. Records flagged with error 1 are broadcast as error
 * previews. One Realm instance opened in syncAllPosts is passed down to every helper, so all
 * helpers must finish before it is closed.
 */
package com.velvabex.sync;

import android.app.IntentService;
import android.content.Intent;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.crashlytics.android.Crashlytics;
import com.velvabex.base.NimApp;
import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.CreatePostResponse;
import com.velvabex.ui.trotuar.constructor.photo.ImageUtility;
import com.velvabex.utils.ErrorMsgUtils;
import com.velvabex.utils.FfmpegUtils;
import com.velvabex.utils.PhotoManager;
import com.velvabex.utils.PreferenceUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;

import retrofit2.Response;

public class SyncService extends IntentService {
    private FfmpegUtils                 ffmpegUtils;
    /**
     * True only while syncAllPosts is running its pass; a call that sees it set returns without
     * doing anything.
     */
    private volatile boolean            isSyncing;
    private LocalBroadcastManager       broadcaster;

    /**
     * These fields are package-private so SyncService_MembersInjector can assign them; they stay
     * null until onCreate has run injection.
     */
    PhotoManager    mPhotoManager;
    NimApi          mNimApi;
    PreferenceUtils mPreferenceUtils;
    AccountManager  mAccountManager;

    /**
     * Every broadcast uses this action. Receivers tell success from failure by the extras:
     * LOCALID_KEY marks a success and LOCAL_ID_ERROR_KEY marks an error.
     */
    public static final String SYNC_UPDATE = "SyncService.SYNC_UPDATE";
    public static final String LOCALID_KEY = "SyncService.LOCALID_KEY";
    public static final String LOCAL_ID_ERROR_KEY = "SyncService.LOCAL_ID_ERROR_KEY";
    public static final String UPDATE_PREVIEW_ERROR_KEY = "SyncService.UPDATE_PREVIEW_ERROR_KEY";
    public static final String UPDATE_PREVIEW_KEY = "SyncService.UPDATE_PREVIEW_KEY";
    public static final String UPDATE_PREVIEW_CONTENT_KEY = "SyncService.UPDATE_PREVIEW_CONTENT_KEY";
    public static final String UPDATE_PREVIEW_URL_KEY = "SyncService.UPDATE_PREVIEW_URL_KEY";
    public static final String POST_RESPONSE_KEY = "SyncService.POST_RESPONSE_KEY";

    /**
     * This value goes into the record's error field. The queries in syncAllPosts match the literal
     * 1, so changing this constant alone would make them disagree.
     */
    public static final int ERROR = 1;

    public SyncService() {
        super(SyncService.class.getName());
    }

    public SyncService(String name) {
        super(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NimApp.getAppComponent().inject(this);
        broadcaster = LocalBroadcastManager.getInstance(this);
        ffmpegUtils = new FfmpegUtils(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The intent's contents are ignored, so every intent triggers a full pass over all pending
        // records.
        syncAllPosts();
    }

    /**
     * Sends the server-side post under POST_RESPONSE_KEY; postResponse must be non-null.
     */
    public void updateUi(CreatePostResponse postResponse, String localId) {
        Intent localIntent = new Intent(SYNC_UPDATE);
        localIntent.putExtra(LOCALID_KEY, localId);
        localIntent.putExtra(POST_RESPONSE_KEY, postResponse.post);
        broadcaster.sendBroadcast(localIntent);
    }

    /**
     * Looks the record up again by localPostId inside a transaction. If it still exists, it stores
     * ERROR and broadcasts the passed object together with its content type and file path.
     */
    public void updatePreviewWithError(Post2Upload post2Upload, String localId, Realm realm) {
        realm.beginTransaction();
        Post2Upload post2Uplod2check = realm.where(Post2Upload.class).equalTo("localPostId", localId).findFirst();
        if (post2Uplod2check != null) {
            post2Uplod2check.setError(ERROR);
            realm.commitTransaction();
            Intent localIntent = new Intent(SYNC_UPDATE);
            localIntent.putExtra(LOCAL_ID_ERROR_KEY, localId);
            localIntent.putExtra(POST_RESPONSE_KEY, post2Upload);
            localIntent.putExtra(UPDATE_PREVIEW_ERROR_KEY, ERROR);
            localIntent.putExtra(UPDATE_PREVIEW_CONTENT_KEY, post2Upload.getContentType());
            localIntent.putExtra(UPDATE_PREVIEW_URL_KEY, post2Upload.getFilePath());
            broadcaster.sendBroadcast(localIntent);
        }
    }

    public synchronized void syncAllPosts() {
        if (!isSyncing) {
            isSyncing = true;
            Realm realm = Realm.getDefaultInstance();
            // The first query skips errored records. Content type 1 is sent as an image and type 2
            // goes through cropVideo; records of any other type are left untouched.
            RealmResults<Post2Upload> results = realm.where(Post2Upload.class)
                    .notEqualTo("error", Integer.valueOf(1))
                    .findAll();
            for (Post2Upload post : results) {
                if (post.getContentType() == 1) {
                    sendImagePost(realm, post);
                } else if (post.getContentType() == 2) {
                    cropVideo(realm, post);
                }
            }
            // This query runs after the uploads, so records that sendImagePost marked as failed
            // during this pass are broadcast in the same pass.
            RealmResults<Post2Upload> results2 = realm.where(Post2Upload.class)
                    .equalTo("error", Integer.valueOf(1))
                    .findAll();
            for (Post2Upload post2Upload : results2) {
                updatePreviewWithError(post2Upload, post2Upload.getLocalPostId(), realm);
            }
            realm.close();
            isSyncing = false;
        }
    }

    /**
     * If the record is already cropped, it is sent straight away. Otherwise work happens only when
     * ffmpeg is loaded. If a leftover cropped file exists, it is deleted and the record stays
     * uncropped until the next pass.
     */
    private void cropVideo(Realm realm, Post2Upload post2Upload) {
        if (post2Upload.isCropped()) {
            sendVideoPost(realm, post2Upload);
        } else {
            if (ffmpegUtils.isLoaded()) {
                // The cropped name replaces ".mp4" in the path, so /x/clip.mp4 becomes
                // /x/clip_cropped.mp4; sendVideoPost derives the same name.
                File croppedFile = new File(post2Upload.getFilePath().replace(".mp4", "_cropped.mp4"));
                if (!croppedFile.exists()) {
                    // wait() releases this monitor, which lets the crop callback enter its
                    // synchronized block and wake this thread.
                    Object lock = new Object();
                    synchronized (lock) {
                        ffmpegUtils.runCrop(post2Upload.getFilePath(),
                                0,
                                () -> {
                                    synchronized (lock) {
                                        lock.notifyAll();
                                    }
                                });
                        // Block until the crop callback signals completion
                        try {
                            lock.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // Storing the cropped flag lets a later pass skip cropping and go directly
                        // to sendVideoPost.
                        realm.beginTransaction();
                        post2Upload.setCropped(true);
                        realm.commitTransaction();
                        sendVideoPost(realm, post2Upload);
                    }
                } else {
                    croppedFile.delete();
                }
            }
        }
    }

    /**
     * Returns false only when the video upload yields null; the record then keeps its file path
     * and is retried on the next pass.
     */
    private boolean sendVideoPost(Realm realm, Post2Upload post2Upload) {
        if (post2Upload.getFilePath() != null) {
            File file1 = new File(post2Upload.getFilePath().replace(".mp4", "_cropped.mp4"));
            File previewVideo = ImageUtility.saveCroppedImage(this, ThumbnailUtils.createVideoThumbnail(file1.getPath(), MediaStore.Video.Thumbnails.MINI_KIND), 0);
            String previewLink = mPhotoManager.uploadImage(previewVideo);
            String videoLink = mPhotoManager.uploadVideo(file1);
            if (videoLink == null) {
                return false;
            }

            String originalPath = post2Upload.getFilePath();
            realm.beginTransaction();
            post2Upload.setUrl(videoLink);
            // A null file path means the media is already uploaded, so a retry goes straight to
            // createPost.
            post2Upload.setFilePath(null);
            post2Upload.setThumbnail(previewLink);
            realm.commitTransaction();
            // A NullPointerException, for example from a null previewVideo, is swallowed, and the
            // remaining deletes are skipped.
            try {
                previewVideo.delete();
                file1.delete();
                new File(originalPath).delete();
            } catch (NullPointerException e) {

            }
        }

        // The call is synchronous and runs on the IntentService worker thread. It is reached even
        // when the file path was already null.
        try {
            Response<ApiAnswer<CreatePostResponse>> response = mNimApi.createPost(
                    ScaleFactor.scale27(), post2Upload.getPostRequest()).execute();
            if (checkCreatePostResponse(response)) {
                // The code handler runs on the main thread through a Handler, for every accepted
                // response including code 0.
                new Handler(Looper.getMainLooper()).post(() -> ErrorMsgUtils.handleErrorCode(response.body().code(), this));

				// The local id is read before deleteFromRealm, because a deleted Realm object can
				// no longer be read.
				String localId = post2Upload.getLocalPostId();
				realm.beginTransaction();
				post2Upload.deleteFromRealm();
				realm.commitTransaction();
                if (response != null && response.body() != null)
                    updateUi(response.body().getBody(),  localId);
            }
        } catch (IOException e) {
            // On a network failure the record stays in Realm and is retried on the next pass.
            Crashlytics.logException(e);
            e.printStackTrace();
        }
        // Returns true even when createPost failed or was rejected.
        return true;
    }

    private boolean sendImagePost(Realm realm, Post2Upload post2Upload) {
        String localId = post2Upload.getLocalPostId();
        // Records with a null file path are neither uploaded nor created here.
        if (post2Upload.getFilePath() != null) {

            File file = new File(post2Upload.getFilePath());
            String storageLink = mPhotoManager.uploadImage(file);
            if (storageLink == null) {
                // Marking the error excludes the record from later first-pass queries; the second
                // query then broadcasts it.
                updatePreviewWithError(post2Upload, localId, realm);
                return false;
            }
            // The transaction spans the network call, so setting the url, deleting the record and
            // changing the balance all commit together below.
            realm.beginTransaction();
            Post2Upload post2Upload2check = realm.where(Post2Upload.class).equalTo("localPostId", localId).findFirst();
            if (post2Upload2check != null && post2Upload2check.isValid()) {
                post2Upload.setUrl(storageLink);
                try {
                    Response<ApiAnswer<CreatePostResponse>> response = mNimApi.createPost(
                            ScaleFactor.scale27(), post2Upload.getPostRequest()).execute();
                    if (checkCreatePostResponse(response)) {
                        new Handler(Looper.getMainLooper()).post(() -> ErrorMsgUtils.handleErrorCode(response.body().code(), this));

                        post2Upload.setFilePath(null);
                        post2Upload.deleteFromRealm();
						// The balance call with 100 happens only after an image post is accepted.
						mAccountManager.transactionFormatBalance(100);
                        if (response != null && response.body() != null)
                            updateUi(response.body().getBody(), localId);
                    }
                } catch (IOException e) {
                    Crashlytics.logException(e);
                    e.printStackTrace();
                }
            }
            realm.commitTransaction();
        }
        return true;
    }

    /**
     * Returns true only for code 0 with a non-null body and inner body. Codes 212, 213 and 217
     * show a toast, and every other code returns false silently.
     */
    private boolean checkCreatePostResponse(Response<ApiAnswer<CreatePostResponse>> response) {
        boolean success = false;
        if(response.body() != null && response.body().getBody() != null) {
            switch (response.body().code()) {
                case 0:
                    success = true;
                    break;
                case 210:
                    break;
                case 211:
                    break;
                case 212:
                    ErrorMsgUtils.showToastResource(this, 2131296565);
                    break;
                case 213:
                    ErrorMsgUtils.showToastResource(this, R.string.msg_pyramid_wait);
                    break;
                case 217:
                    ErrorMsgUtils.showToastResource(this, R.string.msg_shame_error);
                    break;
                case 220:
                    break;
                case 221:
                    break;
                default:
                    break;
            }
        }
        return success;
    }
}
