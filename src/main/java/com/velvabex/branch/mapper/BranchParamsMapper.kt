/*
 * Keeps only the data block of the API response. Campaign, channel, tags and the other top-level
 * fields are dropped, and BranchDataMapper's result is returned.
 */
package com.velvabex.branch.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.branch.domain.model.BranchParams
import com.velvabex.branch.model.BranchParamsApiModel

class BranchParamsMapper(private val dataMapper: BranchDataMapper): SimpleMapper<BranchParamsApiModel, BranchParams>() {
    override fun map(from: BranchParamsApiModel): BranchParams {
        return dataMapper.map(from.data)
    }
}
