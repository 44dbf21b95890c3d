package com.velvabex.branch.di

import com.velvabex.branch.domain.repository.BranchRepository

/**
 * Provider that gives access to the Branch's dependencies
 */
interface BranchComponentProvider {
    /**
     * Typed as BranchRepository; callers reach the repository through this property.
     */
    val branchApi: BranchRepository
}
