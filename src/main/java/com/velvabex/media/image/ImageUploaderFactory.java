/*
 * Dagger factory that hands out a new ImageUploader per get(), built from the MediaService its
 * provider supplies at that call; newInstance skips the provider entirely.
 */
package com.velvabex.media.image;

import com.velvabex.media.data.network.MediaService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageUploaderFactory implements Factory<ImageUploader> {

	private final Provider<MediaService> serviceProvider;

	public ImageUploaderFactory(Provider<MediaService> serviceProvider) {
		this.serviceProvider = serviceProvider;
	}

	public static ImageUploaderFactory create(Provider<MediaService> serviceProvider) {
		return new ImageUploaderFactory(serviceProvider);
	}

	public static ImageUploader newInstance(MediaService service) {
		return new ImageUploader(service);
	}

	@Override
	public ImageUploader get() {
		return newInstance(this.serviceProvider.get());
	}
}
