package com.velvabex.http;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpGlideModule;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.load.model.GlideUrl;

import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class NimGlideModule extends OkHttpGlideModule {
	@Override
	public void applyOptions(final Context context, final GlideBuilder builder) {
		MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).build();
		int defaultMemoryCacheSize = calculator.getMemoryCacheSize();
		int defaultBitmapPoolSize = calculator.getBitmapPoolSize();
		/// Use 1.2 of Glide value for cache and bitmap pool
		builder.setMemoryCache(new LruResourceCache((int) (defaultMemoryCacheSize * 1.2)));
		// Same 1.2 factor as the cache: a default of 8,000,000 becomes 9,600,000; the int cast
		// drops any fraction.
		builder.setBitmapPool(new LruBitmapPool((int) (defaultBitmapPoolSize * 1.2)));
	}
	
	@Override
	public void registerComponents(final Context context, final Glide glide, final Registry registry) {
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder.readTimeout(30, TimeUnit.SECONDS);
		builder.writeTimeout(30, TimeUnit.SECONDS);
		builder.connectTimeout(30, TimeUnit.SECONDS);
		// Registering for GlideUrl to InputStream replaces Glide's default URL loader, so every
		// URL load uses this client with 30 s connect, read and write timeouts.
		registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(builder.build()));
	}
}
