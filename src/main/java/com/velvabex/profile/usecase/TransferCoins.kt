/*
 * Records a coin transfer through saveTransfer and completes when that does, emitting no value.
 * The timestamp is read by DateTimeUtils.currentTimeSeconds() when buildUseCaseObservable runs,
 * not at subscription.
 */
package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.base.common.currency.CurrencyType
import com.velvabex.base.datetime.DateTimeUtils
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.profile.domain.model.UserSummary
import io.reactivex.Completable
import javax.inject.Inject

class TransferCoins @Inject constructor(
        private val profileRepository: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread) : UseCase<TransferCoins.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params): Completable {
        // The currency is sent as its value field, not the enum itself, and amount is not checked
        // here, so zero or negative values reach saveTransfer unchanged.
        return profileRepository.saveTransfer(params.recipient, params.amount, params.currency.value, DateTimeUtils.currentTimeSeconds())
    }

    class Params(val recipient: UserSummary, val amount: Long, val currency: CurrencyType)

}
