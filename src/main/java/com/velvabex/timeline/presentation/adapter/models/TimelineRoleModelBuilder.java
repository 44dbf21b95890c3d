/*
 * Declares the chainable setters that TimelineRoleModel2 implements, letting callers build role
 * rows without naming the concrete model class.
 */
package com.velvabex.timeline.presentation.adapter.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TimelineRoleModelBuilder {
    TimelineRoleModelBuilder setGetRole(boolean b);

    TimelineRoleModelBuilder id(CharSequence charSequence);

    void setAvatarUrl(String str);

    TimelineRoleModelBuilder setRole(int i);

    TimelineRoleModelBuilder setTime(String str);

    TimelineRoleModelBuilder setOnRoleChangedListener(Function1<? super Integer, Unit> listener);
}
