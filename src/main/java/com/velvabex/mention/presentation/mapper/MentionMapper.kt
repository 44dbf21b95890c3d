/*
 * Converts a search result profile into a Mention for the suggestion list, copying id, name,
 * avatar and nickname, and taking the role from nominationStatus.
 */
package com.velvabex.mention.presentation.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.mention.presentation.model.Mention
import com.velvabex.search.model.SearchProfile

class MentionMapper : SimpleMapper<SearchProfile, Mention>() {

    override fun map(from: SearchProfile): Mention {
        return Mention(
            id = from.id,
            name = from.name,
            nickname = from.nickName,
            avatarUrl = from.avatarUrl,
            role = from.nominationStatus
        )
    }
}
