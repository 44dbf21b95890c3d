/*
 * A FrameLayout that pairs a zoomable PhotoView with a progress indicator and acts as its own
 * Glide target for drawable loads. The constructor inflates its child layout and binds both views.
 * Glide's callbacks then show the progress view only while a load is starting and put the drawable
 * each callback passes into the PhotoView. The size query always asks for the original image size,
 * and the current request is stored for Glide.
 */
package com.velvabex.ui.widget;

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

public class NimPhotoView extends FrameLayout implements Target<Drawable> {

    @BindView(2131821600)
    PhotoView content;
    @BindView(2131821601)
    View progress;
    private Request request;
    /**
     * Integer.MIN_VALUE equals Glide's Target.SIZE_ORIGINAL, so loads into this view are not
     * downscaled to the view's bounds.
     */
    private final int overrideWidth = Integer.MIN_VALUE;
    private final int overrideHeight = Integer.MIN_VALUE;

    public NimPhotoView(Context context) {
        this(context, null);
    }

    public NimPhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NimPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated before ButterKnife.bind, or the two bound ids are not found
        // among this view's children.
        LayoutInflater.from(context).inflate(2130968846, this, true);
        ButterKnife.bind(this);
    }


    private void setProgressVisible(boolean visible) {
        progress.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Disabling the PhotoView turns off its touch handling, such as zoom and pan, while the
     * drawable stays on screen.
     */
    public void setUserInteractionEnabled(boolean enable) {
        content.setEnabled(enable);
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
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public final void getSize(SizeReadyCallback cb) {
        // Because both overrides are the SIZE_ORIGINAL sentinel, the check passes and the callback
        // runs synchronously with that sentinel.
        if (!Util.isValidDimensions(overrideWidth, overrideHeight)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given" +
                    " width: " + overrideWidth + " and height: " + overrideHeight + ", either provide dimensions in the" +
                    " constructor or call override()");
        }
        cb.onSizeReady(overrideWidth, overrideHeight);
    }

    /**
     * This stays empty because getSize never holds on to the callback.
     */
    @Override
    public void removeCallback(SizeReadyCallback cb) {
    }

    @Override
    public void setRequest(Request request) {
        this.request = request;
    }

    @Override
    public Request getRequest() {
        return request;
    }
}
