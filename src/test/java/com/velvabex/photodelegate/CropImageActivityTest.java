package com.velvabex.photodelegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import com.velvabex.photodelegate.intent.ImageSourceIntents;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The crop screen, opened by intent as PhotoDelegate opens it, and the photo pick's source chooser. */
@RunWith(RobolectricTestRunner.class)
public class CropImageActivityTest {

    @Test
    public void cancelClosesTheScreenWithoutAResult() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropImageActivity.class)
                .putExtra(CropImageActivity.PHOTO_URI_KEY, Uri.parse("file:///nonexistent.jpg"));
        CropImageActivity activity = Robolectric.buildActivity(CropImageActivity.class, intent).setup().get();

        activity.findViewById(R.id.tvCropCancelButton).performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    /**
     * The photo pick's chooser hands a camera app the file to write as a content uri (Android 7 and later refuse to
     * let a file uri leave the app), which names the file that PhotoDelegate reads the picture back from.
     */
    @Test
    public void theCameraAppIsHandedTheCapturedPicturesFileAsAContentUri() throws IOException {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        Intent chooser = ImageSourceIntents.INSTANCE.createSourceIntent(activity);
        Uri output = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        Files.write(new File(activity.getExternalCacheDir(), "PickImageResult.jpeg").toPath(), new byte[]{1, 2, 3});
        try (Cursor picture = activity.getContentResolver().query(output, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            assertTrue(picture.moveToFirst());
            assertEquals(3, picture.getLong(0));
        }
    }
}
