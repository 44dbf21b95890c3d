/*
 * Writes the fully rendered image to the output path in the save settings, as the final step of
 * the operator chain. The frame is the lower operation's rect at scale 1 and is pulled through
 * requestSource. Format 2 is compressed to PNG in one pass. Any other format becomes JPEG:
 * compressed in one pass, or, when memory is tight or chunking is forced, encoded strip by strip
 * with ImglyJpeg. After a JPEG is written, its EXIF orientation is set to 1 and the edit is
 * recorded; progress goes to bar 0.
 */
package ly.img.android.sdk.operator.export;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

import ly.img.android.PESDK;
import ly.img.android.sdk.encoder.jpeg.ImglyJpeg;
import ly.img.android.sdk.exif.Exify;
import ly.img.android.sdk.exif.modes.ExifMode;
import ly.img.android.sdk.models.chunk.RequestI;
import ly.img.android.sdk.models.chunk.RequestResultI;
import ly.img.android.sdk.models.chunk.ResultRegionI;
import ly.img.android.sdk.models.chunk.SourceRequestAnswerI;
import ly.img.android.sdk.models.state.EditorLoadSettings;
import ly.img.android.sdk.models.state.EditorSaveSettings;
import ly.img.android.sdk.operator.Priority;
import ly.img.android.ui.utilities.MemoryUtility;

public class ImageSaveOperation extends Operation<EditorSaveSettings> {
    private static int counter = 0;

    @Override
    protected Enum getPriority() {
        return resolvePriority();
    }

    public ImageSaveOperation() {
        super(EditorSaveSettings.class);
    }

    protected Priority resolvePriority() {
        return Priority.SHOW;
    }

    @Override
    protected String getId() {
        // The class name is the id, so two save operations of the same class compare and hash as
        // equal inside an Operator's set.
        return getClass().getName();
    }

    @Override
    public synchronized RequestResultI render(Operator operator, EditorSaveSettings saveSettings, ResultRegionI result) {
        RequestResultI requestResult = result.getRequestResult();

        RequestI request = result.getRequest();

        Rect originalRect = computeRect(operator, 1f);
        // Frames under 32 px on either side are not saved: the untouched request result is
        // returned and no file is created.
        if (originalRect.height() < 32 || originalRect.width() < 32) {
            return requestResult;
        }
        final File file = new File(saveSettings.getOutputPath());
        // The same request object is reused for every source call below, so the sample size is set
        // once before all of them.
        request.setSampleSize(1);

        // Output format 2 is written as PNG
        if (saveSettings.getOutputFormat() == 2) {
            OutputStream fileOutputStream = null;
            try {
                fileOutputStream = new BufferedOutputStream(new FileOutputStream(file));
                reportProgress(operator, 0, 2, 0);
                request.setRect(originalRect);
                SourceRequestAnswerI s = requestSource(operator, request);
                s.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                s.release();
                reportProgress(operator, 0, 2, 1);
                return requestResult;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }

        } else {
            // A sixth of the available memory is the byte budget for one rendered strip.
            long chunkMaxByte = (MemoryUtility.getAvailableMemory() / 6);

            // Example: 4000 x 3000 px, max factor 3, 4 bytes per pixel gives 144,000,000 bytes.
            // With a 48,000,000 byte budget this is 3 tiles. The result is never below 1, and
            // it is rounded up, so 2.9 becomes 3.
            BigDecimal tiles = ((new BigDecimal(originalRect.width()))
                    .multiply(new BigDecimal(originalRect.height()))
                    .multiply(getMaxFactor(operator))

                    // 4 bytes per ARGB pixel
                    .multiply(new BigDecimal(4))
                    .divide(new BigDecimal(chunkMaxByte), mathContext))
                    .max(new BigDecimal("1"));
            final int divisions = tiles.setScale(0, RoundingMode.CEILING).intValue();
            OutputStream fileOutputStream = null;
            try {
                // Strip width is rounded down and strip height rounded up to multiples of 8, and
                // ImglyJpeg receives these as its tile size. For example, a 1003 x 3003 frame in 3
                // strips gives chunkHeight 1001, tileWidth 1000 and tileHeight 1008.
                int chunkHeight = originalRect.height() / divisions;
                final int tileWidth = (originalRect.width() / 8) * 8;
                final int tileHeight = ((chunkHeight + 7) / 8) * 8;
                fileOutputStream = new BufferedOutputStream(new FileOutputStream(file));

                // One-pass compression is used unless chunking is forced or the estimate needs
                // more than one strip.
                if (!saveSettings.isChunkedEncodingForced() && divisions <= 1) {
                    reportProgress(operator, 0, 3, 0);
                    request.setRect(originalRect);
                    SourceRequestAnswerI s = requestSource(operator, request);
                    reportProgress(operator, 0, 3, 1);
                    s.getBitmap().compress(Bitmap.CompressFormat.JPEG, saveSettings.getJpegQuality(), fileOutputStream);
                    s.release();
                    reportProgress(operator, 0, 3, 2);
                } else {
                    ImglyJpeg imglyJpeg = new ImglyJpeg(
                            tileWidth, originalRect.height(), tileHeight, saveSettings.getJpegQuality(),
                            fileOutputStream);
                    int chunkIndex = 0;
                    // Strips advance by tileHeight from the top of the frame, so the last one may
                    // reach past the bottom. With tileHeight 1008 and height 3003, the tops are 0,
                    // 1008 and 2016 relative to the frame top.
                    for (int top = originalRect.top; top < originalRect.bottom;
                         top += tileHeight) {
                        reportProgress(operator, 0, divisions, chunkIndex);
                        request.setRect(new Rect(
                                originalRect.left,
                                top,
                                originalRect.left + tileWidth,
                                top + tileHeight));
                        System.gc();
                        {
                            SourceRequestAnswerI s = requestSource(operator, request);
                            // A missing bitmap is retried up to five more times, each after a
                            // collection hint and a one-second pause. If it is still missing, the
                            // IOException ends the save and render returns null.
                            for (int count = 5; ((s == null || s.getBitmap() == null) && count > 0); count--) {
                                System.gc();
                                try {
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                }
                                s = requestSource(operator, request);
                            }
                            if (s == null || s.getBitmap() == null) {
                                throw new IOException("No bitmap available for tile " + chunkIndex);
                            }
                            System.gc();
                            imglyJpeg.writeChunk(s.getBitmap());
                            s.release();
                            System.gc();
                            chunkIndex++;
                        }
                    }
                    imglyJpeg.finish();
                    reportProgress(operator, 0, 2, 1);
                }


                // The stream is flushed before EXIF is written, because writeExif is given the
                // file's path rather than the open stream.
                fileOutputStream.flush();

                ExifMode exifMode = saveSettings.getExifMode();
                // The EXIF mode is given orientation 1 and then writes to the saved file using the
                // loaded image source.
                exifMode.setTag(Exify.TAG.ORIENTATION, (short) 1);
                exifMode.writeExif(operator.getState(EditorLoadSettings.class).getImageSource(), file.getAbsolutePath());
                PESDK.saveEdit();

                return requestResult;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached when either branch fails with an IOException.
        return null;
    }

    @Override
    public boolean isEnabled(EditorSaveSettings editorSaveSettings) {
        return true;
    }

    @Override
    protected BigDecimal getFactor(Operator operator, EditorSaveSettings saveSettings) {
        // The own memory factor is 1.5 plus the JPEG encoder's factor. getMaxFactor compares it
        // with each lower operation's factor when sizing strips.
        return new BigDecimal("1.5").add(ImglyJpeg.getMemoryFactor());
    }

    @Override
    public Rect getRect(Operator operator, float scale) {
        // The save step does not change geometry, so it reports the lower operation's rect.
        return computeRect(operator, scale);
    }
}
