/*
 * Groups the post prices by kind and picks one by feed visibility.
 */
package com.velvabex.feed.domain.model.post

import com.velvabex.feed.domain.FeedVisibility

data class PostPrices (
    val cameraPostPrice: PostPrice,
    val galleryPostPrice: PostPrice,
    val showPostPrice: PostPrice,
    val showPostAuthorOnly: PostPrice,
    val showPostNominators: PostPrice,
    val showPostNominations: PostPrice,
    val showPostPublic: PostPrice,
    val mediaAccountPostPrice: Int
){
    /**
     * The when has no else branch, so every new FeedVisibility value needs a branch here; it
     * returns only three of the price fields.
     */
    fun priceFor(ruleType: FeedVisibility):PostPrice = when (ruleType) {
        FeedVisibility.Everyone -> showPostPublic
        FeedVisibility.Friends -> showPostNominators
        FeedVisibility.Me -> showPostAuthorOnly
    }
}
