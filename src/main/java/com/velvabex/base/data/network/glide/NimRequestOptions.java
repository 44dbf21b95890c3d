/*
 * RequestOptions subclass whose fluent methods are overridden only to narrow their return type to
 * NimRequestOptions, so chains keep this type. All overrides except lock cast super's result; lock
 * returns this after locking. NimRequestManager turns any other options into this class by
 * applying them onto a new instance. The class declares no static factories, so instances come
 * from the constructor, clone or autoClone.
 */
package com.velvabex.base.data.network.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class NimRequestOptions extends RequestOptions implements Cloneable {

    @Override
    public NimRequestOptions lock() {
        // Once locked, Glide rejects further changes to this object unless autoClone was set, in
        // which case changes go to a copy. Returning this keeps the chain on the locked instance.
        super.lock();
        return this;
    }

    @Override
    public NimRequestOptions fitCenter() {
        // Shared casting rule: super must return this object or a clone of it, both of runtime
        // class NimRequestOptions, or ClassCastException is thrown here.
        return (NimRequestOptions) super.fitCenter();
    }

    @Override
    public NimRequestOptions centerInside() {
        return (NimRequestOptions) super.centerInside();
    }

    @Override
    public NimRequestOptions optionalCenterCrop() {
        return (NimRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public NimRequestOptions dontAnimate() {
        return (NimRequestOptions) super.dontAnimate();
    }

    @Override
    public NimRequestOptions circleCrop() {
        // Sets a circular crop as the bitmap transformation, replacing any crop or transform
        // chosen earlier on these options.
        return (NimRequestOptions) super.circleCrop();
    }

    @Override
    public NimRequestOptions onlyRetrieveFromCache(boolean isLockedRequested) {
        return (NimRequestOptions) super.onlyRetrieveFromCache(isLockedRequested);
    }

    @Override
    public NimRequestOptions clone() {
        // The cast holds because Object.clone keeps the runtime class; Glide leaves the copy
        // unlocked, so it can be changed even when this object is locked.
        return (NimRequestOptions) super.clone();
    }

    @Override
    public NimRequestOptions dontTransform() {
        return (NimRequestOptions) super.dontTransform();
    }

    @Override
    public NimRequestOptions error(Drawable errorDrawable) {
        // Image shown on failure; the int overload below takes a resource id, and setting one form
        // replaces the other.
        return (NimRequestOptions) super.error(errorDrawable);
    }

    @Override
    public NimRequestOptions error(int errorId) {
        return (NimRequestOptions) super.error(errorId);
    }

    @Override
    public NimRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        // true keeps loads using these options out of the memory cache, though the disk cache
        // still follows diskCacheStrategy.
        return (NimRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @Override
    public NimRequestOptions centerCrop() {
        return (NimRequestOptions) super.centerCrop();
    }

    @Override
    public NimRequestOptions sizeMultiplier(float sizeMultiplier) {
        // Scales the decoded size: 0.5 on a 200x100 target decodes at 100x50.
        return (NimRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @Override
    public NimRequestOptions useAnimationPool(boolean shouldOverride) {
        return (NimRequestOptions) super.useAnimationPool(shouldOverride);
    }

    @Override
    public NimRequestOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (NimRequestOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public NimRequestOptions priority(Priority priority) {
        return (NimRequestOptions) super.priority(priority);
    }

    @Override
    public NimRequestOptions placeholder(Drawable placeholderDrawable) {
        return (NimRequestOptions) super.placeholder(placeholderDrawable);
    }

    @Override
    public NimRequestOptions placeholder(int placeholderResourceId) {
        // Resource id shown while loading; setting it replaces a Drawable placeholder set earlier
        // through the overload above.
        return (NimRequestOptions) super.placeholder(placeholderResourceId);
    }

    @Override
    public NimRequestOptions override(int overrideWidth, int overrideHeight) {
        // Fixed pixel size: override(300, 200) decodes for 300x200 whatever size the target view
        // measures.
        return (NimRequestOptions) super.override(overrideWidth, overrideHeight);
    }

    @Override
    public NimRequestOptions signature(Key key) {
        // Mixed into Glide's cache keys, so a new key makes loads miss entries cached under the
        // old one.
        return (NimRequestOptions) super.signature(key);
    }

    @Override
    public <Y> NimRequestOptions set(Option<Y> option, Y value) {
        // The Y type parameter makes value match the option's declared type at compile time.
        return (NimRequestOptions) super.set(option, value);
    }

    @Override
    public NimRequestOptions decode(Class<?> resourceClass) {
        return (NimRequestOptions) super.decode(resourceClass);
    }

    @Override
    public NimRequestOptions downsample(DownsampleStrategy downsampleStrategy) {
        return (NimRequestOptions) super.downsample(downsampleStrategy);
    }

    @Override
    public NimRequestOptions transform(Transformation<Bitmap> transformation) {
        return (NimRequestOptions) super.transform(transformation);
    }

    @Override
    public NimRequestOptions apply(BaseRequestOptions<?> other) {
        // Copies the options set on other onto this object; NimRequestManager.setRequestOptions
        // uses this path to convert plain RequestOptions.
        return (NimRequestOptions) super.apply(other);
    }

    @Override
    public NimRequestOptions autoClone() {
        // After autoClone, each change to the locked instance returns a changed copy, so callers
        // must keep the returned object and not rely on this one.
        return (NimRequestOptions) super.autoClone();
    }
}
