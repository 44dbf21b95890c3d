/*
 * Chainable setters that MissingFriendModel implements; each returns the builder so calls can
 * follow one another.
 */
package com.velvabex.settings.presentation.view.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface MissingFriendModelBuilder {
    MissingFriendModelBuilder setOnClick(Function0<Unit> function0);

    MissingFriendModelBuilder setTitle(CharSequence charSequence);
}
