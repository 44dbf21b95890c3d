// Stand-in for the Zendesk 1.x SDK (not served by Maven Central): help-centre article search by query.
package com.zendesk.sdk.model.helpcenter;

public class HelpCenterSearch {
    private final String query;

    private HelpCenterSearch(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public static class Builder {
        private String query;

        public Builder withQuery(String query) {
            this.query = query;
            return this;
        }

        public HelpCenterSearch build() {
            return new HelpCenterSearch(query);
        }
    }
}
