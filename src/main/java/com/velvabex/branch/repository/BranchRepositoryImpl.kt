package com.velvabex.branch.repository

import android.net.Uri
import com.velvabex.branch.data.remote.BranchDataSource
import com.velvabex.branch.domain.model.BranchParams
import com.velvabex.branch.domain.repository.BranchRepository
import com.velvabex.branch.mapper.BranchParamsMapper
import h.a.u

class BranchRepositoryImpl(private val dataStore: BranchDataSource,
                           private val branchParamsMapper: BranchParamsMapper
): BranchRepository {


    /**
     * The Uri goes out as its string form; branchParamsMapper then keeps only the nested data
     * fields as BranchParams.
     */
    override fun getBranchParams(url: Uri, key: String): u<BranchParams> {
        return dataStore.getBranchParams(url.toString(), key)
            .f {
                branchParamsMapper.map(it)
            }
    }

}
