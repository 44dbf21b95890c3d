/*
 * Chainable setter contract for the offer comment header model. It covers the id, the show-more
 * click listener, the show-more flag and the count text, and every setter returns the builder so
 * calls can be chained.
 */
package com.velvabex.goods.presentation.view.adapter;

import android.view.View;

/**
 * Builder interface for generated {@link com.velvabex.goods.presentation.view.adapter.OfferCommentHeaderModel} models.
 */
public interface OfferCommentHeaderModelBuilder {

    OfferCommentHeaderModelBuilder id(CharSequence id);

    OfferCommentHeaderModelBuilder setShowMoreClickListener(View.OnClickListener showMoreClickListener);

    OfferCommentHeaderModelBuilder setShowMore(boolean showMore);

    OfferCommentHeaderModelBuilder setCountText(String countText);

}
