// Stand-in for firebase-ml-vision (not served): finds QR codes in an image. The decoding is handed to ZXing core
// (served) on a worker thread; the Task reports the codes found (an empty list when there is none).
package com.google.firebase.ml.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.io.Closeable;
import java.io.IOException;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseVisionBarcodeDetector implements Closeable {

    private final FirebaseVisionBarcodeDetectorOptions options;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public FirebaseVisionBarcodeDetector(FirebaseVisionBarcodeDetectorOptions options) {
        this.options = options;
    }

    public Task<List<FirebaseVisionBarcode>> detectInImage(FirebaseVisionImage image) {
        return Tasks.call(executor, () -> decode(image.luminanceSource()));
    }

    private List<FirebaseVisionBarcode> decode(LuminanceSource source) {
        if ((options.formats & FirebaseVisionBarcode.FORMAT_QR_CODE) == 0) return Collections.emptyList();
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
            return Collections.singletonList(new FirebaseVisionBarcode(result.getText()));
        } catch (NotFoundException e) {
            return Collections.emptyList();
        } catch (ReaderException e) {
            // A code was seen but could not be read: like the real detector, nothing is reported.
            return Collections.emptyList();
        }
    }

    @Override
    public void close() throws IOException {
        executor.shutdown();
    }
}
