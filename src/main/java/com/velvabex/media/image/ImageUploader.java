/*
 * Uploads a bitmap as JPEG and returns where it landed. The bitmap is encoded at quality 100 and
 * MediaService is asked for one "image" upload URL. The bytes are then PUT there with OkHttp, and
 * on success the URL minus its query string is returned. Both requests use execute(), so the
 * caller's thread blocks; an IOException at either step yields null.
 */
package com.velvabex.media.image;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.velvabex.base.data.entity.UrlsResponse;
import com.velvabex.base.util3.LogUtilKt;
import com.velvabex.media.data.network.MediaService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;


@Deprecated
public class ImageUploader {

    private MediaService service;

    public ImageUploader(MediaService service) {
        this.service = service;
    }

    public String uploadBitmap(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
        byte[] bArray = bos.toByteArray();
        return uploadBytes(bArray);
    }

    private String uploadBytes(byte[] bytes) {
        String avatarUrl = null;
        try {
            // The body is read only when errorBody() is null, and only the first URL is used.
            retrofit2.Response<UrlsResponse> response = service.getUploadUrls("image", 1).execute();
            if (response.errorBody() == null) {
                List<String> urls = response.body().getUrls();
                String uploadUrl = urls.get(0);
                if (!TextUtils.isEmpty(uploadUrl)) {
                    boolean result = false;
                    // A null or empty array skips the PUT, so result stays false and null is
                    // returned.
                    if (bytes != null && bytes.length > 0)
                        result = putImage(uploadUrl, bytes);
                    if (result)
                        avatarUrl = stripQuery(uploadUrl);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            service.getUploadUrls("image", 1).cancel();
        }
        return avatarUrl;
    }

    private boolean putImage(String uploadUrl, byte[] bytes) {
        try {
            OkHttpClient httpClient = new OkHttpClient();
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/jpeg"), bytes);
            // The x-amz-acl public-read header asks the storage to make the object readable
            // through the stripped URL.
            Request request = new Request.Builder()
                    .url(uploadUrl)
                    .addHeader("Content-Type", "image/jpeg")
                    .addHeader("x-amz-acl", "public-read")
                    .put(requestBody)
                    .build();
            // try-with-resources closes the response; any 2xx status counts as success.
            try (Response response = httpClient.newCall(request).execute()) {
                return response.isSuccessful();
            }
        } catch (IOException e) {
            LogUtilKt.logException(e);
            return false;
        }
    }

    private String stripQuery(String uploadUrl) {
        // Cuts at the first '?', so "a/b.jpg?x=1" gives "a/b.jpg"; a URL without '?' is returned
        // unchanged.
        int queryStart = uploadUrl.indexOf("?");
        return queryStart < 0 ? uploadUrl : uploadUrl.substring(0, queryStart);
    }
}
