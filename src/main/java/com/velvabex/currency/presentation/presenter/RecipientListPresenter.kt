/*
 * Loads recipient candidates as soon as a view attaches. The profile feed use case yields a triple
 * of three profile groups, each element is converted by its own mapper, and the view receives the
 * mapped triple in the same order.
 */
package com.velvabex.currency.presentation.presenter

import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.currency.presentation.contract.CurrencyWithdrawItemPresenterContract
import com.velvabex.currency.presentation.contract.RecipientProfilesMergeView
import com.velvabex.currency.presentation.mapper.ProfileModelMapper
import com.velvabex.currency.presentation.mapper.RecipientProfileMapper
import com.velvabex.profile.presentation.mapper.ProfileMapper
import com.velvabex.profile.usecase.GetProfileFeed

class RecipientListPresenter(
        private val getRecipientListForTransferUseCase: GetProfileFeed,
        private val nearbyProfileToRecipientModelMapper: RecipientProfileMapper,
        private val nominatorProfileViewModelMapper: ProfileMapper,
        private val recipientViewModelMapper: ProfileModelMapper) : BasePresenter<RecipientProfilesMergeView>(), CurrencyWithdrawItemPresenterContract {
    override fun attachView(view: RecipientProfilesMergeView) {
        super.attachView(view)
        loadRecipients()
    }

    private fun loadRecipients() {
        // The first element goes through recipientViewModelMapper, the second through
        // nearbyProfileToRecipientModelMapper and the third through
        // nominatorProfileViewModelMapper, so each mapper must match the type at its position.
        subscriptions += getRecipientListForTransferUseCase.execute(onSuccess = {
            view?.showMergedRecipients(
                    Triple(
                            recipientViewModelMapper.map(it.first),
                            nearbyProfileToRecipientModelMapper.map(it.second),
                            nominatorProfileViewModelMapper.map(it.third)
                    ))
        })
    }
}
