/*
 * Shows the signed-in user's photos in a three-column grid below their current avatar, and lets
 * the user add a photo, preview one as the avatar, or delete one; the chosen order is saved to the
 * server when the user leaves. onCreate loads up to 100 photos through nimApi.getGallery, and a
 * failed or empty load shows a single empty PhotoItem placeholder instead. A null selection starts
 * AddImageUtils picking, and its onImageReady callback uploads the file through PhotoManager
 * before registering the URL with addPhoto. The photos field holds the adapter's list after
 * moveToFront or insertPhoto, and setAsAvatar, reached from both the OK button and back press,
 * sends that list so its first entry becomes the avatar.
 */
package com.velvabex.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvabex.R;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.User;
import com.velvabex.models.newapi.request.PhotoListRequest;
import com.velvabex.models.newapi.response.AddPhotoResponse;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.GalleryResponse;
import com.velvabex.models.newapi.response.PhotoItem;
import com.velvabex.ui.adapters.GalleryGridAdapter;
import com.velvabex.ui.base.BaseActivity;
import com.velvabex.utils.AddImageUtils;
import com.velvabex.utils.AnalyticUtils;
import com.velvabex.utils.ErrorMsgUtils;
import com.velvabex.utils.PhotoManager;
import com.velvabex.utils.PreferenceUtils;
import com.velvabex.utils.UiUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity for displaying gallery of user images
 */

public class UserGalleryActivity extends BaseActivity
        implements GalleryGridAdapter.OnInteractionListener,
        AddImageUtils.RequestedImage {

    @Inject PreferenceUtils preferenceUtils;
    @Inject PhotoManager photoManager;
    @Inject NimApi nimApi;
    @Inject AnalyticUtils analyticUtils;

    @BindView(R.id.iv_user_avatar)
    ImageView currentAvatar;

    @BindView(R.id.gallery_recycler)
    RecyclerView userPhotosList;

    /**
     * Handles image picking; the activity forwards its activity results, permission results and
     * saved state here so a pick in progress survives recreation.
     */
    private AddImageUtils imageUtils = new AddImageUtils();
    private GalleryGridAdapter galleryAdapter;
    /**
     * Server photo count, set by the initial load and adjusted by uploads and deletes;
     * onPhotoSelected compares it against 100.
     */
    private int photoCount;
    private final int maxPhotos = 100;
    /**
     * Starts empty, so setAsAvatar just finishes unless a preview or upload has replaced it with
     * the adapter's reordered list.
     */
    private List<PhotoItem> photos = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserGalleryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedBundle) {
        super.onCreate(savedBundle);
        setContentView(R.layout.activity_user_gallery);
        // Injection has to run before the next line reads preferenceUtils.
        getComponent().inject(this);

        UiUtils.loadImageIntoView(Glide.with(this),
                preferenceUtils.getUser().getAvatarUrl(), currentAvatar);

        imageUtils.setActivity(this);
        imageUtils.setRequestedImage(this);
        // Divided by 3 to match the grid's span count, e.g. a 1080px-wide screen gives 360px
        // cells.
        int imageSize = UiUtils.getScreenWidth(this) / 3;
        galleryAdapter = new GalleryGridAdapter(Glide.with(this), imageSize);
        galleryAdapter.setListener(this);

        GridLayoutManager galleryLayout = new GridLayoutManager(this, 3);
        userPhotosList.setLayoutManager(galleryLayout);
        userPhotosList.setAdapter(galleryAdapter);

        String userId = preferenceUtils.getUserId();
        // Requests up to 100 photos from offset 0 for the user id passed through
        // ScaleFactor.scale46; the subscription is kept in the inherited subscriptions container.
        subscriptions.add(nimApi.getGallery(ScaleFactor.scale46(userId), 100, 0).compose(applySchedulers())
                .subscribe(this::onGalleryLoaded, this::onGalleryError));
    }

    private void onGalleryLoaded(ApiAnswer<GalleryResponse> galleryAnswer) {
        // The photos are added only when handleErrorCode accepts the code and the list is non-null
        // and non-empty; any other case shows the placeholder so the grid is never blank.
        if (ErrorMsgUtils.handleErrorCode(galleryAnswer.code(), this)
                && galleryAnswer.getBody().photos != null
                && !galleryAnswer.getBody().photos.isEmpty()) {
            galleryAdapter.addPhotos(galleryAnswer.getBody().photos);
            // photoCount follows the loaded size, e.g. 7 photos gives 7; the placeholder path
            // leaves it at 0.
            photoCount = galleryAnswer.getBody().photos.size();
        } else {
            galleryAdapter.addPhotos(placeholderList());
        }
    }

    /**
     * A network or parsing failure falls back to the same one-item placeholder.
     */
    final void onGalleryError(Throwable galleryError) {
        galleryAdapter.addPhotos(placeholderList());
        galleryError.printStackTrace();
    }

    private List<PhotoItem> placeholderList() {
        List<PhotoItem> placeHolderList = new ArrayList<>();
        placeHolderList.add(new PhotoItem());
        return placeHolderList;
    }

    @Override
    public void onPhotoSelected(PhotoItem selectedImage) {
        // A null selection is an add request; at 100 or more photos an info dialog with an empty
        // callback is shown instead of the picker.
        if (selectedImage == null) {
            if (photoCount >= 100) {
                UiUtils.showInfoDialog(this, getString(R.string.attention),
                        getString(R.string.too_many_photos_gallery), () -> {
                        });
            } else {
                // Asks for a circular crop; the finished file arrives later in onImageReady.
                imageUtils.pickImage(AddImageUtils.CropType.CIRCLE);
            }
        } else {
            // For an existing photo, the dialog's items come from R.array.gallery_photo_actions
            // and are mapped by position in onPhotoDialogChoice.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.avatar)
                    .setCancelable(true)
                    .setItems(R.array.gallery_photo_actions, (dialogInterface, choiceIndex) ->
                            onPhotoDialogChoice(selectedImage,
                                    dialogInterface, choiceIndex))
                    .setNegativeButton(R.string.no, (dialogInterface, choiceIndex) ->
                            dismissDialog(dialogInterface, choiceIndex))
                    .show();
        }
    }

    private void onPhotoDialogChoice(PhotoItem selectedImage, DialogInterface dialogInterface,
                                     int choiceIndex) {
        // Index 0 previews and index 1 deletes; any other index only dismisses the dialog.
        switch (choiceIndex) {
            case 0:
                confirmPhotoPreview(selectedImage);
                break;
            case 1:
                requestDeletePhoto(selectedImage);
                break;
            default:
                dialogInterface.dismiss();
        }
    }

    static void dismissDialog(DialogInterface dialogInterface, int choiceIndex) {
        dialogInterface.dismiss();
    }

    private void confirmPhotoPreview(PhotoItem selectedImage) {
        UiUtils.showConfirmDialog(this, () -> previewPhoto(selectedImage));
    }

    private void previewPhoto(PhotoItem previewImage) {
        // Moves the photo to the front and keeps the returned list so setAsAvatar makes it the
        // avatar; the avatar view changes now, but nothing is saved until setAsAvatar runs.
        photos = galleryAdapter.moveToFront(previewImage);
        UiUtils.loadImageIntoView(Glide.with(this), previewImage.getUrl(), currentAvatar);
    }

    public void requestDeletePhoto(PhotoItem selectedImage) {
        // When the adapter holds exactly two items a message is shown; every other count goes to a
        // confirmation before deleting.
        if (galleryAdapter.getItemCount() == 2) {
            UiUtils.showMessageDialog(this,
                    getString(R.string.cannot_delete_all_photos));
        } else {
            UiUtils.showConfirmDialog(this, () -> deletePhoto(selectedImage));
        }
    }

    private void deletePhoto(PhotoItem selectedImage) {
        // The photo id goes through ScaleFactor.scale47 before the delete request.
        nimApi.deletePhoto(ScaleFactor.scale47(selectedImage.getPhotoId()))
                .compose(applySchedulers()).subscribe(delAnswer ->
                        onPhotoDeleted(selectedImage, delAnswer), UserGalleryActivity::logDeleteError);
    }

    private void onPhotoDeleted(PhotoItem selectedImage, ApiAnswer delAnswer) {
        // The adapter and count change only if handleApiAnswerWithContext accepts the answer; the
        // avatar view then reloads from whichever photo is now first.
        if (ErrorMsgUtils.handleApiAnswerWithContext(delAnswer, UserGalleryActivity.this)) {
            galleryAdapter.removePhoto(selectedImage);
            UiUtils.loadImageIntoView(Glide.with(this), galleryAdapter.getFirstUrl(), currentAvatar);
            // E.g. 100 photos drop to 99, which lets the picker open again.
            decrementPhotoCount();
        }
    }

    static void logDeleteError(Throwable throwable) {
        throwable.printStackTrace();
    }

    private void decrementPhotoCount() {
        photoCount--;
    }

    private void incrementPhotoCount() {
        photoCount++;
    }

    @OnClick(R.id.button_user_gallery_ok)
    public void setAsAvatar() {
        // An empty list means no preview or upload happened, so the activity closes without a
        // request.
        if (!photos.isEmpty()) {
            // An entry with an empty URL at the front is dropped, so the next photo becomes the
            // avatar.
            if (TextUtils.isEmpty(photos.get(0).getUrl())) {
                photos.remove(0);
            }
            User currentUser = preferenceUtils.getUser();
            // Only the local User copy changes here; it is written to preferences in onAvatarSaved
            // after the server accepts the list.
            currentUser.setAvatarUrl(photos.get(0).getImageUrl());
            // Sends the whole ordered list, not just the avatar.
            nimApi.setPhotos(ScaleFactor.scale54(), new PhotoListRequest(photos))
                    .compose(applySchedulers()).subscribe(addAnswer ->
                            onAvatarSaved(currentUser, addAnswer), this::onAvatarError);
        } else {
            finish();
        }
    }

    /**
     * The activity finishes in both branches, but only an accepted answer stores the user and logs
     * the two analytics events.
     */
    private void onAvatarSaved(User currentUser, ApiAnswer addAnswer) {
        if (ErrorMsgUtils.handleApiAnswerWithContext(addAnswer, this)) {
            preferenceUtils.setUser(currentUser);
            analyticUtils.logFirebaseEvent("avatar", null);
            analyticUtils.sendGoogleEvent("2", null, null, -1L, null, null);
            this.finish();
        } else {
            finish();
        }
    }

    /**
     * A failed request is logged and the screen still closes, leaving the stored user unchanged.
     */
    final void onAvatarError(Throwable addError) {
        addError.printStackTrace();
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Lets imageUtils finish the pick or crop, which ends in onImageReady.
        imageUtils.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outBundle) {
        super.onSaveInstanceState(outBundle);
        imageUtils.saveState(outBundle);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedBundle) {
        super.onRestoreInstanceState(savedBundle);
        imageUtils.restoreState(savedBundle);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // imageUtils sees the result before the base class does.
        imageUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onImageReady(String filePath) {
        // Uploads the local file; the URL it emits goes through uploadPhoto into the addPhoto
        // request.
        photoManager.uploadImageObservable(new File(filePath)).compose(applySchedulers())
                .subscribe(this::uploadPhoto, UserGalleryActivity::logUploadError);
    }

    private void uploadPhoto(String uploadImageUrl) {
        submitPhoto(uploadImageUrl);
    }

    static void logUploadError(Throwable throwable) {
        throwable.printStackTrace();
    }

    @Override
    public void onBackPressed() {
        // Back press saves the same way as the OK button; when nothing changed, setAsAvatar just
        // finishes.
        setAsAvatar();
    }

    private void submitPhoto(String url) {
        nimApi.addPhoto(ScaleFactor.scale48(), PhotoItem.request(url)).compose(applySchedulers())
                .subscribe(this::onPhotoAdded, UserGalleryActivity::logAddError);
    }

    private void onPhotoAdded(ApiAnswer<AddPhotoResponse> addAnswer) {
        if (ErrorMsgUtils.handleApiAnswerWithContext(addAnswer, UserGalleryActivity.this)) {
            // The adapter inserts the photo returned by the server, and its new list is kept so
            // the next save includes it.
            photos = galleryAdapter.insertPhoto(addAnswer.getBody().photo);
            incrementPhotoCount();
        }
    }

    private static void logAddError(Throwable throwable) {
        throwable.printStackTrace();
    }

}
