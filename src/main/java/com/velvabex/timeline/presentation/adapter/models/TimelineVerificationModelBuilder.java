/*
 * Declares the chainable setters that TimelineVerificationModel2 implements. Callers fill in event
 * type, the two user URLs, text, time and click handling without naming the concrete class.
 */
package com.velvabex.timeline.presentation.adapter.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface TimelineVerificationModelBuilder {
    TimelineVerificationModelBuilder setVerificatedUserUrl(String str);

    TimelineVerificationModelBuilder setVerificationUserUrl(String str);

    TimelineVerificationModelBuilder id(CharSequence charSequence);

    TimelineVerificationModelBuilder setOnClickListener(Function0<Unit> listener);

    TimelineVerificationModelBuilder setTime(String str);

    TimelineVerificationModelBuilder setEventType(int i);

    TimelineVerificationModelBuilder setText(String str);
}
