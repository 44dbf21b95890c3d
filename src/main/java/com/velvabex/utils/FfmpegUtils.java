/*
 * Wraps the FFmpeg library instance to crop videos. The constructor asks the library to load its
 * binary, and success sets a static flag shared by all instances, which isLoaded reports. runCrop
 * builds a crop command for a given path and runs it asynchronously, calling the optional listener
 * once the run ends. Logging goes through log, whose body is empty, so no log call produces
 * output.
 */
package com.velvabex.utils;

import android.content.Context;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

public class FfmpegUtils {

    private FFmpeg ffmpeg;

    /**
     * Static and volatile: it is set from the load callback and read by isLoaded on any instance
     * and thread. Nothing resets it to false.
     */
    private static volatile boolean binaryLoaded;

    public FfmpegUtils(Context context) {
        ffmpeg = initFfmpeg(context);
    }

    private static void log(String text) {
    }

    private static FFmpeg initFfmpeg(Context context) {
        log("loadBinary");
        FFmpeg ffmpeg = FFmpeg.getInstance(context);
        try {
            ffmpeg.loadBinary(new LoadBinaryResponseHandler() {
                @Override
                public void onStart() {
                    log("loadBinary onStart");
                }

                @Override
                public void onFailure() {
                    log("loadBinary onFailure");
                }

                @Override
                public void onSuccess() {
                    log("loadBinary onSuccess");
                    // Only a successful load sets the flag; a failure leaves it as it was.
                    binaryLoaded = true;
                }

                @Override
                public void onFinish() {
                    log("loadBinary onFinish");
                }
            });
        } catch (FFmpegNotSupportedException e) {
            // On an unsupported device the flag stays false, and the instance is still returned.
            log("runCrop FFmpegNotSupportedException");
            e.printStackTrace();
        }

        return ffmpeg;
    }

    public boolean isLoaded() {
        return binaryLoaded;
    }

    public void runCrop(String path, int offset, OnCropFinishLisntener listener) {
        // The output path replaces every ".mp4" in path with "_cropped.mp4", so clip.mp4 becomes
        // clip_cropped.mp4, and a path without ".mp4" gives the input path back. With a 720x1280
        // input and offset 280, rows 280 to 999 are kept.
        log("runCrop");
        // crops the video to a square of the input width, shifted down by offset, audio is copied
        String[] cmd = new String[] {
                "-i",
                path,
                "-filter:v",
                "crop=in_w:in_w:0:"+offset,
                "-c:a",
                "copy",
                path.replace(".mp4", "_cropped.mp4")
        };

        try {
            // execute returns at once, and the handler runs as the command progresses. If another
            // command is still running, the exception below is caught and the listener is never
            // called.
            ffmpeg.execute(cmd, new ExecuteBinaryResponseHandler() {
                @Override
                public void onStart() {
                    log("runCrop onStart");
                }

                @Override
                public void onProgress(String s) {
                    log("runCrop onProgress message - " + s);
                }

                @Override
                public void onFailure(String s) {
                    log("runCrop onFailure message - " + s);
                }

                @Override
                public void onSuccess(String s) {
                    log("runCrop onSuccess message - " + s);
                }

                @Override
                public void onFinish() {
                    log("runCrop onFinish");
                    // The listener is notified from onFinish, not onSuccess, so it gets no sign of
                    // whether the crop worked.
                    if (listener != null)
                        listener.onCropFinish();
                }
            });
        } catch (FFmpegCommandAlreadyRunningException e) {
            log("runCrop FFmpegCommandAlreadyRunningException");
            e.printStackTrace();
        }
    }

    public interface OnCropFinishLisntener {
        void onCropFinish();
    }

}
