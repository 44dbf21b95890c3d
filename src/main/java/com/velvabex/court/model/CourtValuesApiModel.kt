/*
 * Holds score, reward and penalty, is sent inside ClaimRequest and is read back through
 * ValuesResponse. Equality and hashing are defined field by field, so two instances parsed from
 * identical JSON compare equal and hash alike.
 */
package com.velvabex.court.model

import com.google.gson.annotations.SerializedName

class CourtValuesApiModel(
        @SerializedName("score")
        var score: Double = 0.0,
        @SerializedName("reward")
        var reward: Int = 0,
        @SerializedName("penalty")
        var penalty: Int = 0
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CourtValuesApiModel) return false

        // Double.compareTo is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0,
        // which matches the bit-based hash below.
        if (score.compareTo(other.score) != 0) return false
        if (reward != other.reward) return false
        if (penalty != other.penalty) return false

        return true
    }

    override fun hashCode(): Int {
        val temp = java.lang.Double.doubleToLongBits(score)
        // Folds the 64-bit pattern of score into 32 bits by xoring its high and low halves. Reward
        // and penalty are then mixed in with multiplier 31.
        var result = (temp xor temp.ushr(32)).toInt()
        result = 31 * result + reward
        result = 31 * result + penalty
        return result
    }

    override fun toString(): String {
        return "CourtValuesApiModel(score=$score, reward=$reward, penalty=$penalty)"
    }
}
