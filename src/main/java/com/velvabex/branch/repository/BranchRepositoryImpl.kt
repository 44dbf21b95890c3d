/*
 * Turns a link Uri into domain BranchParams. It passes the Uri's string form and the key to the
 * data source, then maps the emitted response through BranchParamsMapper.
 */
package com.velvabex.branch.repository

import android.net.Uri
import com.velvabex.branch.data.remote.BranchDataSource
import com.velvabex.branch.domain.model.BranchParams
import com.velvabex.branch.domain.repository.BranchRepository
import com.velvabex.branch.mapper.BranchParamsMapper
import io.reactivex.Single

class BranchRepositoryImpl(private val dataStore: BranchDataSource,
                           private val branchParamsMapper: BranchParamsMapper
): BranchRepository {


    override fun getBranchParams(url: Uri, key: String): Single<BranchParams> {
        // Errors from the data source skip map and reach the subscriber unchanged. An exception
        // thrown inside the mapper also ends the Single with an error.
        return dataStore.fetchBranch(url.toString(), key)
            .map {
                branchParamsMapper.map(it)
            }
    }

}
