/*
 * Wraps the repository's paged event loading: hasMoreItems asks synchronously whether more events
 * exist, and the built Completable loads one page.
 */
package com.velvabex.timeline.factory

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase
import com.velvabex.timeline.contract.TimelineRepository
import io.reactivex.Completable

class CanLoadMoreUseCase (
        private val timelineRepository: TimelineRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase<CanLoadMoreUseCase.CanLoadMoreParams>(threadExecutor, postExecutionThread) {

    fun hasMoreItems(): Boolean = timelineRepository.hasMoreEvents()

    /**
     * The Completable carries only success or error; the loaded events are not emitted through it.
     */
    override fun buildUseCaseObservable(params: CanLoadMoreParams): Completable =
            timelineRepository.loadEvents(params.refresh, params.limit)

    class CanLoadMoreParams private constructor(val refresh: Boolean, val limit: Int) {

        companion object {

            /**
             * This is the only way to get params because the constructor is private; for example,
             * create(true) yields refresh = true and limit = 20.
             */
            fun create(refresh: Boolean, limit: Int = 20): CanLoadMoreParams {
                return CanLoadMoreParams(refresh, limit)
            }
        }

    }

    companion object
}
