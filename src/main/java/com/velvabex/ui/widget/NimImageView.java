/*
 * A FrameLayout that shows an image with a progress indicator on top and acts as its own Glide
 * target for drawable loads. The constructor inflates a child layout, binds the image and progress
 * views, and applies an optional scale type from XML attributes. Glide then drives it through its
 * callbacks: the progress view appears when a load starts and is hidden when the load fails,
 * succeeds or is cleared, and the image view shows whichever drawable each callback passes. The
 * size query always answers with the original-size sentinel, and the active request is kept so
 * Glide can find it on this view.
 */
package com.velvabex.ui.widget;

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
import com.velvabex.utils.UiUtils;

public class NimImageView extends FrameLayout implements Target<Drawable> {

    @BindView(R.id.content_image)
    ImageView content;
    @BindView(R.id.progress)
    View progress;
    /**
     * Glide stores the load it starts here through setRequest and reads it back through
     * getRequest, so a new load into this view can find and clear the previous one.
     */
    private Request request;
    /**
     * Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL value, so both overrides ask Glide to load
     * the source at its own dimensions.
     */
    private final int overrideWidth = Integer.MIN_VALUE;
    private final int overrideHeight = Integer.MIN_VALUE;
    private final int screenWidth;

    public NimImageView(Context context) {
        this(context, null);
    }

    public NimImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NimImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation has to come before ButterKnife.bind, because binding looks up the content and
        // progress children that this layout adds.
        LayoutInflater.from(context).inflate(2130968845, this, true);
        ButterKnife.bind(this);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.NimImageView, 0, 0);
        // Index 0 is the first attribute of the NimImageView styleable, and codes 0 to 7 map in
        // order to the scale types below, so a value of 1 gives CENTER_CROP. Any other code leaves
        // scaleType null, and the image keeps the scale type set in the layout.
        if (a.hasValue(0)) {
            int i = a.getInt(0, 0);
            ImageView.ScaleType scaleType = null;
            switch (i) {
                case 0:
                    scaleType = ImageView.ScaleType.CENTER;
                    break;
                case 1:
                    scaleType = ImageView.ScaleType.CENTER_CROP;
                    break;
                case 2:
                    scaleType = ImageView.ScaleType.CENTER_INSIDE;
                    break;
                case 3:
                    scaleType = ImageView.ScaleType.FIT_CENTER;
                    break;
                case 4:
                    scaleType = ImageView.ScaleType.FIT_END;
                    break;
                case 5:
                    scaleType = ImageView.ScaleType.FIT_START;
                    break;
                case 6:
                    scaleType = ImageView.ScaleType.FIT_XY;
                    break;
                case 7:
                    scaleType = ImageView.ScaleType.MATRIX;
                    break;
            }
            if (scaleType != null) {
                content.setScaleType(scaleType);
            }
        }
        // A TypedArray is a shared resource and must be recycled once its values have been read.
        a.recycle();
        screenWidth = UiUtils.getScreenWidth(context);
    }

    private void setProgressVisible(boolean visible) {
        progress.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Unlike setImageBitmap, this leaves the progress view as it is, so a spinner shown by a
     * running load stays visible.
     */
    public void setImageResource(int resId) {
        content.setImageResource(resId);
    }

    public void setImageBitmap(Bitmap bm) {
        content.setImageBitmap(bm);
        setProgressVisible(false);
    }

    /**
     * The placeholder sits under the visible progress view until one of the other callbacks hides
     * the progress view.
     */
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
        // The check passes because both overrides equal SIZE_ORIGINAL. The callback then fires
        // synchronously, before getSize returns.
        if (!Util.isValidDimensions(overrideWidth, overrideHeight)) {
            throw new IllegalArgumentException("Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given" +
                    " width: " + overrideWidth + " and height: " + overrideHeight + ", either provide dimensions in the" +
                    " constructor or call override()");
        }
        cb.onSizeReady(overrideWidth, overrideHeight);
    }

    /**
     * Nothing needs removing, because getSize answers at once and never keeps the callback.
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
