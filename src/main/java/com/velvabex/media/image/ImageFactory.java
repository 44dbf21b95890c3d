/*
 * Dagger factory producing a new VideoCompressor on every get(), with a Context taken from the
 * provider each time; newInstance builds one from a given Context without a provider.
 */
package com.velvabex.media.image;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageFactory implements Factory<VideoCompressor> {

	private final Provider<Context> contextProvider;

	public ImageFactory(Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	public static ImageFactory create(Provider<Context> context) {
		return new ImageFactory(context);
	}

	public static VideoCompressor newInstance(Context context) {
		return new VideoCompressor(context);
	}

	@Override
	public VideoCompressor get() {
		return newInstance(this.contextProvider.get());
	}
}
