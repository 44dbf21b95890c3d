/*
 * Glide application module with two hooks that share no state. registerComponents puts loading of
 * GlideUrl models onto an OkHttp client with 30-second read, write and connect timeouts.
 * applyOptions sizes the in-memory resource cache and the bitmap pool at 1.2 times the defaults
 * that Glide computes for the device. Both hooks run while Glide builds its singleton, so the
 * settings take effect only at that point.
 */
package com.velvabex.base.data.network.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NimGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.readTimeout(30, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(30, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(30, TimeUnit.SECONDS);
        // replace removes the loaders already registered for GlideUrl to InputStream, so these
        // models are fetched only through the client built above.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(clientBuilder.build()));
    }

    @Override
    public void applyOptions(Context context, GlideBuilder globeBuilder) {
        //set custom cache size
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();

        int defaultMemoryCacheSize = calculator.getMemoryCacheSize();
        int defaultBitmapPoolSize = calculator.getBitmapPoolSize();

        // Worked example: a default of 20,000,000 bytes becomes 24,000,000; the int cast drops any
        // fractional byte, so 10,000,001 gives 12,000,001.
        int customMemorySize = (int) (defaultMemoryCacheSize * 1.2);
        int customBitmapPoolSize = (int) (defaultBitmapPoolSize * 1.2);

        globeBuilder.setMemoryCache(new LruResourceCache(customMemorySize));
        globeBuilder.setBitmapPool(new LruBitmapPool(customBitmapPoolSize));
    }
}
