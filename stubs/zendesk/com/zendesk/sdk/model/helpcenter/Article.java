// Stand-in for the Zendesk 1.x SDK (not served by Maven Central): help-centre article of a section.
package com.zendesk.sdk.model.helpcenter;

public class Article {
    private final Long id;
    private final Long sectionId;
    private final String title;
    private final String body;
    private final int voteSum;

    public Article(Long id, Long sectionId, String title, String body, int voteSum) {
        this.id = id;
        this.sectionId = sectionId;
        this.title = title;
        this.body = body;
        this.voteSum = voteSum;
    }

    public Long getId() {
        return id;
    }

    public Long getSectionId() {
        return sectionId;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public int getVoteSum() {
        return voteSum;
    }
}
