/*
 * Builds the networking object graph: a base URL, an OkHttp client, a Retrofit instance over that
 * client, the NimApi implementation, and the photo, trotuar and Glide managers built from them.
 * The client's interceptor adds auth, date, version, agent, device and attestation-token headers
 * to each request. It then hands the rebuilt request to RegexpUtils.fetch for execution. The
 * Dagger factories in this package call these methods, so construction flows from the base URL,
 * converter factory and client into createRetrofit, then into createNimApi, and then into the
 * managers. The static dateFormat is shared by all request threads and is only used under its own
 * lock.
 */
package com.velvabex.modules;

import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.ralrarex.attestationlibrary.ApproovAttestation;
import com.ralrarex.attestationlibrary.ResultCallback;
import com.google.gson.Gson;
import com.velvabex.base.NimApp;
import com.velvabex.ScaleFactor;
import com.velvabex.http.NimApi;
import com.velvabex.http.RegexpUtils;
import com.velvabex.ui.managers.TrotuarManager;
import com.velvabex.utils.PhotoManager;
import com.velvabex.utils.PreferenceUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetworkModule {

    /**
     * Retrofit rejects a base URL that does not end in "/". The system property api.baseUrl points
     * it elsewhere, as for the current network code.
     */
    String baseUrl() {
        // The default is used only when the property is unset; a value that is set is used exactly
        // as given, so it must carry its own trailing slash.
        return System.getProperty("api.baseUrl", "https://api.service.example/");
    }

    NimApi createNimApi(Retrofit retrofit) {
        // Retrofit builds the implementation from the interface's annotations, so every API call
        // goes through the base URL, converter, call adapter and client fixed in createRetrofit.
        return retrofit.create(NimApi.class);
    }

    PhotoManager createPhotoManager(NimApi nimApi, NimApp nimApp) {
        return new PhotoManager(nimApi, nimApp);
    }

    TrotuarManager createTrotuarManager(NimApi nimApi, RequestManager requestManager) {
        return new TrotuarManager(nimApi, requestManager);
    }

    RequestManager createRequestManager(NimApp nimApp) {
        return Glide.with(nimApp);
    }

    Retrofit createRetrofit(String baseUrl, OkHttpClient okHttpClient,
                                   GsonConverterFactory gsonConverterFactory) {
        // With one converter and one call adapter, Gson handles all request and response bodies
        // and the RxJava adapter lets API methods return Observables.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(gsonConverterFactory)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    OkHttpClient createHttpClient(PreferenceUtils preferenceUtils, RegexpUtils regexpUtils,
                                         ApproovAttestation attestationService) {
        final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // The lambda captures the three injected objects, so the client keeps those exact
        // instances for its lifetime and runs interceptRequest with them on every call.
        final Interceptor interceptor = chain -> interceptRequest(attestationService, preferenceUtils, regexpUtils, chain);
        return new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .followRedirects(true)
                .build();
    }

    /**
     * Runs on the thread executing each call: it fetches an attestation token, copies the original
     * request into a builder and adds the header set. It returns whatever regexpUtils.fetch
     * produces for the rebuilt request, so chain.proceed is never called and an IOException from
     * fetch propagates to the caller.
     */
    static Response interceptRequest(ApproovAttestation attestationService,
                                     PreferenceUtils preferenceUtils,
                                     RegexpUtils regexpUtils,
                                     Interceptor.Chain chain) throws IOException {
        final ResultCallback.AttestationResult tokenResults = attestationService.fetchToken(null);
        String tokenDigits = preferenceUtils.getTokenDigits();

        final Request.Builder builder = chain.request().newBuilder();

        // TextUtils.isEmpty is true for both null and "", so with no saved token the auth header
        // is simply left out.
        if (!TextUtils.isEmpty(tokenDigits)) {
            builder.addHeader("X-Velvabex-Auth", tokenDigits);
        }

        final String date;
        // SimpleDateFormat is not thread-safe and this instance is shared by concurrent calls, so
        // formatting locks on the instance itself.
        synchronized (dateFormat) {
            date = dateFormat.format(new Date());
        }
        builder.addHeader("X-Velvabex-Date", date);
        builder.addHeader("X-Velvabex-App-Ver", "1.1.41");
        // addHeader appends rather than replaces, so the existing User-Agent is removed first to
        // leave exactly one value.
        builder.removeHeader("User-Agent");
        // OkHttp's header builder rejects null values, so this property and the device ID below
        // must both be set.
        builder.addHeader("User-Agent", System.getProperty("http.agent"));
        builder.addHeader("X-Velvabex-Device-ID", preferenceUtils.getDeviceId());

        // Exactly one token header is always added: the first result's token if it succeeded,
        // otherwise a second fetch's token, otherwise the literal TokenTimeout. For example, a
        // failed first status followed by SUCCESS sends the second token.
        if (tokenResults.getStatus() == ApproovAttestation.Status.SUCCESS) {
            builder.addHeader("X-Velvabex-Token" , tokenResults.getToken());
        } else {
            final ResultCallback.AttestationResult freeResults = attestationService.fetchToken(null);
            if (freeResults.getStatus() == ApproovAttestation.Status.SUCCESS) {
                builder.addHeader("X-Velvabex-Token" , freeResults.getToken());
            } else {
                builder.addHeader("X-Velvabex-Token" , "TokenTimeout");
            }
        }

        return regexpUtils.fetch(builder.build());
    }

    RegexpUtils createRegexpUtils() {
        // Two pins are registered under the same host name, one built by hostPattern and one taken
        // from ScaleFactor as is.
        return new RegexpUtils.Builder()
                .addPin("api.service.example", hostPattern())
                .addPin("api.service.example", ScaleFactor.loca6())
                .build2();
    }

    private String hostPattern() {
        // new String(byte[]) decodes with the platform default charset. String.replace then swaps
        // every occurrence of that text in loca4 for loca8, and returns loca4 unchanged when it
        // does not occur.
        String subst = new String(separatorBytes());
        return ScaleFactor.loca4().replace(subst, ScaleFactor.loca8());
    }

    private byte[] separatorBytes() {
        return new byte[]{123, 97, 95, 90, 125};
    }

    public GsonConverterFactory createGsonConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    public static SimpleDateFormat dateFormat = new SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            Locale.US
    );

    // The pattern ends in a literal 'Z', so the date has to be formatted in UTC.
    static {
        // Static initializers run in textual order, so this block must stay after the dateFormat
        // declaration; placed before it, the field would still be null here.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
}
