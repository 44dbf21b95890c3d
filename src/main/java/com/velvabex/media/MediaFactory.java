/*
 * Dagger factory that builds a new VideoTrimmer on each get() from the Context its provider
 * returns at that moment; create and newInstance build the factory or the trimmer directly.
 */
package com.velvabex.media;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaFactory implements Factory<VideoTrimmer> {
	private final Provider<Context> create;

	public MediaFactory(Provider<Context> contextProvider) {
		this.create = contextProvider;
	}

	public static MediaFactory create(Provider<Context> context) {
		return new MediaFactory(context);
	}

	public static VideoTrimmer newInstance(Context context) {
		return new VideoTrimmer(context);
	}

	@Override
	public VideoTrimmer get() {
		return newInstance(this.create.get());
	}
}
