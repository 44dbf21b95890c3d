/*
 * Declares the setters for a required data model: avatar URL, gender, string id, full name and
 * three click listeners. The avatar URL and gender setters return void, so a chain cannot continue
 * after them.
 */
package com.velvabex.settings.presentation.view.adapter.editprofile;

import com.velvabex.base.data.serializer.Gender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder interface for {@link RequiredDataModel3}.
 */
public interface RequiredDataModelBuilder {

    void setAvatarUrl(String avatarUrl);

    RequiredDataModelBuilder setOnAvatarClickListener(Function0<Unit> listener);

    void setGender(Gender value);

    RequiredDataModelBuilder setIdString(CharSequence id);

    RequiredDataModelBuilder setFullName(String fullName);

    RequiredDataModelBuilder setOnBirthDayClickListener(Function0<Unit> listener);

    RequiredDataModelBuilder setOnGenderClickListener(Function0<Unit> listener);
}
