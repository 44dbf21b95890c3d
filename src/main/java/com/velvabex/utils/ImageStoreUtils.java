/*
 * Renders a laid-out view into an ARGB_8888 bitmap, or takes a given bitmap, compresses it and
 * writes it as fileName plus ".jpg". The directory is picked by StoreType: either the app cache
 * directory or a folder under the public Pictures directory named by a string resource. The
 * written File is returned, or null when the directory cannot be made or writing fails.
 */
package com.velvabex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import com.velvabex.R;

public class ImageStoreUtils {

    public static File saveViewToFile(Context context, View view, String fileName, StoreType storeType) {
        Bitmap bitmap = captureView(view);
        return saveBitmapToFile(context, bitmap, fileName, storeType);
    }

    public static File saveBitmapToFile(Context context, Bitmap bitmap, String fileName, StoreType storeType) {
        File imageFile = null;
        File dir = getStoreDirectory(context, storeType);
        // Short-circuiting means mkdirs runs only when the directory is missing; if that also
        // fails, nothing is written and null is returned.
        boolean isDirectoryCreated = dir.exists() || dir.mkdirs();
        if (isDirectoryCreated) {
            File image = new File(dir.getPath() + File.separator + fileName + ".jpg");
            try {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // The whole image is compressed into memory at quality 100 and then written in one
                // call; try-with-resources closes the file even when the write throws.
                bitmap.compress(Bitmap.CompressFormat.WEBP, 100, bos);
                try (FileOutputStream bitmapFileStream = new FileOutputStream(image)) {
                    bitmapFileStream.write(bos.toByteArray());
                }
                imageFile = image;
            } catch (IOException e) {
                // The exception is only printed, so the caller gets a null result.
                e.printStackTrace();
            }
        }
        return imageFile;
    }

    private static File getStoreDirectory(Context context, StoreType storeType) {
        File dir = null;
        // There is no default branch, but all three enum values are covered, so dir is set for
        // each of them.
        switch (storeType) {
            case EXTERNAL_MARKET:
                dir = getExternalMarketDirectory(context);
                break;
            case CACHE:
                dir = getCacheDirectory(context);
                break;
            case EXTERNAL_VELVABEX:
                dir = getExternalVelvabexDirectory(context);
                break;
        }
        return dir;
    }

    private static Bitmap captureView(View view) {
        // createBitmap rejects a zero width or height, so the view must be measured and laid out
        // first.
        Bitmap viewBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(viewBitmap);
        view.draw(canvas);
        return viewBitmap;
    }

    private static File getExternalMarketDirectory(Context context) {
        return new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                context.getString(2131296790)
        );
    }

    private static File getCacheDirectory(Context context) {
        return new File(
                context.getCacheDir().getPath()
        );
    }

    private static File getExternalVelvabexDirectory(Context context) {
        return new File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                context.getString(R.string.app_name)
        );
    }

    public enum StoreType {
        CACHE, EXTERNAL_MARKET, EXTERNAL_VELVABEX
    }

}
