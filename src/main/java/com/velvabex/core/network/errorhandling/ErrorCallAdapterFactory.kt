/*
 * Wraps Retrofit's RxJava 2 adapters so that failed Single, Observable, Maybe and Completable
 * calls end with ApiErrorException carrying a numeric code. get first asks the stock
 * RxJava2CallAdapterFactory and wraps its adapter for those four raw types. Each wrapper keeps the
 * delegate's response type and only rewrites the error path. HTTP errors are decoded through
 * Retrofit's converter into responseClass, I/O errors become -3 for timeouts or -2 otherwise, and
 * anything else becomes -1. All four wrappers are inner classes that share mapHttpException and
 * mapIoException from the outer factory.
 */
package com.velvabex.core.network.errorhandling

import com.velvabex.base.data.network.errors.ApiErrorException
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.CallAdapter
import retrofit2.Call
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.io.IOException
import java.lang.reflect.Type
import java.net.SocketTimeoutException

/**
 * The only way to build one is create, which fixes the class every HTTP error body is decoded
 * into.
 */
class ErrorCallAdapterFactory<E : ApiResponse> private constructor(private val responseClass: Class<E>) :
    CallAdapter.Factory() {

    /**
     * Created once per factory; whether it returns an adapter decides if this factory handles a
     * return type at all.
     */
    private val rxCallAdapterFactory = RxJava2CallAdapterFactory.create()

    companion object {

        // Because E is bounded by ApiResponse, mapHttpException can read code and message from
        // whatever the converter yields.
        fun <E : ApiResponse> create(clazz: Class<E>): CallAdapter.Factory = ErrorCallAdapterFactory(clazz)
    }

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // The delegate is null for non-Rx return types; returning null lets Retrofit try the next
        // registered factory.
        val delegate = rxCallAdapterFactory.get(returnType, annotations, retrofit)
        if (delegate != null) {
            // getRawType strips generics, so Single<User> and Single<List<User>> both match
            // Single::class.java.
            val rawType = getRawType(returnType)
            when (rawType) {
                Single::class.java -> {
                    // The cast only changes the generic view; because of erasure nothing is
                    // checked at runtime.
                    @Suppress("UNCHECKED_CAST")
                    return SingleCallAdapter(delegate as CallAdapter<Any, Single<Any>>, retrofit, annotations)
                }
                Observable::class.java -> {
                    @Suppress("UNCHECKED_CAST")
                    return ObservableCallAdapter(delegate as CallAdapter<Any, Observable<Any>>, retrofit, annotations)
                }
                Maybe::class.java -> {
                    @Suppress("UNCHECKED_CAST")
                    return MaybeCallAdapter(delegate as CallAdapter<Any, Maybe<Any>>, retrofit, annotations)
                }
                Completable::class.java -> {
                    @Suppress("UNCHECKED_CAST")
                    return CompletableCallAdapter(delegate as CallAdapter<Any, Completable>, retrofit, annotations)
                }
            }
        }
        // Flowable and any other type the delegate accepts pass through unwrapped and keep their
        // raw errors, as does a null result.
        return delegate
    }

    // Timeouts map to -3, other network failures to -2
    private fun mapIoException(e: IOException): Pair<Int, String?> =
        (if (e is SocketTimeoutException) -3
        else -2) to e.message

    /**
     * Prefers code and message from the decoded error body and falls back to the HTTP status and
     * exception text. Example: a 422 whose body decodes to code 0 and message "bad" yields (422,
     * "bad"); a body decoding to code 17 with no message yields (17, null), because the exception
     * text is not used as a fallback then.
     */
    private fun mapHttpException(
        retrofit: Retrofit, annotations: Array<Annotation>, e: HttpException
    ): Pair<Int, String?> {
        var errorResponse: ApiResponse? = null
        val code: Int
        val message: String?
        val errorBody = e.response()?.errorBody()
        // Without a body there is nothing to decode, so the status branch below runs.
        if (errorBody != null) {
            try {
                // The call's own annotations are passed, so the converter is chosen with the same
                // context as the success body.
                val errorConverter = retrofit.responseBodyConverter<E>(responseClass, annotations)
                errorResponse = errorConverter.convert(errorBody)
            } catch (e1: IOException) {
                // An IOException while reading leaves errorResponse null, so the status-code
                // branch is used.
                e1.printStackTrace()
            }
        }
        if (errorResponse != null) {
            // A 0 code, which is the unset value in ErrorResponse2, is treated as absent, so the
            // HTTP status is used instead.
            code = if (errorResponse.code == 0) e.code() else errorResponse.code
            message = errorResponse.message
        } else {
            code = e.code()
            // Retrofit builds this message from the status code and reason phrase.
            message = e.message
        }
        return code to message
    }

    /**
     * Inner so it can reach responseClass and the shared mapping helpers; the other three adapters
     * repeat this pattern for their own Rx type.
     */
    private inner class SingleCallAdapter<RESPONSE>(
        private val delegate: CallAdapter<RESPONSE, Single<Any>>, private val retrofit: Retrofit, private val annotations: Array<Annotation>
    ) : CallAdapter<RESPONSE, Single<Any>> {

        /**
         * Reporting the delegate's type keeps Retrofit converting the success body exactly as the
         * stock adapter would.
         */
        override fun responseType(): Type = delegate.responseType()

        /**
         * Successful values pass through untouched, and every upstream error is replaced by an
         * ApiErrorException. HttpException is tested before IOException, and anything else, such
         * as a runtime exception during parsing, gets -1.
         */
        override fun adapt(call: Call<RESPONSE>): Single<Any> = delegate.adapt(call)
            .onErrorResumeNext { throwable -> when (throwable) {
                    is HttpException -> errorFromHttp(throwable, retrofit, annotations)
                    is IOException -> errorFromIo(throwable)
                    else -> Single.error<Any>(ApiErrorException(-1, throwable.message))
                }
            }

        private fun errorFromHttp(e: HttpException, retrofit: Retrofit, annotations: Array<Annotation>): Single<Any> {
            val (code, message) = mapHttpException(retrofit, annotations, e)
            return Single.error<Any>(ApiErrorException(code, message))
        }

        /**
         * A SocketTimeoutException here surfaces as ApiErrorException(-3, its message).
         */
        private fun errorFromIo(e: IOException): Single<Any> {
            val (code, message) = mapIoException(e)
            return Single.error<Any>(ApiErrorException(code, message))
        }
    }


    /**
     * Same mapping as the Single adapter; items already emitted stay delivered, and only the
     * terminal error is replaced.
     */
    private inner class ObservableCallAdapter<RESPONSE>(
        private val delegate: CallAdapter<RESPONSE, Observable<Any>>, private val retrofit: Retrofit, private val annotations: Array<Annotation>
    ) : CallAdapter<RESPONSE, Observable<Any>> {

        override fun responseType(): Type = delegate.responseType()

        /**
         * The explicitly typed Throwable parameter selects the Function overload of
         * onErrorResumeNext rather than the ObservableSource one.
         */
        override fun adapt(call: Call<RESPONSE>): Observable<Any> = delegate.adapt(call)
            .onErrorResumeNext { throwable: Throwable -> when (throwable) {
                    is HttpException -> errorFromHttp(throwable, retrofit, annotations)
                    is IOException -> errorFromIo(throwable)
                    else -> Observable.error<Any>(ApiErrorException(-1, throwable.message))
                }
            }

        private fun errorFromHttp(e: HttpException, retrofit: Retrofit, annotations: Array<Annotation>): Observable<Any> {
            val (code, message) = mapHttpException(retrofit, annotations, e)
            return Observable.error<Any>(ApiErrorException(code, message))
        }

        private fun errorFromIo(e: IOException): Observable<Any> {
            val (code, message) = mapIoException(e)
            return Observable.error<Any>(ApiErrorException(code, message))
        }
    }


    /**
     * Only errors are rewritten; an empty completion passes through unchanged.
     */
    private inner class MaybeCallAdapter<RESPONSE>(
        private val delegate: CallAdapter<RESPONSE, Maybe<Any>>, private val retrofit: Retrofit, private val annotations: Array<Annotation>
    ) : CallAdapter<RESPONSE, Maybe<Any>> {

        override fun responseType(): Type = delegate.responseType()

        override fun adapt(call: Call<RESPONSE>): Maybe<Any> = delegate.adapt(call)
            .onErrorResumeNext { throwable: Throwable -> when (throwable) {
                    is HttpException -> errorFromHttp(throwable, retrofit, annotations)
                    is IOException -> errorFromIo(throwable)
                    else -> Maybe.error<Any>(ApiErrorException(-1, throwable.message))
                }
            }

        private fun errorFromHttp(e: HttpException, retrofit: Retrofit, annotations: Array<Annotation>): Maybe<Any> {
            val (code, message) = mapHttpException(retrofit, annotations, e)
            return Maybe.error<Any>(ApiErrorException(code, message))
        }

        private fun errorFromIo(e: IOException): Maybe<Any> {
            val (code, message) = mapIoException(e)
            return Maybe.error<Any>(ApiErrorException(code, message))
        }
    }


    /**
     * Completable carries no body value, so only the error path is adapted; Completable.error
     * takes no type argument.
     */
    private inner class CompletableCallAdapter<RESPONSE>(
        private val delegate: CallAdapter<RESPONSE, Completable>, private val retrofit: Retrofit, private val annotations: Array<Annotation>
    ) : CallAdapter<RESPONSE, Completable> {

        override fun responseType(): Type = delegate.responseType()

        override fun adapt(call: Call<RESPONSE>): Completable = delegate.adapt(call)
            .onErrorResumeNext { throwable -> when (throwable) {
                    is HttpException -> errorFromHttp(throwable, retrofit, annotations)
                    is IOException -> errorFromIo(throwable)
                    else -> Completable.error(ApiErrorException(-1, throwable.message))
                }
            }

        private fun errorFromHttp(e: HttpException, retrofit: Retrofit, annotations: Array<Annotation>): Completable {
            val (code, message) = mapHttpException(retrofit, annotations, e)
            return Completable.error(ApiErrorException(code, message))
        }

        private fun errorFromIo(e: IOException): Completable {
            val (code, message) = mapIoException(e)
            return Completable.error(ApiErrorException(code, message))
        }
    }
}
