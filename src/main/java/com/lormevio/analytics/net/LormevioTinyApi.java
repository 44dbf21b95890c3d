/*
 * Retrofit endpoint that POSTs a clickstream body and completes on a successful response.
 */
package com.lormevio.analytics.net;

import io.reactivex.Completable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LormevioTinyApi {
  @POST("api/tiny/clickstream")
  Completable sendEvents(@Body RequestBody requestBody);
}
