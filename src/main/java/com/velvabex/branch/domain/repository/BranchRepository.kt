package com.velvabex.branch.domain.repository

import android.net.Uri
import com.velvabex.branch.domain.model.BranchParams
import io.reactivex.Single

/**
 * Branch data source repository to get information
 */
interface BranchRepository {
    /**
     * Method to get branch information using link and key
     * [branchUrl] {link for branch endpoint}
     * [key] {key sent with the request}
     */
    fun getBranchParams(branchUrl: Uri, key: String): Single<BranchParams>
}
