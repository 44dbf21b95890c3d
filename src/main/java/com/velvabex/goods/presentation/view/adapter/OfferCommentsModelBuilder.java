/*
 * Chainable setter contract for a single offer comment row model. It covers the id, user photo,
 * user name, comment time, comment text and click listener, and each setter returns the builder so
 * one expression can configure a whole comment row.
 */
package com.velvabex.goods.presentation.view.adapter;

import android.view.View;

/**
 * Builder interface for generated {@link com.velvabex.goods.presentation.view.adapter.CommentModel} models.
 */
public interface OfferCommentsModelBuilder {

    OfferCommentsModelBuilder id(CharSequence id);

    OfferCommentsModelBuilder setUserPhoto(String userPhoto);

    OfferCommentsModelBuilder setUserName(String userName);

    OfferCommentsModelBuilder setCommentTime(String commentTime);

    OfferCommentsModelBuilder setCommentText(String commentText);

    OfferCommentsModelBuilder setCommentListener(View.OnClickListener commentListener);
}
