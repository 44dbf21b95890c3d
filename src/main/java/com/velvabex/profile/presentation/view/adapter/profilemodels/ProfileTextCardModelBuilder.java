/*
 * Chainable builder calls for a text card model: card text, id key and click callback, each
 * returning the builder.
 */
package com.velvabex.profile.presentation.view.adapter.profilemodels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ProfileTextCardModelBuilder {

    ProfileTextCardModelBuilder cardText(String text);

    ProfileTextCardModelBuilder id(CharSequence key);

    ProfileTextCardModelBuilder clickAction(Function0<Unit> clickAction);
}
