/*
 * Declares transactionRepository as the one object callers obtain from the graph.
 */
package com.velvabex.transaction.di

import com.velvabex.transaction.repository2.TransactionRepository

interface RepositoryProvider {
    fun transactionRepository(): TransactionRepository
}
