/*
 * Holds what is shown for one temple and its master as a data class whose properties all have
 * defaults, so an empty state needs no arguments and copy() yields changed states.
 */
package com.velvabex.cosmos.presentation.temple.info

data class TempleInfoViewState(
    val templeId: String = "",
    val templeName: String = "",
    val templeRank: Int = 0,
    val dailyIncome: Int = 0,
    val citizenCount: Int = 0,
    val masterId: String = "",
    val masterAvatar: String = "",
    val masterRole: Int = 0,
    val masterBalance: Int = 0,
    val isMyTemple: Boolean = false,
    val amIMaster: Boolean = false,
    val templeMessageId: String? = null,
    val templeMessageText: String? = null
) {
    /**
     * Prints every property like the generated toString, but under the name
     * CosmosTempleInfoViewState.
     */
    override fun toString(): String {
        return "CosmosTempleInfoViewState(templeId=$templeId, templeName=$templeName, templeRank=$templeRank, " +
            "dailyIncome=$dailyIncome, citizenCount=$citizenCount, masterId=$masterId, " +
            "masterAvatar=$masterAvatar, masterRole=$masterRole, masterBalance=$masterBalance, " +
            "isMyTemple=$isMyTemple, amIMaster=$amIMaster, templeMessageId=$templeMessageId, " +
            "templeMessageText=$templeMessageText)"
    }
}
