/*
 * Maps the post price API model into domain PostPrices. The camera, gallery and show prices each
 * combine a price with its two tax values into a PostPrice. The four showPost entries pass through
 * the injected PostStatsMapper.
 */
package com.velvabex.feed.di.repository

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.feed.data.entity2.PostPricesApiModel
import com.velvabex.feed.domain.model.post.PostPrice
import com.velvabex.feed.domain.model.post.PostPrices
import com.velvabex.feed.mapping.show.PostStatsMapper

class ShowPostMapper(private val showPostPriceMapper: PostStatsMapper) : SimpleMapper<PostPricesApiModel, PostPrices>() {
    /**
     * The four showPost entries use !!, so a null in any of them throws NullPointerException
     * instead of producing a partial PostPrices.
     */
    override fun map(from: PostPricesApiModel): PostPrices = PostPrices(
            cameraPostPrice = PostPrice(from.cameraPostPrice, from.cameraPostTaxPart, from.cameraPostTaxTemple),
            galleryPostPrice = PostPrice(from.galleryPostPrice, from.galleryPostTaxPart, from.galleryPostTaxTemple),
            showPostPrice = PostPrice(from.showPostPrice, from.showPostTaxPart, from.showPostTaxTemple),
            showPostAuthorOnly = showPostPriceMapper.map(from.showPostAuthorOnly!!),
            showPostNominations = showPostPriceMapper.map(from.showPostNominations!!),
            showPostNominators = showPostPriceMapper.map(from.showPostNominators!!),
            showPostPublic = showPostPriceMapper.map(from.showPostPublic!!),
            mediaAccountPostPrice = from.mediaAccountPostPrice
    )
}
