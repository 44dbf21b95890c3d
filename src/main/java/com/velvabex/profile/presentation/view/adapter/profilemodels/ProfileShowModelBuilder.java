/*
 * Chainable builder calls for a show model: episode count, id key, click callback and content URL,
 * each returning the builder.
 */
package com.velvabex.profile.presentation.view.adapter.profilemodels;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ProfileShowModelBuilder {

    ProfileShowModelBuilder episodeCount(int episodeCount);

    ProfileShowModelBuilder id(CharSequence key);

    ProfileShowModelBuilder clickAction(Function0<Unit> clickAction);

    ProfileShowModelBuilder contentUrl(String contentUrl);
}
