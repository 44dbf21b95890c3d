// Stand-in for the Zendesk 1.x SDK: files support tickets. The support server can't be had here, so the
// tickets are kept in memory (ZendeskConfig.provider() holds the one store).
package com.zendesk.sdk.network;

import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import java.util.ArrayList;
import java.util.List;

public class RequestProvider {
    private final List<CreateRequest> requests = new ArrayList<>();
    private final UploadProvider uploads;

    public RequestProvider(UploadProvider uploads) {
        this.uploads = uploads;
    }

    /** Files the ticket; a ticket without an e-mail or naming an attachment that isn't uploaded is refused. */
    public void createRequest(CreateRequest request, ZendeskCallback<CreateRequest> callback) {
        String reason = null;
        if (request.getEmail() == null || request.getEmail().isEmpty()) {
            reason = "An e-mail address is required";
        } else if (request.getAttachments() != null) {
            for (String token : request.getAttachments()) {
                if (!uploads.hasAttachment(token)) {
                    reason = "Unknown attachment " + token;
                }
            }
        }
        if (reason != null) {
            final String message = reason;
            callback.onError(() -> message);
            return;
        }
        request.setId(String.valueOf(requests.size() + 1));
        requests.add(request);
        callback.onSuccess(request);
    }

    public List<CreateRequest> getRequests() {
        return requests;
    }
}
