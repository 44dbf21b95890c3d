/*
 * Declares the chainable setters that TimelineVerifiedModel implements for building verified rows.
 */
package com.velvabex.timeline.presentation.adapter.models;

public interface TimelineVerifiedModelBuilder {
    TimelineVerifiedModelBuilder setVerified(boolean z);

    TimelineVerifiedModelBuilder id(CharSequence charSequence);

    TimelineVerifiedModelBuilder setTime(String str);
}
