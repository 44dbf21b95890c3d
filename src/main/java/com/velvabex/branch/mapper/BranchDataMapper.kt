/*
 * Copies the three nullable fields of the API data block into the domain BranchParams and renames
 * url to originUrl. Null values are passed through unchanged.
 */
package com.velvabex.branch.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.branch.domain.model.BranchParams
import com.velvabex.branch.model.BranchDataApiModel

class BranchDataMapper(): SimpleMapper<BranchDataApiModel, BranchParams>() {
    override fun map(from: BranchDataApiModel): BranchParams {
        return BranchParams(
            originUrl = from.url,
            deepLink = from.deepLink,
            referralCode = from.referralCode
        )
    }
}
