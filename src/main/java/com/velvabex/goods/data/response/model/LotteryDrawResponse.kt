/*
 * Lottery draw outcome: draw type, full price in nims and in fiat, and the winner id read from the
 * winner key. Equality and hashing cover all four properties, so two draws holding the same values
 * compare equal and hash alike, as a data class would.
 */
package com.velvabex.goods.data.response.model

import com.google.gson.annotations.SerializedName

class LotteryDrawResponse(
    @SerializedName("drawType") val drawType: Int = 0,
    @SerializedName("fullPriceNims") val fullPriceNims: Long = 0L,
    @SerializedName("fullPriceFiat") val fullPriceFiat: Long = 0L,
    @SerializedName("winner") val winnerId: String = ""
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LotteryDrawResponse) return false

        if (drawType != other.drawType) return false
        if (fullPriceNims != other.fullPriceNims) return false
        if (fullPriceFiat != other.fullPriceFiat) return false
        if (winnerId != other.winnerId) return false

        return true
    }

    /**
     * Folds each property into the result with multiplier 31; drawType 1 with zero prices gives 1,
     * then 31, then 961, then 29791 plus the winnerId hash.
     */
    override fun hashCode(): Int {
        var result = drawType
        result = 31 * result + fullPriceNims.hashCode()
        result = 31 * result + fullPriceFiat.hashCode()
        result = 31 * result + winnerId.hashCode()
        return result
    }

    override fun toString(): String {
        return "LotteriesApiModel(drawType=$drawType, fullPriceNims=$fullPriceNims, fullPriceFiat=$fullPriceFiat, winnerId=$winnerId)"
    }
}
