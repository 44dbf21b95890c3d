// Stand-in for the Zendesk 1.x SDK (not served by Maven Central): help-centre article reference in suggestions.
package com.zendesk.sdk.model.helpcenter;

public class SimpleArticle {
    private final Long id;

    public SimpleArticle(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }
}
