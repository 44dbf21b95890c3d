/*
 * Fetches Branch parameters for a link and key by delegating to the repository; the thread
 * executor and post-execution thread are only handed on to the UseCase2 base. Params bundles both
 * inputs and can only be built through create on its ParamsFactory companion, since its
 * constructor is private.
 */
package com.velvabex.branch.domain.usecase

import android.net.Uri
import com.velvabex.base.executor.PostExecutionThread
import com.velvabex.base.executor.ThreadExecutor
import com.velvabex.base.usecase.UseCase2
import com.velvabex.branch.domain.model.BranchParams
import com.velvabex.branch.domain.repository.BranchRepository
import io.reactivex.Single

/**
 * Use case to get branch parameters
 */
class GetBranchParamsUseCase(private var repository: BranchRepository,
                             threadExecutor: ThreadExecutor,
                             postExecutionThread: PostExecutionThread) :
        UseCase2<BranchParams, GetBranchParamsUseCase.Params>(threadExecutor, postExecutionThread) {

    override fun buildUseCaseSingle(params: Params): Single<BranchParams> {
        // Both values go through unchanged; nothing here checks the link or the key.
        return repository.getBranchParams(params.branchUrl, params.key)
    }

    class Params private constructor(val branchUrl: Uri,
                                     val key: String) {

        companion object ParamsFactory {
            fun create(branchUrl: Uri, key: String): Params {
                return Params(branchUrl, key)
            }
        }
    }

}
