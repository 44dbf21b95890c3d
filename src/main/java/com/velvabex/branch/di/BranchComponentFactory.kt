package com.velvabex.branch.di

/**
 * Factory for Branch component
 */
object BranchComponentFactory {
    fun getComponent(): BranchComponentProvider {
        // Builds a new component per call; keep the result to reuse it.
        return BranchComponent.createComponent()
    }
}
