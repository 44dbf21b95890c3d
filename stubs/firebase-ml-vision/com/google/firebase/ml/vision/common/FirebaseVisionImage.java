// Stand-in for firebase-ml-vision (not served): an image to scan, from a camera frame (NV21, whose first
// width*height bytes are the luminance plane) or from a picture file. It hands ZXing its luminance.
package com.google.firebase.ml.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class FirebaseVisionImage {

    private final LuminanceSource source;

    private FirebaseVisionImage(LuminanceSource source) {
        this.source = source;
    }

    public static FirebaseVisionImage fromByteBuffer(ByteBuffer buffer, FirebaseVisionImageMetadata metadata) {
        ByteBuffer copy = buffer.duplicate();
        copy.rewind();
        byte[] data = new byte[copy.remaining()];
        copy.get(data);
        return new FirebaseVisionImage(new PlanarYUVLuminanceSource(data, metadata.width, metadata.height, 0, 0,
                metadata.width, metadata.height, false));
    }

    public static FirebaseVisionImage fromFilePath(Context context, Uri uri) throws IOException {
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("Cannot open " + uri);
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) throw new IOException("Not an image: " + uri);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return new FirebaseVisionImage(new RGBLuminanceSource(width, height, pixels));
    }

    public LuminanceSource luminanceSource() {
        return source;
    }
}
