/*
 * Saves camera photos as JPEG files in a per-app folder under the public Pictures directory, first
 * cropping them to a square. It can also announce a saved file to the media scanner and clear that
 * folder. saveAndScanImage wraps saveCroppedImage and broadcasts the resulting file Uri. Both
 * saving and deleting find the folder through getPhotoDirectory.
 */
package com.velvabex.ui.trotuar.constructor.photo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.velvabex.R;

public class ImageUtility {

    /**
     * Crops the bitmap to a square starting at the given vertical offset and saves it as a JPEG.
     */
    public static File saveCroppedImage(Context context, Bitmap bmp, int frameHeight) {
        // The square side is the shorter edge: a 3000x4000 bitmap gives 3000.
        int croppedWidth = bmp.getHeight() > bmp.getWidth() ? bmp.getWidth() : bmp.getHeight();
        // CROP THE IMAGE TO A SQUARE AFTER TAKING PICTURE
        if (bmp.getHeight() != bmp.getWidth() || frameHeight != 0) {
            // The square starts at x 0 and y frameHeight, so frameHeight plus the side must not
            // exceed the bitmap height, or createBitmap throws. An already square bitmap with
            // offset 0 is kept as it is.
            Bitmap cropped_bmp = Bitmap.createBitmap(bmp, 0, frameHeight, croppedWidth, croppedWidth);
            // The caller's bitmap is recycled here once a cropped copy exists, so callers must not
            // draw it afterwards.
            bmp.recycle();
            bmp = cropped_bmp;
        }

        // SAVE IMAGE TO GALLERY
        File pictureFile = null;
        File dir = getPhotoDirectory(context);
        // If the folder is missing and cannot be created, nothing is written and the method
        // returns null.
        if (!dir.exists() && !dir.mkdirs()) {
        } else {
            // File names have one-second resolution, so two saves within the same second write to
            // the same file name.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            pictureFile = new File(dir.getPath() + File.separator + "IMG_" + timeStamp + ".jpg");

            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                // The whole JPEG is built in memory at quality 100 before any file is opened, so
                // compression work happens before the file exists.
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                try (FileOutputStream fileOutputStream = new FileOutputStream(pictureFile)) {
                    fileOutputStream.write(bytes.toByteArray());
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A partly written file is removed and null is returned, the same failure signal
                // as a missing folder.
                pictureFile.delete();
                pictureFile = null;
            }
        }
        return pictureFile;
    }

    private static File getPhotoDirectory(Context context) {
        // The folder is named after the app_name string resource inside the shared Pictures
        // directory.
        File picDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return new File(picDir, context.getString(R.string.app_name));
    }

    public static Uri saveAndScanImage(Context context, Bitmap bmp, int frameHeight) {
        // The scan intent is only broadcast when saving succeeded; on failure the caller gets null
        // and no broadcast is sent.
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File picture = saveCroppedImage(context, bmp, frameHeight);
        if (picture == null) {
            return null;
        }
        Uri contentUri = Uri.fromFile(picture);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
        return contentUri;
    }

    /**
     * Deletes each entry of the photo folder one by one. Entries that cannot be deleted, such as
     * non-empty subfolders, are left in place, and any exception is only logged.
     */
    public static void deleteAllPhotos(Context context) {
        try {
            File dir = getPhotoDirectory(context);
            if (dir.isDirectory()) {
                String[] children = dir.list();
                // list() returns null on an I/O error, and then nothing is deleted.
                if (children != null) {
                    for (int i = 0; i < children.length; i++) {
                        new File(dir, children[i]).delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
