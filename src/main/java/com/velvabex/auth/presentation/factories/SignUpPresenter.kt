/*
 * Drives username entry and the registration chain that follows it. Input goes through
 * showPasswordError to a validation use case, and its result stream, wired in createSubscriptions,
 * sets usernameCheckEnabled. showMessage proceeds only when that flag is true: it runs
 * createUserUseCase, then the self-profile sync, then, if a referral code is stored, the invite
 * check, the link and the save of the referral user id. Once the sync succeeds, every branch ends
 * in finishRegistration, and the user id is included only when all referral steps succeed.
 * Taken-name errors fill a queue that showPasswordForm shows one suggestion at a time.
 */
package com.velvabex.auth.presentation.factories

import com.velvabex.auth.exception.UsernameTakenException
import com.velvabex.auth.exception.ValidationException
import com.velvabex.auth.presentation.view.CheckoutView
import com.velvabex.auth.presentation.view.PasswordView
import com.velvabex.auth.usecase.CheckInviteCodeUseCase
import com.velvabex.auth.usecase.DeleteUser
import com.velvabex.auth.usecase.LinkAuthByCodeUseCase
import com.velvabex.auth.usecase.UsernameCheckUseCase
import com.velvabex.base.data.network.errors.ApiErrorException
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.presentation.view.mvp.BasePresenter
import com.velvabex.base.view.plusAssign
import com.velvabex.profile.usecase.GetProfileByNickName2
import com.velvabex.profile.usecase.SyncSelfProfile
import java.util.LinkedList
import java.util.Queue

class SignUpPresenter(private val validateUsernameUseCase: UsernameCheckUseCase,
                      private val checkInviteCodeUseCase: CheckInviteCodeUseCase,
                      private val createUserUseCase: GetProfileByNickName2,
                      private val applyInviteCodeUseCase: LinkAuthByCodeUseCase,
                      private val preferenceUtils: AppPreferences,
                      private val syncSelfUseCase: SyncSelfProfile,
                      private val saveReferralUserIdUseCase : DeleteUser
) : BasePresenter<CheckoutView>(), PasswordView {

    /**
     * This queue is refilled by setPendingSuggestions and loses one entry per showPasswordForm
     * call.
     */
    private val pendingSuggestions: Queue<String> = LinkedList()
    /**
     * True only after the latest validation emitted true. It is reset on each new input and on a
     * validation error, so showMessage ignores unchecked or rejected names.
     */
    private var usernameCheckEnabled = false

    private fun saveReferralUserId(username: String, userId: String) {
        subscriptions += saveReferralUserIdUseCase.executeLambdas(DeleteUser.Params(userId), {
            view?.finishRegistration(username, userId)
        }, {
            view?.finishRegistration(username)
        })
    }

    private fun registerUser(username: String) {
        val referralCode = preferenceUtils.getReferralCode()
        val referralRequestId = preferenceUtils.getReferralRequestId()
        subscriptions += syncSelfUseCase.executeLambdas({
            // Null and empty codes both skip the referral steps, and clearUserPreferences stores
            // empty strings, so a cleared code also lands here.
            if (!referralCode.isNullOrEmpty()) {
                checkInviteCode(username, referralCode, referralRequestId)
            } else {
                view?.finishRegistration(username)
            }
        }, ::handleException)
    }

    private fun clearUserPreferences() {
        preferenceUtils.setReferralCode("")
        preferenceUtils.setReferralRequestId("")
    }

    override fun createSubscriptions() {
        super.createSubscriptions()
        //REQUEST USER-NAME STATUS
        validateUsernameUseCase.subscribe({
            if (it) {
                view?.showUsernameValid()
                view?.setProgressVisible(false)
            } else {
                view?.resetUsernameState()
                view?.hideSuggestion()
            }
            this.usernameCheckEnabled = it
        }, {
            handleException(it)
            view?.setProgressVisible(false)
            this.usernameCheckEnabled = false
        })
        // The callback shows progress and hides the suggestion; the result handlers above are what
        // hide progress again when a name is valid or an error occurs.
        validateUsernameUseCase.setCallback {
            view?.setProgressVisible(true)
            view?.hideSuggestion()
        }
    }

    override fun clearSubscriptions() {
        super.clearSubscriptions()
        validateUsernameUseCase.dispose()
    }

    override fun showPasswordForm() {
        // poll removes the head or returns null on an empty queue, which hides refresh; for
        // example, [a, b] shows a, then b, then hides refresh.
        pendingSuggestions.poll()?.let {
            view?.setSuggestRefreshVisible(true)
            view?.showSuggestion(it)
        } ?: view?.setSuggestRefreshVisible(false)
    }

    override fun showMessage(username: String) {
        if (!usernameCheckEnabled) {
            return
        }
        view?.logNicknameAdded()
        subscriptions += createUserUseCase.executeLambdas(GetProfileByNickName2.Params(username), {
            registerUser(username)
        }, ::handleException)
    }

    override fun showPasswordError(input: String) {
        // The flag drops before the check starts, so a submit made while validation runs is
        // ignored.
        this.usernameCheckEnabled = false
        view?.resetUsernameState()
        validateUsernameUseCase.execute(input)
    }

    private fun checkInviteCode(username:String, referralCode: String, requestId: String) {
        subscriptions += checkInviteCodeUseCase.executeLambdas(CheckInviteCodeUseCase.Params(referralCode), {
            applyInviteCode(referralCode, it, username, requestId)
        }, {
            clearUserPreferences()
            view?.finishRegistration(username)
        })
    }

    private fun applyInviteCode(referralCode: String, userId: String, username: String, requestId: String) {
        subscriptions += applyInviteCodeUseCase.executeLambdas(LinkAuthByCodeUseCase.Params(referralCode, requestId), {
            saveReferralUserId(username, userId)
        }, {
            clearUserPreferences()
            view?.finishRegistration(username)
        })
    }

    private fun handleException(e: Throwable) {
        when (e) {
            is ValidationException -> handleAuthException(e)
            is ApiErrorException -> handleApiError(e)
            is UsernameTakenException -> when (e.code) {
                // Code 1 replaces the suggestion queue and shows its first entry at once.
                1 -> {
                    view?.showUsernameOccupied()
                    setPendingSuggestions(e.suggestions)
                    showPasswordForm()
                }
                212 -> view?.showUsernameStopWord()
                else -> view?.showSomethingWentWrongError()
            }
            else -> view?.showSomethingWentWrongError()
        }
    }

    private fun handleAuthException(e: ValidationException) {
        when (e.code) {
            // Codes 102 and 104 to 106 get specific messages; any other validation code shows the
            // generic invalid message.
            102 -> {
                view?.showUsernameTooShort()
            }
            104 -> {
                view?.showUsernameStartsWithDash()
            }
            105 -> {
                view?.showUsernameStartsWithDot()
            }
            106 -> {
                view?.showUsernameStartsWithUnderscore()
            }
            else -> {
                view?.showUsernameInvalid()
            }
        }
    }

    private fun handleApiError(e: ApiErrorException) {
        when (e.errorCode) {
            -2 -> {
                view?.showNoConnectionError()
            }
            202 -> {
                view?.showUsernameStopWord()
            }
            // These two codes show the occupied message but, unlike UsernameTakenException code 1,
            // load no suggestions.
            315,
            203 -> {
                view?.showUsernameOccupied()
            }
            else -> {
                view?.showSomethingWentWrongError()
            }
        }
    }

    private fun setPendingSuggestions(suggestions: List<String>) {
        // Clearing first drops the suggestions left from an earlier taken name, so only the newest
        // list is offered.
        pendingSuggestions.clear()
        pendingSuggestions.addAll(suggestions)
    }

}
