/*
 * Loads completed cashout orders in pages of 20 and keeps the cursor between calls, so each call
 * continues where the last one stopped.
 */
package com.velvabex.profile.usecase

import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.ParamlessUseCase
import com.velvabex.base.domain.model.Cursor
import com.velvabex.profile.repository.ProfileRepository
import com.velvabex.profile.domain.model.CompletedOrder

/**
 * Use Case to obtain pages of completed orders
 */
class GetProfileFeedUseCase(
        private val profileRepository: ProfileRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread)
    : ParamlessUseCase<List<CompletedOrder>>(threadExecutor, postExecutionThread) {

    /**
     * Nothing here resets this cursor, so one instance can only move forward through the orders.
     */
    private var cursor = Cursor()

    fun hasMore() = cursor.hasNext()

    /**
     * Sends an empty string while the cursor has no next value.
     */
    override fun buildUseCaseSingle() = profileRepository.fetchCompletedCashoutOrders(cursor.next ?: "", 20)
            .map {
                // Only next is copied into the existing cursor object, and only after a page
                // arrives; an error leaves the position unchanged.
                cursor.next = it.cursor.next
                it.models
            }

}
