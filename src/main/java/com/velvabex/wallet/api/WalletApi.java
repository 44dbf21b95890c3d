/*
 * Declares two Retrofit GET calls that look up a wallet order by its id, one per path, each
 * emitting one ApiResponse through an RxJava Single.
 */
package com.velvabex.wallet.api;

import com.velvabex.base.data.network.ApiResponse;
import com.velvabex.wallet.model.TransitLock;
import com.velvabex.wallet.model.TransferLock;

import io.reactivex.Single;

import retrofit2.http.Path;
import retrofit2.http.GET;

public interface WalletApi {

    @GET("api/v2.0/wallet/influencer/order/{orderId}")
    Single<ApiResponse<TransitLock>> getInfluencerOrder(@Path("orderId") String orderId);

    @GET("api/v2.0/wallet/transfers/order/{orderId}")
    Single<ApiResponse<TransferLock>> getTransferOrder(@Path("orderId") String orderId);
}
