package com.velvabex.goods.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.goods.data.request2.MerchantCommentRequest
import com.velvabex.goods.domain.model.MerchantRef

class MerchantReportMapper : SimpleMapper<MerchantCommentRequest, MerchantRef>() {

    override fun toApiModel(to: MerchantRef): MerchantCommentRequest {
        return MerchantCommentRequest(to.id, to.comment)
    }

    override fun toDomainModel(from: MerchantCommentRequest): MerchantRef {
        return MerchantRef(from.userId, from.comment)
    }
}
