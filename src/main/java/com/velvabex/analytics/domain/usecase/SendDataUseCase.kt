/*
 * Encrypts an analytics payload string with AES, Base64-encodes it and sends it through the
 * analytics repository. The work is deferred, so the stored key is read only when the Completable
 * is subscribed. When the stored key is empty, the Completable completes without sending anything.
 */
package com.velvabex.analytics.domain.usecase

import android.util.Base64
import com.velvabex.analytics.remote.api.request.DataInfoRequest
import com.velvabex.analytics.domain.repository.AnalyticsRepository
import com.velvabex.base.di.storage.AppPreferences
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.base.util3.AesEncryptor
import io.reactivex.Completable

class SendDataUseCase(
    private val repository: AnalyticsRepository,
    private val preferenceUtils: AppPreferences,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<SendDataUseCase.SendDataParams>(
    threadExecutor,
    postExecutionThread
) {

    override fun buildUseCaseObservable(params: SendDataParams): Completable {
        return Completable.defer {
            // the payload is only sent when a stored key is available to encrypt it
            preferenceUtils.velvabexAuthToken.takeIf { it.isNotEmpty() }?.let { key ->
                val encrypted = AesEncryptor().encrypt(params!!.data, key)
                // Base64.DEFAULT wraps its output into lines of 76 characters and ends the string
                // with a newline.
                val base64Data = Base64.encodeToString(encrypted, Base64.DEFAULT)

                // dropLast(1) removes that trailing newline. Line breaks inside longer output stay
                // in the string that is sent.
                val data = DataInfoRequest(base64Data.dropLast(1))
                repository.sendDataInfo(data)
            } ?: Completable.complete()
        }
    }

    class SendDataParams(
        val data: String
    )
}
