/*
 * Chainable setters that RequestVerificationModel implements; each returns the builder. As the
 * implementation maps them, setLevel fills the count, setOnAccept the avatar click and setOnCancel
 * the action click callback.
 */
package com.velvabex.settings.presentation.view.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface RequestVerificationModelBuilder {
    RequestVerificationModelBuilder setOnAccept(Function0<Unit> function0);

    RequestVerificationModelBuilder setOnCancel(Function0<Unit> function0);

    RequestVerificationModelBuilder setRequested(boolean z);

    RequestVerificationModelBuilder setLevel(int i);

    RequestVerificationModelBuilder setTitle(CharSequence charSequence);

    RequestVerificationModelBuilder setUserName(String str);

    RequestVerificationModelBuilder setLoading(boolean z);

    RequestVerificationModelBuilder setUserPhoto(String str);
}
