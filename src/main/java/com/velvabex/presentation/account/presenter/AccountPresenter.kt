/*
 * Runs account setup as a chain of asynchronous use cases: look up whether a blockchain account
 * exists, create one if not, add the NIM key, then the DOMINIM key, then sync the self profile.
 * Each step starts from the previous step's success callback, and each subscription joins the
 * shared subscriptions container. The lookup result is cached in hasAccount so repeated checks
 * skip the query, and the error handlers can update that cache and restart a step. Loading is
 * shown when the check starts and is turned off only by error paths.
 */
package com.velvabex.presentation.account.presenter

import com.velvabex.base.view.plusAssign
import com.velvabex.base.data.network.NoInternetException
import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.util3.logMessage
import com.velvabex.blockchain.usecase.AccountSyncUseCase
import com.velvabex.blockchain.usecase.CreateAccountUseCase
import com.velvabex.blockchain.usecase.IsAccountReadyUseCase
import com.velvabex.blockchainkit.securitybox.KeyType
import com.velvabex.presentation.account.view.AccountContract
import com.velvabex.presentation.account.view.AccountView
import com.velvabex.profile.usecase.SyncSelfProfile
import com.velvabex.push.di2.ReferralNotificationUseCase
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * [AccountContract] implementation that should manage set up account process.
 *
 */
class AccountPresenter constructor(
    private val createAccountUseCase: CreateAccountUseCase,
    private val addKeyUseCase: AccountSyncUseCase,
    private val hasBlockchainAccountUseCase: IsAccountReadyUseCase,
    private val createInnerNotificationNominateReferralUserUseCase: ReferralNotificationUseCase,
    private val syncSelfUseCase: SyncSelfProfile
) : BasePresenter<AccountView>(), AccountContract {

    /**
     * Cached lookup result, null until the first lookup finishes or an error handler sets it; once
     * set, checkBlockchainAccount reuses it for the life of this presenter.
     */
    private var hasAccount: Boolean? = null

    override fun createSubscriptions() {
        super.createSubscriptions()
        // Starts the referral notification use case whenever subscriptions are created; its
        // outcome is not observed here.
        nominateReferralNotification()
    }

    override fun checkBlockchainAccount() {
        view?.showLoading(true)
        // With a cached answer, branches at once and returns, so no second lookup runs; loading
        // was already shown either way.
        hasAccount?.let {
            onAccountState(it)
            return
        }

        subscriptions += hasBlockchainAccountUseCase.execute({
            hasAccount = it
            onAccountState(it)
        })
    }

    /**
     * The parameter shadows the field. A false value goes to creation first, which continues to
     * the NIM key on success.
     */
    private fun onAccountState(hasAccount: Boolean) {
        if (hasAccount) {
            addNimKey()
        } else {
            createAccount()
        }
    }

    /**
     * First key step: success chains to the DOMINIM key, and failure from either key step goes to
     * handleAddKeysError.
     */
    private fun addNimKey() {
        subscriptions += addKeyUseCase.execute(
                AccountSyncUseCase.SyncParams(KeyType.NIM),
                { addDominimKey() },
                { handleAddKeysError(it) }
        )
    }

    private fun addDominimKey() {
        subscriptions += addKeyUseCase.execute(
                AccountSyncUseCase.SyncParams(KeyType.DOMINIM),
                { syncSelf() },
                { handleAddKeysError(it) }
        )
    }

    /**
     * Last step. Success moves the view on; a failure ends loading like the other steps.
     */
    private fun syncSelf() {
        subscriptions += syncSelfUseCase.executeLambdas({
            view?.showSyncSelfError()
        }, { handleDefaultError(it) })
    }

    private fun createAccount() {
        // On success it goes straight to the NIM key without checking the account again.
        subscriptions += createAccountUseCase.executeLambdas({ addNimKey() }, { handleCreateAccountError(it) })
    }

    private fun handleCreateAccountError(throwable: Throwable) {
        logMessage("handleCreateAccountError::$throwable")
        when (throwable) {
            is ApiErrorException -> handleCreateAccountApiError(throwable)
            else -> handleDefaultError(throwable)
        }
    }

    private fun handleCreateAccountApiError(throwable: ApiErrorException) {
        // Codes 327 and 322 both mark the account present and continue with the NIM key, and 324
        // marks it absent and calls createAccount again. Any other code only hides loading and
        // shows no message.
        when (throwable.errorCode) {
            327 -> {
                hasAccount = true
                addNimKey()
            }
            324 -> {
                hasAccount = false
                createAccount()
            }
            322 -> {
                hasAccount = true
                addNimKey()
            }
            else -> view?.showLoading(false)
        }
    }

    private fun handleAddKeysError(throwable: Throwable) {
        logMessage("handleAddKeysError::$throwable")
        when (throwable) {
            is ApiErrorException -> handleAddKeysApiError(throwable)
            else -> handleDefaultError(throwable)
        }
    }

    private fun handleAddKeysApiError(throwable: ApiErrorException) {
        // Codes 216 and -5 show their own errors, and 324 also sets the cache to false so the next
        // check begins with creation. Codes 331 and 322 restart from the NIM key and return early,
        // so loading stays on. Every other code hides loading with no message.
        when (throwable.errorCode) {
            216 -> view?.showAccountExistsError()
            -5 -> view?.showKeyError()
            324 -> {
                hasAccount = false
                view?.showKeyError()
            }
            331 -> {
                addNimKey()
                return
            }
            322 -> {
                addNimKey()
                return
            }
        }
        view?.showLoading(false)
    }

    private fun nominateReferralNotification() {
        subscriptions += createInnerNotificationNominateReferralUserUseCase.executeLambdas()
    }

    /**
     * Always shows the generic error and hides loading first. The three network-type exceptions
     * then also show the offline error, so an offline failure shows both messages.
     */
    private fun handleDefaultError(throwable: Throwable) {
        view?.showDefaultError()
        view?.showLoading(false)
        when (throwable) {
            is NoInternetException -> showOfflineState()
            is UnknownHostException -> showOfflineState()
            is SocketTimeoutException -> showOfflineState()
        }
    }

    private fun showOfflineState() {
        view?.showLoading(false)
        view?.showOfflineError()
    }

    /**
     * Disposes both use cases directly before the base clears the shared container; addKeyUseCase
     * serves both key steps.
     */
    override fun clearSubscriptions() {
        createAccountUseCase.dispose()
        addKeyUseCase.dispose()
        super.clearSubscriptions()
    }
}
