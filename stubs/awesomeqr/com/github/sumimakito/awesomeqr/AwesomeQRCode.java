// Stand-in for AwesomeQRCode (not served): renders a QR code with ZXing (served), with the options the project sets.
package com.github.sumimakito.awesomeqr;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

public class AwesomeQRCode {

    public interface Callback {
        void onRendered(Renderer renderer, Bitmap bitmap);

        void onError(Renderer renderer, Exception e);
    }

    public static class Renderer {
        /** Share of the code's side the logo takes. */
        private static final float LOGO_SCALE = 0.2f;

        private String contents = "";
        private int size = 800;
        private int margin = 20;
        private boolean whiteMargin = true;
        private float dotScale = 1f;
        private Bitmap logo;
        private int logoMargin;
        private int logoRadius;

        public Renderer contents(String contents) { this.contents = contents; return this; }

        public Renderer size(int size) { this.size = size; return this; }

        public Renderer margin(int margin) { this.margin = margin; return this; }

        public Renderer whiteMargin(boolean whiteMargin) { this.whiteMargin = whiteMargin; return this; }

        public Renderer dotScale(float dotScale) { this.dotScale = dotScale; return this; }

        public Renderer logo(Bitmap logo) { this.logo = logo; return this; }

        public Renderer logoMargin(int logoMargin) { this.logoMargin = logoMargin; return this; }

        public Renderer logoRadius(int logoRadius) { this.logoRadius = logoRadius; return this; }

        public Bitmap render() throws Exception {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.MARGIN, 0);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // A logo covers modules, so the highest correction level keeps the code readable.
            hints.put(EncodeHintType.ERROR_CORRECTION, logo != null ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.M);
            BitMatrix matrix = new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, 0, 0, hints);
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(whiteMargin ? Color.WHITE : Color.TRANSPARENT);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            float cell = (size - 2f * margin) / matrix.getWidth();
            if (!whiteMargin) {
                paint.setColor(Color.WHITE);
                canvas.drawRect(margin, margin, size - margin, size - margin, paint);
            }
            paint.setColor(Color.BLACK);
            float inset = cell * (1f - dotScale) / 2f;
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    if (matrix.get(x, y)) {
                        float left = margin + x * cell;
                        float top = margin + y * cell;
                        canvas.drawRect(left + inset, top + inset, left + cell - inset, top + cell - inset, paint);
                    }
                }
            }
            if (logo != null) {
                float side = (size - 2f * margin) * LOGO_SCALE;
                float start = (size - side) / 2f;
                RectF frame = new RectF(start - logoMargin, start - logoMargin, start + side + logoMargin, start + side + logoMargin);
                paint.setColor(Color.WHITE);
                canvas.drawRoundRect(frame, logoRadius, logoRadius, paint);
                canvas.drawBitmap(logo, new Rect(0, 0, logo.getWidth(), logo.getHeight()),
                        new RectF(start, start, start + side, start + side), null);
            }
            return bitmap;
        }

        /** Renders off the calling thread and hands the result, or the failure, to the callback. */
        public void renderAsync(final Callback callback) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        callback.onRendered(Renderer.this, render());
                    } catch (Exception e) {
                        callback.onError(Renderer.this, e);
                    }
                }
            }).start();
        }
    }
}
