// Stand-in for the Zendesk 1.x SDK (not served by Maven Central): help-centre suggestions asked for one section.
package com.zendesk.sdk.model.helpcenter;

public class SuggestedArticleSearch {
    private final Long sectionId;

    private SuggestedArticleSearch(Long sectionId) {
        this.sectionId = sectionId;
    }

    public Long getSectionId() {
        return sectionId;
    }

    public static class Builder {
        private Long sectionId;

        public Builder withSectionId(Long sectionId) {
            this.sectionId = sectionId;
            return this;
        }

        public SuggestedArticleSearch build() {
            return new SuggestedArticleSearch(sectionId);
        }
    }
}
