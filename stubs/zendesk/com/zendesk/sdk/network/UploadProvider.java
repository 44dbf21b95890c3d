// Stand-in for the Zendesk 1.x SDK: keeps uploaded attachments in memory, each under its own token.
package com.zendesk.sdk.network;

import com.zendesk.sdk.model.request.UploadResponse;
import com.zendesk.service.ZendeskCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UploadProvider {
    private final Map<String, File> attachments = new HashMap<>();

    public void uploadAttachment(String fileName, File file, String mimeType, ZendeskCallback<UploadResponse> callback) {
        if (!file.isFile()) {
            callback.onError(() -> "No such file: " + file);
            return;
        }
        String token = UUID.randomUUID().toString();
        attachments.put(token, file);
        callback.onSuccess(new UploadResponse(token));
    }

    public void deleteAttachment(String token, ZendeskCallback<Void> callback) {
        if (token == null || attachments.remove(token) == null) {
            callback.onError(() -> "Unknown attachment " + token);
            return;
        }
        callback.onSuccess(null);
    }

    boolean hasAttachment(String token) {
        return attachments.containsKey(token);
    }
}
