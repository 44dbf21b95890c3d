/*
 * Uploads media to URLs taken from NimApi answers, sending each payload with an OkHttp PUT marked
 * public-read. Images are first scaled by Glide so that neither side exceeds 1440 px. An answer is
 * usable only when its code is 0 and its body has a non-empty url. The blocking uploadImage and
 * uploadVideo return null on any failure, while uploadImageObservable reports failure through
 * onError. For images, the returned URL has its query string removed.
 */
package com.velvabex.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.models.newapi.response.ApiAnswer;
import com.velvabex.models.newapi.response.ImageUploadUrl;
import com.velvabex.models.newapi.response.VideoUploadUrl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

import retrofit2.Response;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class PhotoManager {

    private NimApi api;
    private Context context;

    public PhotoManager(NimApi api, Context context) {
        this.api = api;
        this.context = context;
    }

    /**
     * Reads only the bounds first, so no pixels are allocated, then asks Glide for encoded bytes.
     * When either side exceeds 1440, fitCenter shrinks the image into a 1440 by 1440 box keeping
     * the ratio, so 2880x1000 becomes 1440x500. Blocks until Glide finishes and returns null if it
     * is interrupted or fails.
     */
    public byte[] scaleImageBytes(File image) {

        boolean needResize = false;
        BitmapFactory.Options dimensions = new BitmapFactory.Options();
        dimensions.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(image.getPath(), dimensions);

        if (dimensions.outHeight > 1440 || dimensions.outWidth > 1440) {
            needResize = true;
        }

        try {
            RequestBuilder<byte[]> request = Glide.with(context).as(byte[].class).load(image);
            // Integer.MIN_VALUE keeps the original size
            return needResize ?  request.fitCenter().submit(1440, 1440).get() : request.submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        } catch (InterruptedException | ExecutionException ignore) {}
        return null;
    }

    /**
     * Nothing runs until subscription. Once the ImageUploadUrl answer arrives, scaling and the PUT
     * happen inside the inner Observable, so any failure there reaches the subscriber as onError.
     */
    public Observable<String> uploadImageObservable(File image) {
        return api.k(ScaleFactor.scale25())
                .flatMap(new Func1<ApiAnswer<ImageUploadUrl>, Observable<String>>() {
                    @Override
                    public Observable<String> call(ApiAnswer<ImageUploadUrl> answer) {
                        return createUploadObservable(image, answer);
                    }
                });
    }


    private Observable<String> createUploadObservable(final File image, final ApiAnswer<ImageUploadUrl> answer) {
        // BackpressureMode.NONE is enough because at most one value is emitted.
        return Observable.create(new Action1<Emitter<String>>() {
            @Override
            public void call(Emitter<String> emitter) {
                emitUploadResult(image, answer, emitter);
            }
        }, Emitter.BackpressureMode.NONE);
    }

    final void emitUploadResult(File image, ApiAnswer<ImageUploadUrl> answer, Emitter<String> emitter) {
        // The image is scaled before the answer is checked, so a rejected answer still costs a
        // full decode. A non-zero code, a null or empty url, empty bytes or a failed PUT each end
        // in onError with a bare Exception.
        final byte[] scaledImageBytes = scaleImageBytes(image);
        ImageUploadUrl url = answer.code() == 0 ? answer.getBody() : null;
        boolean uploaded = url != null && !TextUtils.isEmpty(url.url) && scaledImageBytes != null && scaledImageBytes.length > 0 && putImage(url.url, scaledImageBytes);
        if (uploaded) {
            emitter.onNext(stripQuery(url.url));
            emitter.onCompleted();
        } else {
            emitter.onError(new Exception());
        }
    }

    /**
     * Blocking counterpart of uploadImageObservable: it needs HTTP 200 from the call and answer
     * code 0 before scaling, and returns null at each failed step.
     */
    public String uploadImage(File image) {

        try {

            Response<ApiAnswer<ImageUploadUrl>> answerResponse = api.l(ScaleFactor.scale25()).execute();

            if (answerResponse.code() == 200) {

                ApiAnswer<ImageUploadUrl> answer = answerResponse.body();
                if (answer.code() != 0) {
                    return null;
                }

                ImageUploadUrl url = answer.getBody();

                if (url == null || TextUtils.isEmpty(url.url)) {
                    return null;
                }

                byte[] scaledImageBytes = scaleImageBytes(image);
                boolean uploaded = scaledImageBytes != null && scaledImageBytes.length > 0 && putImage(url.url, scaledImageBytes);

                return uploaded ? stripQuery(url.url) : null;

            } else {
                return null;
            }

        } catch (IOException e) {

            e.printStackTrace();
            api.l(ScaleFactor.scale25()).cancel();
            return null;

        }
    }

    public String uploadVideo(File video) {
        try {

            Response<ApiAnswer<VideoUploadUrl>> answerResponse = api.m(ScaleFactor.scale26()).execute();

            if (answerResponse.code() == 200) {

                ApiAnswer<VideoUploadUrl> answer = answerResponse.body();

                if (answer.code() != 0) {
                    return null;
                }

                VideoUploadUrl url = answer.getBody();
                if (url == null || TextUtils.isEmpty(url.url)) {
                    return null;
                }

                // Unlike images, the result comes from getTrimed on the answer, not from
                // stripQuery.
                return !putVideo(url.url, video) ? null : url.getTrimed();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached for non-200 responses and after an IOException.
        return null;
    }

    /**
     * Builds a new OkHttpClient on each call and returns true only when the PUT gets a 2xx status.
     * The response is closed by try-with-resources so its connection is released.
     */
    private boolean putImage(String uploadUrl, byte[] bytes) {

        try {

            OkHttpClient httpClient = new OkHttpClient();

            RequestBody body = RequestBody.create(
                    MediaType.parse("image/jpeg"), bytes);

            Request request = new Request.Builder()
                    .url(uploadUrl)
                    .addHeader("Content-Type", "image/jpeg")
                    .addHeader("x-amz-acl", "public-read")
                    .put(body)
                    .build();

            try (okhttp3.Response response = httpClient.newCall(request).execute()) {
                return response.isSuccessful();
            }

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

    }

    private boolean putVideo(String uploadUrl, File video) {

        // The file stream stays open through the blocking execute, which is where the body reads
        // it, and is closed afterwards.
        try (InputStream stream = new FileInputStream(video)) {

            OkHttpClient httpClient = new OkHttpClient();

            RequestBody body = RequestBodyUtil.fromStream(
                    MediaType.parse("video/mp4"),
                    stream);

            Request request = new Request.Builder()
                    .url(uploadUrl)
                    .addHeader("Content-Type", "video/mp4")
                    .addHeader("x-amz-acl", "public-read")
                    .put(body)
                    .build();

            try (okhttp3.Response response = httpClient.newCall(request).execute()) {
                return response.isSuccessful();
            }

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

    }

    /**
     * For a/b?x=1 this returns a/b. A URL without '?' is returned unchanged.
     */
    private String stripQuery(String url) {
        int queryStart = url.indexOf("?");
        return queryStart < 0 ? url : url.substring(0, queryStart);
    }

    private static class RequestBodyUtil {

        /**
         * Wraps an open stream as a body whose length is the stream's available() count, taken
         * before writeTo reads anything. writeTo copies all of it and then closes the source,
         * which also closes the stream, so the body can be written only once.
         */
        public static RequestBody fromStream(final MediaType mediaType, final InputStream stream) {

            return new RequestBody() {

                @Override
                public MediaType contentType() {
                    return mediaType;
                }

                @Override
                public long contentLength() {
                    try {
                        return stream.available();
                    } catch (IOException e) {
                        // A length of 0 is reported if available() fails.
                        return 0;
                    }
                }

                @Override
                public void writeTo(BufferedSink sink) throws IOException {

                    Source source = null;
                    try {
                        source = Okio.source(stream);
                        sink.writeAll(source);
                    } finally {
                        Util.closeQuietly(source);
                    }
                }
            };

        }
    }

}
