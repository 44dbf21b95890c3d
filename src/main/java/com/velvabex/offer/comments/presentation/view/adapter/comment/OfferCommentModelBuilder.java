/*
 * Fluent setter contract for offer comment rows: each method stores one value and returns the
 * builder so calls can chain. OfferCommentEpoxyModel implements it and narrows each return type to
 * itself. clickListener receives the clicked View, while longClickAction takes no argument.
 */
package com.velvabex.offer.comments.presentation.view.adapter.comment;

import android.view.View;

import com.velvabex.base.data.serializer.AccountType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface OfferCommentModelBuilder {

    OfferCommentModelBuilder role(AccountType role);

    OfferCommentModelBuilder id(CharSequence charSequence);

    OfferCommentModelBuilder avatarUrl(String avatarUrl);

    OfferCommentModelBuilder clickListener(Function1<? super View, Unit> clickListener);

    OfferCommentModelBuilder highlighted(boolean highlighted);

    OfferCommentModelBuilder name(String name);

    OfferCommentModelBuilder longClickAction(Function0<Unit> action);

    OfferCommentModelBuilder text(String text);

    OfferCommentModelBuilder time(String time);

}
