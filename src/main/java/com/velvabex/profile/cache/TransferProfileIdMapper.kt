/*
 * Extracts the transfer's profile id as the distinctBy key. A missing transfer entity gives null,
 * and all nulls share one key.
 */
package com.velvabex.profile.cache

import com.velvabex.profile.data.entity.TransferWithProfileRelation

object TransferProfileIdMapper : (TransferWithProfileRelation) -> String? {
    override fun invoke(it: TransferWithProfileRelation): String? {
        return it.transferEntity?.profileId
    }
}
