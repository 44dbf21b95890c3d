package com.velvabex.branch.di

import com.velvabex.branch.data.remote.BranchDataSource
import com.velvabex.branch.data.remote.BranchDataSourceImpl
import com.velvabex.branch.remote.BranchRemoteImpl
import com.velvabex.branch.remote.BranchRemoteSource
import dagger.Binds
import dagger.Module

/**
 * Binds the Branch sources to their implementations (DaggerBranchComponent wires them).
 */
@Module
abstract class BranchRepositoryModule {

    @Binds
    abstract fun bindRemoteSource(source: BranchRemoteImpl): BranchRemoteSource

    @Binds
    abstract fun bindDataSource(source: BranchDataSourceImpl): BranchDataSource
}
