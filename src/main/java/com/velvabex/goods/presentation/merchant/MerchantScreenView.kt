/*
 * Declares an empty presenter typed to BaseOffersView that implements OffersView with no members
 * of its own.
 */
package com.velvabex.goods.presentation.merchant

import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.goods.presentation.injection.BaseOffersView
import com.velvabex.goods.presentation.injection.OffersView

class MerchantScreenView : BasePresenter<BaseOffersView>(), OffersView {

}
