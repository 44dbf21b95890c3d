package com.velvabex.currency.presentation.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.currency.presentation.view.model.RecipientProfileModel
import com.velvabex.search.model.SearchProfile

/**
 * Mapper for converting [SearchProfile] domain models into [RecipientProfileModel]
 *
 * @see SimpleMapper
 */
class SearchResultRecipientMapper : SimpleMapper<SearchProfile, RecipientProfileModel>() {

    /**
     * As in RecipientProfileMapper, userName takes displayName and displayName takes nickName. The
     * search result's isMaster and nominationStatus fill the same fields.
     */
    override fun map(from: SearchProfile): RecipientProfileModel =
            RecipientProfileModel(
                    userId = from.id,
                    avatarUrl = from.avatarUrl,
                    userName = from.displayName,
                    displayName = from.nickName,
                    balance = from.balance,
                    userLevel = from.userLevel,
                    isMaster = from.isMaster,
                    nominationStatus = from.nominationStatus
            )
}
