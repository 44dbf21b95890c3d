/*
 * Shows one pending upload in the feed as a preview image with status text and cancel and retry
 * buttons. bind accepts only a PostResponse and keeps its post id as localPostId, which the retry
 * and delete handlers use to find the matching Post2Upload record in Realm. Each holder owns a
 * Realm instance: it is opened in the constructor, reopened on attach if closed, and closed on
 * detach, and the click handlers expect it to be open. Retry clears the record's error flag and
 * starts SyncService. Delete asks for confirmation, removes the record and tells the listener
 * which position went away.
 */
package com.velvabex.ui.trotuar.holder;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.RequestManager;
import com.velvabex.R;
import com.velvabex.models.newapi.response.PostResponse;
import com.velvabex.sync.Post2Upload;
import com.velvabex.sync.SyncService;
import com.velvabex.ui.view.NimTextView;

import im.ene.toro.ToroAdapter;

import io.realm.Realm;

import java.io.File;

public class PreviewHolder extends ToroAdapter.ViewHolder {

    @BindView(R.id.post_image_preview)
    ImageView postPreview;
    @BindView(R.id.post_cancel_preview)
    ImageView cancelPreview;
    @BindView(R.id.post_retry_preview)
    ImageView retryPreview;
    @BindView(R.id.post_text_preview)
    NimTextView textPreview;

    private RequestManager requestManager;
    private OnHolderClickListener clickListener;
    private Realm realm;
    /**
     * Set from the bound post's id in bind and used as the lookup key for the Post2Upload record.
     */
    private String localPostId;

    public PreviewHolder(View itemView, RequestManager requestManager, OnHolderClickListener clickListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.requestManager = requestManager;
        this.clickListener = clickListener;
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void onAttachedToWindow() {
        // The instance is closed on detach, so a reattached holder needs a fresh one before a
        // click handler opens a transaction on it.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    @OnClick(R.id.post_retry_preview)
    public void onRetryClicked() {
        // The status text and retry button change before the database write, whether or not a
        // record is found.
        textPreview.setText(R.string.text_post_pending);
        retryPreview.setVisibility(View.GONE);
        // The transaction is opened before the query so the found object can be modified; when
        // nothing matches, it is cancelled rather than left open.
        realm.beginTransaction();
        Post2Upload post2Upload = realm.where(Post2Upload.class)
                .equalTo("localPostId", localPostId)
                .findFirst();
        if (post2Upload != null) {
            // Setting error to 0 leaves the failed state; bind shows the failed text and the retry
            // button only when error is 1.
            post2Upload.setError(0);
            realm.commitTransaction();
        } else {
            realm.cancelTransaction();
        }

        // SyncService is started even when no matching record was found.
        itemView.getContext().startService(new Intent(itemView.getContext(), SyncService.class));
    }

    @OnClick(R.id.post_cancel_preview)
    public void onCancelClicked() {
        new AlertDialog.Builder(itemView.getContext())
                .setTitle(R.string.text_attention)
                .setMessage(R.string.text_post_delete)
                .setPositiveButton(R.string.delete, (dialog, which) -> onDeleteConfirmed(dialog, which))
                .setNegativeButton(R.string.no, (dialog, which) -> dismissDialog(dialog, which))
                .show();
    }

    void onDeleteConfirmed(DialogInterface dialog, int which) {
        // A holder that is being removed or is not yet laid out reports NO_POSITION, and deleting
        // then would give the listener an invalid index.
        int position = getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        realm.beginTransaction();
        Post2Upload post2Upload = realm.where(Post2Upload.class)
                .equalTo("localPostId", localPostId)
                .findFirst();
        if (post2Upload != null) {
            post2Upload.deleteFromRealm();
            // The listener is told about the removal inside the open transaction, before the
            // commit.
            clickListener.onItemRemoved(position);
            realm.commitTransaction();
        } else {
            realm.cancelTransaction();
            dialog.dismiss();
        }
    }

    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    @Override
    public void bind(RecyclerView.Adapter adapter, Object o) {
        if (o instanceof PostResponse) {
            PostResponse response = (PostResponse) o;
            String contentUrl = response.getContentUrl();
            localPostId = response.getPostId();
            // content type -1 marks a video post
            if (response.getContentType() == -1) {
                // Any URL starting with "http", which includes https, is loaded through Glide;
                // anything else is treated as a local file path.
                if (contentUrl.startsWith("http")) {
                    requestManager.load(contentUrl)
                            .into(postPreview);
                } else {
                    // Local videos get a small thumbnail extracted from the file itself, because
                    // Glide is handed only URLs and image files here.
                    Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(contentUrl, MediaStore.Video.Thumbnails.MICRO_KIND);
                    postPreview.setImageBitmap(bitmap);
                }
            } else {
                if (contentUrl.startsWith("http")) {
                    requestManager.load(contentUrl)
                            .into(postPreview);
                } else {
                    requestManager.load(new File(contentUrl))
                            .into(postPreview);
                }
            }
            // Error 1 marks a failed upload and shows the retry button; any other value shows the
            // in-progress text and hides retry, and cancel stays visible in both cases.
            if (response.getError() == 1) {
                textPreview.setText(R.string.text_post_failed);
                retryPreview.setVisibility(View.VISIBLE);
                cancelPreview.setVisibility(View.VISIBLE);
            } else {
                textPreview.setText(R.string.text_post_on_modify);
                cancelPreview.setVisibility(View.VISIBLE);
                retryPreview.setVisibility(View.GONE);
            }

            return;
        }
        // Any item that is not a PostResponse ends here.
        throw new IllegalArgumentException("Only VideoItem is accepted");
    }
}
