package com.velvabex.base.data.network.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.h_2;
import com.bumptech.glide.i_2;
import com.bumptech.glide.load.engine.j_2;
import com.bumptech.glide.load.f_2;
import com.bumptech.glide.load.m;
import com.bumptech.glide.load.resource.bitmap.l_2;
import com.bumptech.glide.p.g_2;

import java.io.File;

/**
 * The overrides narrow return types so that chains started from NimRequestManager keep the
 * NimRequestBuilder type. Overrides that cast throw ClassCastException if super returns another
 * class. Overrides that return this drop super's result, so chaining always stays on this same
 * builder.
 */
public class NimRequestBuilder<TranscodeType> extends h_2<TranscodeType> implements Cloneable {

    /**
     * Package-private: only code in this package, such as NimRequestManager.a(Class), can create
     * builders.
     */
    NimRequestBuilder(com.bumptech.glide.c glide, i_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public NimRequestBuilder<TranscodeType> G() {
        return (NimRequestBuilder<TranscodeType>) super.G();
    }

    @Override
    public NimRequestBuilder<TranscodeType> H() {
        return (NimRequestBuilder<TranscodeType>) super.H();
    }

    @Override
    public NimRequestBuilder<TranscodeType> I() {
        return (NimRequestBuilder<TranscodeType>) super.I();
    }

    @Override
    public NimRequestBuilder<TranscodeType> d() {
        return (NimRequestBuilder<TranscodeType>) super.d();
    }

    @Override
    public NimRequestBuilder<TranscodeType> e() {
        return (NimRequestBuilder<TranscodeType>) super.e();
    }

    @Override
    public NimRequestBuilder<TranscodeType> c(boolean isLockedRequested) {
        return (NimRequestBuilder<TranscodeType>) super.c(isLockedRequested);
    }

    @Override
    public NimRequestBuilder<TranscodeType> c() {
        return (NimRequestBuilder<TranscodeType>) super.c();
    }

    @Override
    public NimRequestBuilder<TranscodeType> clone() {
        return (NimRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public NimRequestBuilder<TranscodeType> b(Drawable errorDrawable) {
        return (NimRequestBuilder<TranscodeType>) super.b(errorDrawable);
    }

    @Override
    public NimRequestBuilder<TranscodeType> b(int errorId) {
        return (NimRequestBuilder<TranscodeType>) super.b(errorId);
    }

    @Override
    public NimRequestBuilder<TranscodeType> b(boolean skipMemoryCache) {
        return (NimRequestBuilder<TranscodeType>) super.b(skipMemoryCache);
    }

    @Override
    public NimRequestBuilder<TranscodeType> b() {
        return (NimRequestBuilder<TranscodeType>) super.b();
    }

    @Override
    public NimRequestBuilder<TranscodeType> b(g_2<TranscodeType> requestListener) {
        return (NimRequestBuilder<TranscodeType>) super.b(requestListener);
    }

    /**
     * A named entry point to super.b(h_2). It returns this, so the thumbnail setting must land on
     * this builder for the chain to see it.
     */
    public NimRequestBuilder<TranscodeType> setThumbnailRequest(h_2<TranscodeType> thumbnailRequest) {
        super.b(thumbnailRequest);
        return this;
    }

    /**
     * Returns this rather than super's result, unlike b(int) and b(Drawable).
     */
    @Override
    public NimRequestBuilder<TranscodeType> b(float sizeMultiplier) {
        super.b(sizeMultiplier);
        return this;
    }

    @Override
    public NimRequestBuilder<TranscodeType> a(float sizeMultiplier) {
        return (NimRequestBuilder<TranscodeType>) super.a(sizeMultiplier);
    }

    @Override
    public NimRequestBuilder<TranscodeType> a(boolean shouldOverride) {
        return (NimRequestBuilder<TranscodeType>) super.a(shouldOverride);
    }

    @Override
    public NimRequestBuilder<TranscodeType> a(j_2 diskCacheStrategy) {
        return (NimRequestBuilder<TranscodeType>) super.a(diskCacheStrategy);
    }

    @Override
    public NimRequestBuilder<TranscodeType> a(com.bumptech.glide.g_2 priority) {
        return (NimRequestBuilder<TranscodeType>) super.a(priority);
    }

    @Override
    public NimRequestBuilder<TranscodeType> a(Drawable placeholderDrawable) {
        return (NimRequestBuilder<TranscodeType>) super.a(placeholderDrawable);
    }

    @Override
    public NimRequestBuilder<TranscodeType> a(int placeholderResourceId) {
        return (NimRequestBuilder<TranscodeType>) super.a(placeholderResourceId);
    }

    @Override
    public NimRequestBuilder<TranscodeType> a(int overrideWidth, int overrideHeight) {
        return (NimRequestBuilder<TranscodeType>) super.a(overrideWidth, overrideHeight);
    }

    @Override
    public NimRequestBuilder<TranscodeType> a(f_2 key) {
        return (NimRequestBuilder<TranscodeType>) super.a(key);
    }

    @Override
    public <Y> NimRequestBuilder<TranscodeType> a(com.bumptech.glide.load.h_2<Y> option, Y value) {
        return (NimRequestBuilder<TranscodeType>) super.a(option, value);
    }

    @Override
    public NimRequestBuilder<TranscodeType> a(Class<?> resourceClass) {
        return (NimRequestBuilder<TranscodeType>) super.a(resourceClass);
    }

    @Override
    public NimRequestBuilder<TranscodeType> a(l_2 strategy) {
        return (NimRequestBuilder<TranscodeType>) super.a(strategy);
    }

    @Override
    public NimRequestBuilder<TranscodeType> a(m<Bitmap> transformation) {
        return (NimRequestBuilder<TranscodeType>) super.a(transformation);
    }

    @Override
    public NimRequestBuilder<TranscodeType> a(com.bumptech.glide.p.a<?> other) {
        return (NimRequestBuilder<TranscodeType>) super.a(other);
    }

    /**
     * A named entry point to super.a(transition options). Callers keep this builder, not whatever
     * super returns.
     */
    public NimRequestBuilder<TranscodeType> setTransition(com.bumptech.glide.j_2<?, ? super TranscodeType> transitionOptions) {
        super.a(transitionOptions);
        return this;
    }

    /**
     * Returns this; super's return value is discarded.
     */
    @Override
    public NimRequestBuilder<TranscodeType> a(g_2<TranscodeType> requestListener) {
        super.a(requestListener);
        return this;
    }

    @Override
    public NimRequestBuilder<TranscodeType> a(h_2<TranscodeType> requestBuilder) {
        super.a(requestBuilder);
        return this;
    }

    /**
     * The Object, String, Uri and File model setters all return this, while the Bitmap and Integer
     * setters cast super's result instead.
     */
    @Override
    public NimRequestBuilder<TranscodeType> a(Object model) {
        super.a(model);
        return this;
    }

    /**
     * Casts super's result and throws ClassCastException if it is not a NimRequestBuilder.
     */
    @Override
    public NimRequestBuilder<TranscodeType> a(Bitmap model) {
        return (NimRequestBuilder<TranscodeType>) super.a(model);
    }

    @Override
    public NimRequestBuilder<TranscodeType> a(String model) {
        super.a(model);
        return this;
    }

    @Override
    public NimRequestBuilder<TranscodeType> a(Uri model) {
        super.a(model);
        return this;
    }

    @Override
    public NimRequestBuilder<TranscodeType> a(File model) {
        super.a(model);
        return this;
    }

    @Override
    public NimRequestBuilder<TranscodeType> a(Integer resourceId) {
        return (NimRequestBuilder<TranscodeType>) super.a(resourceId);
    }
}
