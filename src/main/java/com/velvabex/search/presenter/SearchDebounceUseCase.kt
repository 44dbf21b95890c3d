/*
 * Turns raw text pushed into the base class's subject into search queries. A value goes out only
 * after delayMillis pass with no newer text. It is then moved to the post-execution scheduler,
 * trimmed and lowercased, and dropped if nothing is left.
 */
package com.velvabex.search.presenter

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.SubjectUseCase2
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SearchDebounceUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        private val postExecutionThread: PostExecutionThread
) : SubjectUseCase2<String, String, SearchDebounceUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseObservable(params: Params): Observable<String> {
        return subject
                .debounce(params.delayMillis, TimeUnit.MILLISECONDS)
                .observeOn(postExecutionThread.scheduler)
                .map(QueryNormalizer)
                .filter(NonEmptyFilter)
    }

    class Params(val delayMillis: Long)

    private object QueryNormalizer : Function<String, String> {
        override fun apply(text: String): String {
            // For example, "  Cats " becomes "cats", and "   " becomes an empty string that
            // NonEmptyFilter removes.
            return text.trim().lowercase()
        }
    }
    private object NonEmptyFilter : Predicate<String> {
        override fun test(it: String): Boolean {
            return it.isNotEmpty()
        }
    }
}
