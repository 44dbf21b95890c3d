/*
 * Subclass of Glide's RequestBuilder whose chainable methods return NimRequestBuilder, so a chain
 * started from NimRequestManager keeps the narrower type. Most overrides cast what super returns.
 * That cast holds only while super hands back this builder or a clone of it, since a clone keeps
 * the runtime class. The thumbnail, listener, error-with-builder and String, Uri, File and Object
 * load overrides drop super's result and return this. Those overrides depend on super having
 * changed this builder in place.
 */
package com.velvabex.base.data.network.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

public class NimRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private: only code in this package, such as NimRequestManager.as(Class), can create
     * builders.
     */
    NimRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        // All four arguments pass unchanged to RequestBuilder; this class adds no fields of its
        // own, so clone has nothing extra to copy.
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public NimRequestBuilder<TranscodeType> fitCenter() {
        // Casting pattern shared by most overrides: if super ever returned an object whose runtime
        // class is not NimRequestBuilder, ClassCastException would be thrown on this line.
        return (NimRequestBuilder<TranscodeType>) super.fitCenter();
    }

    @Override
    public NimRequestBuilder<TranscodeType> centerInside() {
        return (NimRequestBuilder<TranscodeType>) super.centerInside();
    }

    @Override
    public NimRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (NimRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public NimRequestBuilder<TranscodeType> dontAnimate() {
        return (NimRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @Override
    public NimRequestBuilder<TranscodeType> circleCrop() {
        // Stacks a circular crop as the bitmap transformation; a later transform or centerCrop
        // call replaces it rather than combining with it.
        return (NimRequestBuilder<TranscodeType>) super.circleCrop();
    }

    @Override
    public NimRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean isLockedRequested) {
        return (NimRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(isLockedRequested);
    }

    @Override
    public NimRequestBuilder<TranscodeType> dontTransform() {
        return (NimRequestBuilder<TranscodeType>) super.dontTransform();
    }

    @Override
    public NimRequestBuilder<TranscodeType> clone() {
        // The cast relies on super.clone keeping the runtime class, as Object.clone does; later
        // changes made on the copy go to the copy, not to this builder.
        return (NimRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public NimRequestBuilder<TranscodeType> error(Drawable errorDrawable) {
        // Image shown when the load fails; the int overload below takes a resource id instead of a
        // Drawable.
        return (NimRequestBuilder<TranscodeType>) super.error(errorDrawable);
    }

    @Override
    public NimRequestBuilder<TranscodeType> error(int errorId) {
        return (NimRequestBuilder<TranscodeType>) super.error(errorId);
    }

    @Override
    public NimRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        return (NimRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public NimRequestBuilder<TranscodeType> centerCrop() {
        return (NimRequestBuilder<TranscodeType>) super.centerCrop();
    }

    @Override
    public NimRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> requestListener) {
        // Adds requestListener to any listeners already set, whereas listener below replaces them
        // with this one.
        return (NimRequestBuilder<TranscodeType>) super.addListener(requestListener);
    }

    /**
     * A named entry point to super.thumbnail(RequestBuilder). It returns this, so the thumbnail setting must land on
     * this builder for the chain to see it.
     */
    public NimRequestBuilder<TranscodeType> setThumbnailRequest(RequestBuilder<TranscodeType> thumbnailRequest) {
        super.thumbnail(thumbnailRequest);
        return this;
    }

    /**
     * Returns this rather than super's result, unlike error(int) and error(Drawable).
     */
    @Override
    public NimRequestBuilder<TranscodeType> thumbnail(float sizeMultiplier) {
        // The multiplier is a fraction of the target size: 0.25 on a 400x400 target loads a
        // 100x100 thumbnail first.
        super.thumbnail(sizeMultiplier);
        return this;
    }

    @Override
    public NimRequestBuilder<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        // Scales the decoded size of the main request itself: 0.5 on a 200x100 target decodes at
        // 100x50.
        return (NimRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public NimRequestBuilder<TranscodeType> useAnimationPool(boolean shouldOverride) {
        return (NimRequestBuilder<TranscodeType>) super.useAnimationPool(shouldOverride);
    }

    @Override
    public NimRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (NimRequestBuilder<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public NimRequestBuilder<TranscodeType> priority(Priority priority) {
        return (NimRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public NimRequestBuilder<TranscodeType> placeholder(Drawable placeholderDrawable) {
        return (NimRequestBuilder<TranscodeType>) super.placeholder(placeholderDrawable);
    }

    @Override
    public NimRequestBuilder<TranscodeType> placeholder(int placeholderResourceId) {
        return (NimRequestBuilder<TranscodeType>) super.placeholder(placeholderResourceId);
    }

    @Override
    public NimRequestBuilder<TranscodeType> override(int overrideWidth, int overrideHeight) {
        // Fixed pixel size for the load, used in place of the size measured from the target view.
        return (NimRequestBuilder<TranscodeType>) super.override(overrideWidth, overrideHeight);
    }

    @Override
    public NimRequestBuilder<TranscodeType> signature(Key key) {
        // The key is mixed into Glide's cache keys, so changing it makes the load miss entries
        // cached under the previous key.
        return (NimRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    public <Y> NimRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        // The Y type parameter ties value to option at compile time, so an option can only be
        // given a value of its declared type.
        return (NimRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public NimRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        return (NimRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    public NimRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (NimRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public NimRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (NimRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @Override
    public NimRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> other) {
        // Copies the options set on other onto this builder; the result is cast like the other
        // overrides.
        return (NimRequestBuilder<TranscodeType>) super.apply(other);
    }

    /**
     * A named entry point to super.transition(transition options). Callers keep this builder, not whatever
     * super returns.
     */
    public NimRequestBuilder<TranscodeType> setTransition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        super.transition(transitionOptions);
        return this;
    }

    @Override
    public NimRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> requestListener) {
        // Replaces any listeners set earlier, including those added through addListener, then
        // returns this rather than super's result.
        super.listener(requestListener);
        return this;
    }

    @Override
    public NimRequestBuilder<TranscodeType> error(RequestBuilder<TranscodeType> requestBuilder) {
        // requestBuilder runs only when this request fails; super's result is dropped and this
        // builder is returned.
        super.error(requestBuilder);
        return this;
    }

    @Override
    public NimRequestBuilder<TranscodeType> load(Object model) {
        // Generic model entry; the typed overloads below take the same path for String, Uri and
        // File.
        super.load(model);
        return this;
    }

    @Override
    public NimRequestBuilder<TranscodeType> load(Bitmap model) {
        // Unlike the String, Uri and File overloads, this one casts super's result, so it keeps
        // whatever builder super returns.
        return (NimRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public NimRequestBuilder<TranscodeType> load(String model) {
        super.load(model);
        return this;
    }

    @Override
    public NimRequestBuilder<TranscodeType> load(Uri model) {
        super.load(model);
        return this;
    }

    @Override
    public NimRequestBuilder<TranscodeType> load(File model) {
        super.load(model);
        return this;
    }

    @Override
    public NimRequestBuilder<TranscodeType> load(Integer resourceId) {
        // Also casts super's result; a resource id is resolved by Glide against the builder's
        // context.
        return (NimRequestBuilder<TranscodeType>) super.load(resourceId);
    }
}
