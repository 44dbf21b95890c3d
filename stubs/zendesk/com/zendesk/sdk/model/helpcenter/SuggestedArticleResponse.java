// Stand-in for the Zendesk 1.x SDK (not served by Maven Central): help-centre suggested articles.
package com.zendesk.sdk.model.helpcenter;

import java.util.List;

public class SuggestedArticleResponse {
    private final List<SimpleArticle> results;

    public SuggestedArticleResponse(List<SimpleArticle> results) {
        this.results = results;
    }

    public List<SimpleArticle> getResults() {
        return results;
    }
}
