/*
 * Holds the four string fields of an analytics event (category, action, label, value), with
 * getters only and no way to change them after construction; instances come from the nested
 * Builder, whose chained setters may be called in any order.
 */
package com.velvabex.analytics;

public class AnalyticsParams {
    private String category;
    private String action;
    private String label;
    private String value;

    public String getValue() {
        return value;
    }

    public String getAction() {
        return action;
    }

    public String getLabel() {
        return label;
    }

    public String getCategory() {
        return category;
    }


    /**
     * Private, so Builder.build() is the only way to create an instance; arguments arrive in
     * category, action, label, value order.
     */
    private AnalyticsParams(String category, String action, String label, String value) {
        this.category = category;
        this.action = action;
        this.label = label;
        this.value = value;
    }

    public static class Builder {
        private String category;
        private String action;
        private String label;
        private String value;

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public Builder setAction(String action) {
            this.action = action;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setCategory(String category) {
            this.category = category;
            return this;
        }

        /**
         * Fields never set pass through as null, and each call makes a new object from the
         * builder's current values, so one builder can produce several instances.
         */
        public AnalyticsParams build() {
            return new AnalyticsParams(category, action, label, value);
        }
    }
}
