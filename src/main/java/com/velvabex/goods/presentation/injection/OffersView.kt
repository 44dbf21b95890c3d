/*
 * Presenter contract bound to BaseOffersView, adding no methods of its own.
 */
package com.velvabex.goods.presentation.injection

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface OffersView : MvpPresenter<BaseOffersView>
