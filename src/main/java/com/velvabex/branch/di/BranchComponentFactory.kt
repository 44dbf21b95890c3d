package com.velvabex.branch.di

/**
 * Factory for Branch component
 */
fun getComponent(): BranchComponentProvider {
    // Builds a new component per call; keep the result to reuse it.
    return BranchComponent.createComponent()
}
