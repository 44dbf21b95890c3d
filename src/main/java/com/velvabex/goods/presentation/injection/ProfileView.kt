/*
 * Presenter contract bound to AddressView, adding no methods of its own.
 */
package com.velvabex.goods.presentation.injection

import com.velvabex.base.presentation.view.mvp.MvpPresenter

interface ProfileView : MvpPresenter<AddressView>
