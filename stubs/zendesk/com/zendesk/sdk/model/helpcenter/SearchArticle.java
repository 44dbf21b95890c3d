// Stand-in for the Zendesk 1.x SDK (not served by Maven Central): help-centre search hit.
package com.zendesk.sdk.model.helpcenter;

public class SearchArticle {
    private final Article article;

    public SearchArticle(Article article) {
        this.article = article;
    }

    public Article getArticle() {
        return article;
    }
}
