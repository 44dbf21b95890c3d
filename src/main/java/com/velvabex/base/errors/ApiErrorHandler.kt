/*
 * Turns API error codes into either caller-supplied callbacks or short toasts. setCallbacks stores
 * a map from code to callback and subscribes to ApiErrorCodesUseCase with a fixed list of known
 * codes plus the map's keys. Each code the use case emits goes to handleErrorCode, which runs the
 * matching callback if there is one and otherwise maps the code to a string resource and shows it.
 * Stream errors go to loge. Nothing is received until setCallbacks has been called, and dispose
 * ends the current subscription.
 */
package com.velvabex.base.errors

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import com.velvabex.base.R
import com.velvabex.base.usecase.ApiErrorCodesUseCase
import com.velvabex.base.usecase.ApiErrorCodesUseCase.ApiErrorCodesParams
import com.velvabex.base.util3.loge
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * The context is used only to show toasts; the use case delivers the integer codes handled below.
 */
class ApiErrorHandler(
    private val context: Context,
    private val filterApiErrorUseCase: ApiErrorCodesUseCase
) {

    /**
     * Current subscription, null until the first setCallbacks call and replaced on each later one.
     */
    private var disposable: Disposable? = null

    /**
     * A code registered here overrides the default toast for that code.
     */
    private val errorCallbacks = HashMap<Int, () -> Unit>()

    /**
     * Replaces earlier callbacks rather than merging with them: after setCallbacks(mapOf(7 to a))
     * and then setCallbacks(mapOf(3 to b)), code 7 shows its toast again.
     */
    fun setCallbacks(map: Map<Int, () -> Unit>) {
        errorCallbacks.clear()
        errorCallbacks.putAll(map)
        subscribeToErrors()
    }

    /**
     * The reference is kept after disposal, so a later setCallbacks disposes it again and
     * subscribes afresh.
     */
    fun dispose() {
        disposable?.dispose()
    }

    @SuppressLint("CheckResult")
    private fun subscribeToErrors() {
        // Codes requested from the use case by default; each one has a toast branch in
        // handleErrorCode.
        val availableErrorCodes = mutableListOf(
            -2,
            4,
            5,
            7,
            3,
            223,
            224,
            225,
            216,
            215,
            204,
            250,
            251,
            254,
            255,
            231,
            232,
            304,
            305,
            219,
            306,
            233,
            214,
            234,
            235,
            205,
            307,
            301,
            302,
            303,
            217,
            212,
            213,
            308,
            218,
            351,
            353,
            352,
            10,
            202,
            237,
            231,
            318,
            325,
            328,
            200,
            203,
            425,
            230
        )
        // Appending the callback keys lets codes outside the default list reach their callbacks
        // too.
        for ((errorCode, _) in errorCallbacks) {
            availableErrorCodes.add(errorCode)
        }

        // Disposing the previous subscription first leaves a single active stream, so the same
        // code is not handled twice.
        disposable?.dispose()
        // The params are built from 5000L and the code list; each emitted code goes to
        // handleErrorCode and any stream error is logged through loge.
        disposable = filterApiErrorUseCase.executeLambdas(
            ApiErrorCodesParams.create(5000L, availableErrorCodes),
            { handleErrorCode(it) },
            ::loge
        )
    }

    /**
     * Every mapped code ends here as a short toast in the stored context.
     */
    private fun showToast(@StringRes msgRes: Int) = Toast.makeText(context, msgRes, Toast.LENGTH_SHORT).show()


    /**
     * Returns whether a callback is registered, running it first if so; a registered code counts
     * as handled even if its callback does nothing.
     */
    private fun invokeCallback(errorCode: Int): Boolean {
        val contains = errorCallbacks.containsKey(errorCode)
        errorCallbacks[errorCode]?.invoke()
        return contains
    }

    private fun handleErrorCode(errorCode: Int) {
        // A registered callback fully replaces the toast, so registering 7 suppresses the
        // suspicious-activity message.
        if (invokeCallback(errorCode = errorCode)) {
            return
        }
        // Stays null for unmapped codes, so no toast is shown for them.
        @StringRes val msgRes: Int?
        when (errorCode) {
            -2 -> {
                msgRes = R.string.no_connect
            }
            7 -> {
                msgRes = R.string.error_suspicious_activity
            }
            10 -> {
                msgRes = R.string.post_not_active_218_error_server
            }
            200 -> {
                msgRes = R.string.error_status_user_not_found
            }
            237 -> {
                msgRes = R.string.tax_error_237
            }
            314 -> {
                msgRes = R.string.error_code_user_name_invalid_202
            }
            318 -> {
                msgRes = R.string.error_status_temple_not_found
            }
            // Both codes share the failed-transaction message.
            325, 328 -> {
                msgRes = R.string.view_wallet_transaction_failed
            }
            425 -> {
                msgRes = R.string.download_my_data_requested_title
            }
            3 -> {
                msgRes = R.string.block_status_3
            }
            4 -> {
                msgRes = R.string.error_server_general
            }
            5 -> {
                msgRes = R.string.error_status_5_bad_argument
            }
            250 -> {
                msgRes = R.string.error_register_email_occupied
            }
            251 -> {
                msgRes = R.string.error_email_verified_already
            }
            254 -> {
                msgRes = R.string.error_email_verification_failed
            }
            255 -> {
                msgRes = R.string.error_message_email_send_limit_exceeded
            }
            202 -> {
                msgRes = R.string.server_error_202_incorect_words_in_nickname
            }
            203 -> {
                msgRes = R.string.username_is_taken
            }
            204 -> {
                msgRes = R.string.error_email_invalid
            }
            205 -> {
                msgRes = R.string.error_code_display_name_invalid_205
            }
            212 -> {
                msgRes = R.string.error_post_invalid_text_212
            }
            213 -> {
                msgRes = R.string.error_post_invalid_size_213
            }
            214 -> {
                msgRes = R.string.error_code_wrong_ammount
            }
            215 -> {
                msgRes = R.string.not_nims_status_255
            }
            216 -> {
                msgRes = R.string.many_failed_tries_216
            }
            217 -> {
                msgRes = R.string.error_post_operation_blocked_217
            }
            218 -> {
                msgRes = R.string.error_status_218_post_not_found
            }
            219 -> {
                msgRes = R.string.activity_conversation_chat_not_found
            }
            223 -> {
                msgRes = R.string.nims_out_blocked_status_223
            }
            224 -> {
                msgRes = R.string.nims_in_blocked_status_224
            }
            225 -> {
                msgRes = R.string.post_comments_blocked_status_225
            }
            230 -> {
                msgRes = R.string.error_status_230_cant_sent_messages
            }
            231 -> {
                msgRes = R.string.subscribe_outcome_limit
            }
            232 -> {
                msgRes = R.string.status_error_already_claimed
            }
            233 -> {
                msgRes = R.string.error_status_233_blocked_for_claim
            }
            234 -> {
                msgRes = R.string.error_code_block_user_234
            }
            235 -> {
                msgRes = R.string.error_code_blocked_by_user_235
            }
            // All three codes share the purchase-not-found message.
            301, 302, 303 -> {
                msgRes = R.string.error_purchase_not_found
            }
            304 -> {
                msgRes = R.string.status_error_offer_already_expired
            }
            305 -> {
                msgRes = R.string.status_error_offer_already_sold_out
            }
            306 -> {
                msgRes = R.string.error_status_306_offer_purchase_limit
            }
            307 -> {
                msgRes = R.string.error_offer_supply_limit_307
            }
            308 -> {
                msgRes = R.string.error_merchant_purchase_limit
            }
            351 -> {
                msgRes = R.string.error_order_not_found
            }
            352 -> {
                msgRes = R.string.error_order_locked
            }
            353 -> {
                msgRes = R.string.error_order_expired
            }
            else -> {
                msgRes = null
                // Unmapped codes are only logged at debug level.
                Timber.d("Get error code = %s", errorCode)
            }
        }
        // A toast appears only when a branch picked a resource.
        msgRes?.let { showToast(it) }
    }
}
