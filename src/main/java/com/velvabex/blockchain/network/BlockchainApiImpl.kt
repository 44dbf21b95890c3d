/*
 * Implements BlockchainApi by forwarding each call to the matching BlockchainService method and
 * handing the resulting Single of ApiResponse to NetworkResponseHandler. The three endpoints that
 * return a payload (account preparation, keys and time) go through toSingle. The four whose
 * payload type is Void go through toCompletable. The class keeps no state beyond its two injected
 * collaborators. Each call builds a new Rx chain from the request object the caller passes,
 * unchanged. Any change to an endpoint's payload type in BlockchainService therefore also means
 * switching which handler method wraps it here.
 */
package com.velvabex.blockchain.network

import com.velvabex.base.data.network.NetworkResponseHandler
import com.velvabex.base.data.response.TimeResponse
import com.velvabex.blockchain.request.AddPublicKeyRequest
import com.velvabex.blockchain.request.CreateAccountRequest
import com.velvabex.blockchain.request.PrepareAccountRequest
import com.velvabex.blockchain.request.PubKeyHashRequest
import com.velvabex.blockchain.request.TxRequest
import com.velvabex.blockchain.response.KeysResponse
import com.velvabex.blockchain.response.PrepareAccountResponse
import io.reactivex.Completable
import io.reactivex.Single

class BlockchainApiImpl(
    private val blockchainService: BlockchainService,
    private val apiRequestWrapper: NetworkResponseHandler
) : BlockchainApi {

    override fun prepareCreateAccount(request: PrepareAccountRequest): Single<PrepareAccountResponse> {
        // toSingle turns Single<ApiResponse<T>> into Single<T>, and the handler does any unwrapping or
        // error mapping.
        return apiRequestWrapper.toSingle(blockchainService.prepareCreateAccount(request))
    }

    override fun getKeys(): Single<KeysResponse> {
        return apiRequestWrapper.toSingle(blockchainService.getKeys())
    }

    override fun addPublicKey(request: AddPublicKeyRequest): Completable {
        // toCompletable drops the empty Void body, leaving only completion or error.
        return apiRequestWrapper.toCompletable(blockchainService.addPublicKey(request))
    }

    override fun createAccount(request: CreateAccountRequest): Completable {
        return apiRequestWrapper.toCompletable(blockchainService.createAccount(request))
    }

    override fun sendTransaction(tx: TxRequest): Completable {
        return apiRequestWrapper.toCompletable(blockchainService.sendTransaction(tx))
    }

    override fun verifyPublicKey(request: PubKeyHashRequest): Completable {
        return apiRequestWrapper.toCompletable(blockchainService.verifyPublicKey(request))
    }

    override fun getTime(): Single<TimeResponse> {
        return apiRequestWrapper.toSingle(blockchainService.getTime())
    }
}
