/*
 * Chainable setter contract for the offer comment footer model. Every setter returns the builder,
 * so the id, send status and message listener can be set in one expression.
 */
package com.velvabex.goods.presentation.view.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder interface for generated {@link com.velvabex.goods.presentation.view.adapter.OfferCommentFooterModel} models.
 */
public interface OfferCommentFooterModelBuilder {

    OfferCommentFooterModelBuilder id(CharSequence id);

    OfferCommentFooterModelBuilder setSendStatus(int sendStatus);

    OfferCommentFooterModelBuilder messageListener(Function1<? super String, Unit> messageListener);
}
