/*
 * Frame that acts as a Glide target for drawables: it inflates an image view and a progress view,
 * shows progress while a load runs, and puts the placeholder, error or final drawable into the
 * image. Construction reads two styled attributes: a scale-type index mapped to
 * ImageView.ScaleType, and a flag that stops the progress view from ever being toggled. Size is
 * requested as the original image size. Glide's lifecycle hooks and callback removal are no-ops,
 * and the request Glide attaches is simply stored.
 */
package com.velvabex.base.presentation.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.util.Util;
import com.velvabex.R;

public class NimImageView extends FrameLayout implements Target<Drawable> {

    /**
     * Both are SIZE_ORIGINAL, so getSize asks Glide for the source image's own dimensions.
     */
    private final int overrideWidth = Target.SIZE_ORIGINAL;
    private final int overrideHeight = Target.SIZE_ORIGINAL;
    /**
     * These fields are filled by ButterKnife.bind in the constructor through
     * NimImageView_ViewBinding.
     */
    @BindView(R.id.image)
    ImageView content;
    @BindView(R.id.progrss)
    View progress;
    /**
     * Glide stores its request here and reads it back when the same target is reused or cleared.
     */
    private Request request;
    private boolean hideProgressBar;

    public NimImageView(Context context) {
        this(context, null);
    }

    public NimImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NimImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before bind, or the ids the binding looks up would not exist yet.
        LayoutInflater.from(context).inflate(R.layout.view_nim_image_view, this, true);
        ButterKnife.bind(this);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NimImageView, 0, 0);
        // Index 1 holds the scale type, mapped through the cases below. A value outside 0 to 7
        // leaves the scale type from the inflated layout.
        if (a.hasValue(1)) {
            int scaleType = a.getInt(1, 0);
            ImageView.ScaleType type = null;
            switch (scaleType) {
                case 0:
                    type = ImageView.ScaleType.CENTER;
                    break;
                case 1:
                    type = ImageView.ScaleType.CENTER_CROP;
                    break;
                case 5:
                    type = ImageView.ScaleType.FIT_START;
                    break;
                case 2:
                    type = ImageView.ScaleType.CENTER_INSIDE;
                    break;
                case 6:
                    type = ImageView.ScaleType.FIT_XY;
                    break;
                case 3:
                    type = ImageView.ScaleType.FIT_CENTER;
                    break;
                case 4:
                    type = ImageView.ScaleType.FIT_END;
                    break;
                case 7:
                    type = ImageView.ScaleType.MATRIX;
                    break;
            }
            if (type != null) {
                content.setScaleType(type);
            }
        }
        // Index 0 is the hide-progress flag, false when absent.
        hideProgressBar = a.getBoolean(0, false);
        a.recycle();
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        // Progress is shown and the placeholder, which may be null, is placed in the image.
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
     * Nothing to remove, because getSize answers at once and keeps no callback.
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
     * When the flag is set, the progress view keeps whatever visibility the layout gave it.
     */
    private void setProgressVisible(boolean visible) {
        if (hideProgressBar) {
            return;
        }
        progress.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * This bypasses Glide but still hides progress, as a finished load would.
     */
    public void setImageBitmap(Bitmap bm) {
        content.setImageBitmap(bm);
        setProgressVisible(false);
    }

    /**
     * Unlike setImageBitmap, this leaves the progress view as it is.
     */
    public void setImageResource(int resId) {
        content.setImageResource(resId);
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        content.setScaleType(scaleType);
    }

    /**
     * The minimum height is applied to both the frame and the inner image.
     */
    @Override
    public void setMinimumHeight(int minHeight) {
        super.setMinimumHeight(minHeight);
        content.setMinimumHeight(minHeight);
    }

    /**
     * Only the inner image gets the limit, and ImageView applies it only when adjustViewBounds is
     * on.
     */
    public void setMaxHeight(int maxHeight) {
        content.setMaxHeight(maxHeight);
    }
}
