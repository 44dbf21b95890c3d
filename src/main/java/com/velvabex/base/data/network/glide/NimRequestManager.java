/*
 * RequestManager subclass that makes the builders it hands out NimRequestBuilder and wraps its
 * default options in NimRequestOptions. as(Class) creates the builders directly. asDrawable,
 * asBitmap and the load methods go through super and cast, relying on Glide building their
 * builders through as(Class). Renamed loadBitmap, loadUri and loadFile call super's load overloads
 * in the same way.
 */
package com.velvabex.base.data.network.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

public class NimRequestManager extends RequestManager {

    public NimRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public NimRequestBuilder<Drawable> asDrawable() {
        return (NimRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public <ResourceType> NimRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Uses the glide and context fields inherited from RequestManager; the constructor of
        // NimRequestBuilder has no access modifier, and it is reachable here because both classes
        // are in the same package.
        return new NimRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public NimRequestBuilder<Bitmap> asBitmap() {
        return (NimRequestBuilder<Bitmap>) super.asBitmap();
    }

    public NimRequestBuilder<Drawable> loadBitmap(Bitmap bitmap) {
        // Cast of the Drawable builder from super's bitmap load; it throws ClassCastException if
        // that builder is not a NimRequestBuilder.
        return (NimRequestBuilder<Drawable>) super.load(bitmap);
    }

    @Override
    public NimRequestBuilder<Drawable> load(String string) {
        // Raw cast: the Drawable type argument comes only from the declared return type, so the
        // compiler reports it as an unchecked conversion.
        return (NimRequestBuilder) super.load(string);
    }

    public NimRequestBuilder<Drawable> loadUri(Uri uri) {
        return (NimRequestBuilder<Drawable>) super.load(uri);
    }

    public NimRequestBuilder<Drawable> loadFile(File file) {
        return (NimRequestBuilder<Drawable>) super.load(file);
    }

    @Override
    public NimRequestBuilder<Drawable> load(Integer resourceId) {
        return (NimRequestBuilder<Drawable>) super.load(resourceId);
    }

    // Options that are not NimRequestOptions are wrapped into NimRequestOptions first
    @Override
    protected void setRequestOptions(RequestOptions toSet) {
        // Guarantees that super.setRequestOptions only ever receives NimRequestOptions from this manager.
        if (toSet instanceof NimRequestOptions) {
            super.setRequestOptions(toSet);
        } else {
            // Example: plain options holding centerCrop become a new NimRequestOptions with
            // centerCrop applied, so later casts to NimRequestOptions succeed.
            super.setRequestOptions(new NimRequestOptions().apply(toSet));
        }
    }
}
