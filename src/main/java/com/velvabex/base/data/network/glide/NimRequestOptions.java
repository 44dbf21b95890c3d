package com.velvabex.base.data.network.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.g_2;
import com.bumptech.glide.load.engine.j_2;
import com.bumptech.glide.load.f_2;
import com.bumptech.glide.load.m;
import com.bumptech.glide.load.resource.bitmap.l_2;
import com.bumptech.glide.p.h_2;

/**
 * The overrides only narrow return types, so chained calls stay typed as NimRequestOptions. Each
 * cast assumes super returns this or an object of the same runtime class; anything else throws
 * ClassCastException.
 */
public final class NimRequestOptions extends h_2 implements Cloneable {

    /**
     * Unlike the other overrides, this one ignores super's result and returns this.
     */
    @Override
    public NimRequestOptions F() {
        super.F();
        return this;
    }

    @Override
    public NimRequestOptions G() {
        return (NimRequestOptions) super.G();
    }

    @Override
    public NimRequestOptions H() {
        return (NimRequestOptions) super.H();
    }

    @Override
    public NimRequestOptions I() {
        return (NimRequestOptions) super.I();
    }

    @Override
    public NimRequestOptions d() {
        return (NimRequestOptions) super.d();
    }

    @Override
    public NimRequestOptions e() {
        return (NimRequestOptions) super.e();
    }

    @Override
    public NimRequestOptions c(boolean isLockedRequested) {
        return (NimRequestOptions) super.c(isLockedRequested);
    }

    /**
     * The cast holds only while super.clone() keeps the runtime class.
     */
    @Override
    public NimRequestOptions clone() {
        return (NimRequestOptions) super.clone();
    }

    @Override
    public NimRequestOptions c() {
        return (NimRequestOptions) super.c();
    }

    @Override
    public NimRequestOptions b(Drawable errorDrawable) {
        return (NimRequestOptions) super.b(errorDrawable);
    }

    @Override
    public NimRequestOptions b(int errorId) {
        return (NimRequestOptions) super.b(errorId);
    }

    @Override
    public NimRequestOptions b(boolean skipMemoryCache) {
        return (NimRequestOptions) super.b(skipMemoryCache);
    }

    @Override
    public NimRequestOptions b() {
        return (NimRequestOptions) super.b();
    }

    @Override
    public NimRequestOptions a(float sizeMultiplier) {
        return (NimRequestOptions) super.a(sizeMultiplier);
    }

    @Override
    public NimRequestOptions a(boolean shouldOverride) {
        return (NimRequestOptions) super.a(shouldOverride);
    }

    @Override
    public NimRequestOptions a(j_2 diskCacheStrategy) {
        return (NimRequestOptions) super.a(diskCacheStrategy);
    }

    @Override
    public NimRequestOptions a(g_2 priority) {
        return (NimRequestOptions) super.a(priority);
    }

    @Override
    public NimRequestOptions a(Drawable placeholderDrawable) {
        return (NimRequestOptions) super.a(placeholderDrawable);
    }

    @Override
    public NimRequestOptions a(int placeholderResourceId) {
        return (NimRequestOptions) super.a(placeholderResourceId);
    }

    @Override
    public NimRequestOptions a(int overrideWidth, int overrideHeight) {
        return (NimRequestOptions) super.a(overrideWidth, overrideHeight);
    }

    @Override
    public NimRequestOptions a(f_2 key) {
        return (NimRequestOptions) super.a(key);
    }

    @Override
    public <Y> NimRequestOptions a(com.bumptech.glide.load.h_2<Y> option, Y value) {
        return (NimRequestOptions) super.a(option, value);
    }

    @Override
    public NimRequestOptions a(Class<?> resourceClass) {
        return (NimRequestOptions) super.a(resourceClass);
    }

    @Override
    public NimRequestOptions a(l_2 downsampleStrategy) {
        return (NimRequestOptions) super.a(downsampleStrategy);
    }

    @Override
    public NimRequestOptions a(m<Bitmap> transformation) {
        return (NimRequestOptions) super.a(transformation);
    }

    /**
     * NimRequestManager uses this to copy foreign option objects into a fresh NimRequestOptions.
     */
    @Override
    public NimRequestOptions a(com.bumptech.glide.p.a<?> other) {
        return (NimRequestOptions) super.a(other);
    }

    @Override
    public NimRequestOptions a() {
        return (NimRequestOptions) super.a();
    }
}
