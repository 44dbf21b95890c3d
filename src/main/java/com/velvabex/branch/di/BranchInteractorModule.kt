package com.velvabex.branch.di

import com.velvabex.branch.domain.repository.BranchRepository
import com.velvabex.branch.repository.BranchRepositoryImpl
import dagger.Binds
import dagger.Module

/**
 * Binds the Branch repository to its implementation (DaggerBranchComponent wires it).
 */
@Module
abstract class BranchInteractorModule {

    @Binds
    abstract fun bindRepository(repository: BranchRepositoryImpl): BranchRepository
}
