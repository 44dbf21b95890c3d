package com.velvabex.base.data.network.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.i_2;
import com.bumptech.glide.m.h_2;
import com.bumptech.glide.m.m;

import java.io.File;

/**
 * The Glide.c lookups in GlideHelper cast to this class, so those calls only work when this is the
 * manager type in use.
 */
public class NimRequestManager extends i_2 {

    public NimRequestManager(com.bumptech.glide.c glide, h_2 lifecycle, m treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public NimRequestBuilder<Drawable> b() {
        return (NimRequestBuilder<Drawable>) super.b();
    }

    @Override
    public <ResourceType> NimRequestBuilder<ResourceType> a(Class<ResourceType> resourceClass) {
        return new NimRequestBuilder<>(a, this, resourceClass, b);
    }

    @Override
    public NimRequestBuilder<Bitmap> a() {
        return (NimRequestBuilder<Bitmap>) super.a();
    }

    /**
     * Named loaders for Bitmap, Uri and File. Each casts super's result, so it throws
     * ClassCastException if that result is not a NimRequestBuilder.
     */
    public NimRequestBuilder<Drawable> loadBitmap(Bitmap bitmap) {
        return (NimRequestBuilder<Drawable>) super.a(bitmap);
    }

    @Override
    public NimRequestBuilder<Drawable> a(String string) {
        return (NimRequestBuilder) super.a(string);
    }

    public NimRequestBuilder<Drawable> loadUri(Uri uri) {
        return (NimRequestBuilder<Drawable>) super.a(uri);
    }

    public NimRequestBuilder<Drawable> loadFile(File file) {
        return (NimRequestBuilder<Drawable>) super.a(file);
    }

    @Override
    public NimRequestBuilder<Drawable> a(Integer resourceId) {
        return (NimRequestBuilder<Drawable>) super.a(resourceId);
    }

    // Options that are not NimRequestOptions are wrapped into NimRequestOptions first
    @Override
    protected void a(com.bumptech.glide.p.h_2 toSet) {
        // Guarantees that super.a only ever receives NimRequestOptions from this manager.
        if (toSet instanceof NimRequestOptions) {
            super.a(toSet);
        } else {
            super.a(new NimRequestOptions().a(toSet));
        }
    }
}
