/*
 * Gson model of the post prices returned by getPostPrices. The camera, gallery and show kinds each
 * have a price plus TaxPart and TaxTemple integers, while the media account kind has only a price.
 * Four show variants instead hold a nested ShowPostPriceApiModel with price, tax and temple.
 * Missing integers stay 0 and missing nested objects stay null.
 */
package com.velvabex.feed.data.entity2

import com.google.gson.annotations.SerializedName
import com.velvabex.feed.data.model.ShowPostPriceApiModel

class PostPricesApiModel {

    @SerializedName("cameraPostPrice")
    val cameraPostPrice: Int = 0

    @SerializedName("cameraPostTaxPart")
    val cameraPostTaxPart: Int = 0

    @SerializedName("cameraPostTaxTemple")
    val cameraPostTaxTemple: Int = 0

    @SerializedName("galleryPostPrice")
    val galleryPostPrice: Int = 0

    @SerializedName("galleryPostTaxPart")
    val galleryPostTaxPart: Int = 0

    @SerializedName("galleryPostTaxTemple")
    val galleryPostTaxTemple: Int = 0

    @SerializedName("mediaAccountPostPrice")
    val mediaAccountPostPrice: Int = 0

    @SerializedName("showPostPrice")
    val showPostPrice: Int = 0

    @SerializedName("showPostTaxPart")
    val showPostTaxPart: Int = 0

    @SerializedName("showPostTaxTemple")
    val showPostTaxTemple: Int = 0

    /**
     * This and the three fields after it are null whenever the response leaves out that show
     * variant.
     */
    @SerializedName("showPostAuthorOnly")
    val showPostAuthorOnly: ShowPostPriceApiModel? = null

    @SerializedName("showPostNominators")
    val showPostNominators: ShowPostPriceApiModel? = null

    @SerializedName("showPostNominations")
    val showPostNominations: ShowPostPriceApiModel? = null

    @SerializedName("showPostPublic")
    val showPostPublic: ShowPostPriceApiModel? = null
}
