/*
 * Loads one user's profile when a view attaches and shows that user's avatar and name on the view.
 * The user id is read from the bundle in setBundle, and loadContentOwner reads it on attach, so
 * setBundle must run before attachView or the lateinit id throws. The profile is mapped by
 * profileMapper before anything reaches the view.
 */
package com.velvabex.goods.presentation.merchant

import android.os.Bundle
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.goods.presentation.injection.AddressView
import com.velvabex.goods.presentation.injection.ProfileView
import com.velvabex.profile.presentation.mapper.ProfileViewModelMapper
import com.velvabex.profile.usecase.GetProfile

class ContentOwnerPresenter(private val getProfileByIdUseCase: GetProfile,
                            private val profileMapper: ProfileViewModelMapper
) : BasePresenter<AddressView>(), ProfileView {

    private lateinit var contentOwnerId: String

    override fun attachView(view: AddressView) {
        super.attachView(view)
        loadContentOwner()
    }

    override fun setBundle(bundle: Bundle) {
        super.setBundle(bundle)
        // A missing key leaves the id as an empty string instead of null.
        contentOwnerId = bundle.getString("PhotoPagerScreen.PHOTO_OWNER_ID_KEY") ?: ""
    }

    private fun loadContentOwner() {
        // Only a success handler is passed, so nothing here changes the view when the lookup
        // fails.
        subscriptions += getProfileByIdUseCase.executeLambdas(GetProfile.Params(contentOwnerId), {
                val viewModel = profileMapper.map(it)
                view?.showUserAvatar(viewModel.avatarUrl)
                view?.showUserName(viewModel.name)
            }
        )
    }
}
