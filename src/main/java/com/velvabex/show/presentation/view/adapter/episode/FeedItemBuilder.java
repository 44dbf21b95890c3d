/*
 * Chained builder contract for a feed item: an id, an integer segue type and a no-argument click
 * callback, each setter returning the builder.
 */
package com.velvabex.show.presentation.view.adapter.episode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface FeedItemBuilder {
    FeedItemBuilder id(CharSequence p0);

    FeedItemBuilder segueType(int segueType);
    FeedItemBuilder onSegueClick(Function0<Unit> onSegueClick);
}
