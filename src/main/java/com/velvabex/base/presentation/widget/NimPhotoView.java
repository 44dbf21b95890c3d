/*
 * Glide drawable target like NimImageView, but built around a zoomable PhotoView. It shows a
 * progress view during a load and places the placeholder, error or result drawable into the photo
 * view. It requests the original image size, stores the request and ignores lifecycle hooks. No
 * styled attributes are read, and progress is toggled on every load event.
 */
package com.velvabex.base.presentation.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;
import com.github.chrisbanes.photoview.PhotoView;
import com.velvabex.R;

public class NimPhotoView extends FrameLayout implements Target<Drawable> {

    /**
     * Both are SIZE_ORIGINAL, so getSize reports the source image's own dimensions.
     */
    private final int overrideWidth = Target.SIZE_ORIGINAL;
    private final int overrideHeight = Target.SIZE_ORIGINAL;
    /**
     * These numeric ids must stay identical to the ones NimPhotoView_ViewBinding uses for its
     * lookup.
     */
    @BindView(2131428778)
    PhotoView content;

    @BindView(2131428779)
    View progress;

    private Request request;

    public NimPhotoView(Context context) {
        this(context, null);
    }

    public NimPhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NimPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflation must precede bind so the looked-up views exist.
        LayoutInflater.from(context).inflate(R.layout.view_nim_photo_view, this, true);
        ButterKnife.bind(this);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        setProgressVisible(true);
        content.setImageDrawable(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        setProgressVisible(false);
        content.setImageDrawable(errorDrawable);
    }

    @Override
    public final void getSize(SizeReadyCallback cb) {
        if (Util.isValidDimensions(overrideWidth, overrideHeight)) {
            cb.onSizeReady(overrideWidth, overrideHeight);
            return;
        }

        throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL,"
                + " but given width: " + overrideWidth + " and height: " + overrideHeight + ","
                + " either provide dimensions in the constructor or call override()");
    }

    /**
     * Nothing to remove, because getSize calls back at once and keeps no reference.
     */
    @Override
    public void removeCallback(SizeReadyCallback cb) {

    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        setProgressVisible(false);
        content.setImageDrawable(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        setProgressVisible(false);
        content.setImageDrawable(placeholder);
    }

    @Override
    public Request getRequest() {
        return request;
    }

    @Override
    public void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public void onStart() {
        // Do nothing.
    }

    @Override
    public void onStop() {
        // Do nothing.
    }

    @Override
    public void onDestroy() {
        // Do nothing.
    }

    /**
     * Only the photo view's enabled state changes; the surrounding frame stays enabled.
     */
    public void setUserInteractionEnabled(boolean value) {
        content.setEnabled(value);
    }

    /**
     * Unlike NimImageView, there is no flag here to suppress the progress view.
     */
    private void setProgressVisible(boolean visible) {
        progress.setVisibility(visible ? VISIBLE : GONE);
    }
}
