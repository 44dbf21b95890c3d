/*
 * Loads containers a page at a time and keeps the cursor from each response in the instance, so
 * later calls continue where the previous one stopped. A refresh resets the cursor before
 * fetching. hasNextPage reads the same cursor, so it reflects only the last page that has arrived.
 */
package com.velvabex.container.usecase

import com.velvabex.base.domain.model.Cursor
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.container.model2.ContainerDetails
import com.velvabex.container.repository2.ContainerRepository
import io.reactivex.Single

class GetContainerPageUseCase(
        private val repository: ContainerRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : UseCase2<List<ContainerDetails>, GetContainerPageUseCase.PageParams>(threadExecutor, postExecutionThread) {

    /**
     * Shared by every call on this instance, so two lists driven by one instance would move each
     * other's position.
     */
    private var cursor: Cursor = Cursor()

    fun hasNextPage(): Boolean {
        return cursor.hasNext()
    }

    /**
     * The cursor is replaced only when the returned Single emits, not when it is built. A failed
     * request leaves the old cursor in place.
     */
    override fun buildUseCaseSingle(params: PageParams): Single<List<ContainerDetails>> {
        // After a reset, a null next becomes an empty string in the request, and the page size
        // stays 30.
        if (params.refresh) {
            cursor = Cursor()
        }
        // Remembers the cursor of each loaded page so the next request continues from it
        return repository.getTopContainers(params.page, cursor.next ?: "", 30)
                .map { cursor = it.cursor; it.models }
    }

    class PageParams(val page: Int, val refresh:Boolean)

    companion object
}
