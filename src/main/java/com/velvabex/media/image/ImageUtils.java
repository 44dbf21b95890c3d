/*
 * Static bitmap helpers: capture a view, save a bitmap to a folder chosen by StorageLocation,
 * rotate, scale, and prepare upload bytes through Glide with a 1440-pixel cap. saveView chains
 * captureView into saveBitmap, which resolves its folder through getDirectory. The compress
 * methods block on Glide's future until the bytes are ready, so callers run them off the main
 * thread; failures there give null.
 */
package com.velvabex.media.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Environment;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.RequestOptions;
import com.velvabex.base.data.network.glide.GlideHelper;
import com.velvabex.base.data.network.glide.NimRequestBuilder;
import com.velvabex.base.util3.LogUtilKt;
import com.velvabex.media.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutionException;

public class ImageUtils {

	/**
	 * CACHE maps to the app cache directory. EXTERNAL_MARKET maps to a folder named by
	 * save_receipt_folder_name under public Pictures, and EXTERNAL_VELVABEX to one named by
	 * app_name there.
	 */
	public enum StorageLocation {
		CACHE,
		EXTERNAL_MARKET,
		EXTERNAL_VELVABEX
	}

	public static File saveView(@NonNull final Context context, @NonNull final View view, @NonNull final String filename, @NonNull final StorageLocation storageLocation) {
		Bitmap bitmap = captureView(view);
		return saveBitmap(context, bitmap, filename, storageLocation);
	}

	public static Bitmap rotate(@NonNull final Bitmap bitmap, final int degrees) {
		// Rotation matrix
		Matrix matrix = new Matrix();
		// createBitmap sizes the output to the rotated bounds, so 90 degrees on a 100x50 bitmap
		// gives 50x100; the true flag filters the result.
		matrix.setRotate(degrees);

		// Create bitmap with new rotation
		Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		return rotatedBitmap;
	}

	private static File getCacheDirectory(final @NonNull Context context) {
		return new File(context.getCacheDir().getPath());
	}

	public static File saveBitmap(@NonNull final Context context, @NonNull final Bitmap bitmap, @NonNull final String filename, @NonNull final StorageLocation storageLocation) {

		File cacheDirectory = getDirectory(context, storageLocation);

		// Create the directory if it does not exist yet
		if (!cacheDirectory.exists() && !cacheDirectory.mkdirs()) {
			return null;
		}

		// ".jpg" is appended to filename, so "receipt" is saved as receipt.jpg in the chosen
		// folder.
		File file = new File(cacheDirectory.getPath() + File.separator + filename + ".jpg");

		final ByteArrayOutputStream params = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.WEBP, 100, params);

		try (FileOutputStream outputStream = new FileOutputStream(file)) {
			outputStream.write(params.toByteArray());
			return file;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	private static File getMarketDirectory(@NonNull final Context context) {
		return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), context.getString(R.string.save_receipt_folder_name));
	}

	private static File getDirectory(@NonNull final Context context, @NonNull final StorageLocation location) {
		switch (location) {
			case EXTERNAL_MARKET: {
				return getMarketDirectory(context);
			}
			case EXTERNAL_VELVABEX: {
				return getVelvabexDirectory(context);
			}
			default: {
				return getCacheDirectory(context);
			}
		}
	}

	private static Bitmap captureView(@NonNull final View view) {
		// Create a bitmap backed canvas to draw the view into
		final Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		final Canvas c = new Canvas(b);
		view.draw(c);
		return b;
	}

	public static byte[] compressForUpload(@NonNull final Context context, @Nullable final Bitmap bitmap) {
		if(bitmap == null) return null;
		// Images above 1440 on either side are shrunk with centerInside to fit 1440x1440 keeping
		// aspect, so 2880x1000 becomes 1440x500. Others are requested at Integer.MIN_VALUE,
		// Glide's original size.
		boolean isScaled = bitmap.getHeight() > 1440 || bitmap.getWidth() > 1440;
		try {
			NimRequestBuilder<byte[]> request = GlideHelper.getRequestManager(context).as(byte[].class)
					.load(bitmap);
			return isScaled ? ((com.bumptech.glide.RequestBuilder<byte[]>) request).apply(RequestOptions.centerInsideTransform()).submit(1440, 1440).get() : request.submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
		} catch (InterruptedException | ExecutionException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static byte[] compressFileForUpload(@NonNull final Context context, @NonNull final File file) {

		BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
		// Reads only the dimensions, without pixels. If decoding fails they stay -1, so no scaling
		// is requested.
		decodeOptions.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(file.getPath(), decodeOptions);

		boolean isScaled = decodeOptions.outHeight > 1440 || decodeOptions.outWidth > 1440;
		try {
			NimRequestBuilder<byte[]> request = GlideHelper.getRequestManager(context).as(byte[].class)
					.load(file);
			return isScaled ? ((com.bumptech.glide.RequestBuilder<byte[]>) request).apply(RequestOptions.centerInsideTransform()).submit(1440, 1440).get() : request.submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
		} catch (InterruptedException | ExecutionException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static Bitmap scaleDown(@NonNull final Bitmap realImage, final int maxImageSize) {
		// Both sides become exactly maxImageSize, so 2000x1000 at 500 yields 500x500; images
		// within the limit come back as the same instance.
		boolean isScaled = realImage.getHeight() > maxImageSize || realImage.getWidth() > maxImageSize;
		return isScaled ? Bitmap.createScaledBitmap(realImage, maxImageSize, maxImageSize, true) : realImage;
	}

	private static File getVelvabexDirectory(@NonNull final Context context) {
		File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		String fileName = context.getString(R.string.app_name);
		return new File(picturesDir, fileName);
	}

	public static boolean deleteAppFolder() {
		try {
			// File.delete removes only an empty directory, so a folder still holding files stays
			// and false is returned.
			File dir = new File(Environment.getExternalStorageDirectory().toString() + "/Velvabex");
			return dir.exists() && dir.delete();
		} catch (Exception exception) {
			LogUtilKt.logException(exception);
		}
		return false;
	}

}
