/*
 * Converts a merchant report request to the domain MerchantRef and back. merchantId is carried
 * across unchanged, and comment or label becomes the other type's second argument.
 */
package com.velvabex.goods.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.goods.data.request2.MerchantCommentRequest
import com.velvabex.goods.domain.model.MerchantRef

class MerchantReportMapper : SimpleMapper<MerchantCommentRequest, MerchantRef>() {

    fun mapToApiModel(to: MerchantRef): MerchantCommentRequest {
        return MerchantCommentRequest(to.merchantId, to.label)
    }

    override fun map(from: MerchantCommentRequest): MerchantRef {
        return MerchantRef(from.merchantId, from.comment)
    }
}
