/*
 * Presenter contract bound to TitleView, adding no methods of its own.
 */
package com.velvabex.goods.presentation.injection

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface OfferDetailView : MvpPresenter<TitleView>
