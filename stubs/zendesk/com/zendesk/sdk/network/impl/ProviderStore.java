// Stand-in for the Zendesk 1.x SDK: hands out the providers that ZendeskConfig holds (the help centre starts empty).
package com.zendesk.sdk.network.impl;

import com.zendesk.sdk.network.HelpCenterProvider;
import com.zendesk.sdk.network.RequestProvider;
import com.zendesk.sdk.network.UploadProvider;

import java.util.ArrayList;

public class ProviderStore {
    private final UploadProvider uploadProvider = new UploadProvider();
    private final RequestProvider requestProvider = new RequestProvider(uploadProvider);
    private final HelpCenterProvider helpCenterProvider = new HelpCenterProvider(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());

    public UploadProvider uploadProvider() {
        return uploadProvider;
    }

    public HelpCenterProvider helpCenterProvider() {
        return helpCenterProvider;
    }

    public RequestProvider requestProvider() {
        return requestProvider;
    }
}
