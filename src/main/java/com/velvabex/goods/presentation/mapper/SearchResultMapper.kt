/*
 * Maps a SearchProfile to the same ShareProfileViewModel that ProfileSearchMapper builds from
 * NominatorProfile, copying id, name and avatarUrl positionally.
 */
package com.velvabex.goods.presentation.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.goods.presentation.model.ShareProfileViewModel
import com.velvabex.search.model.SearchProfile

/**
 * SearchResultMapper, implemented mapping for SearchProfile model
 * from search module.
 */
class SearchResultMapper : SimpleMapper<SearchProfile, ShareProfileViewModel>() {

    override fun map(from: SearchProfile) =
        ShareProfileViewModel(from.id, from.name, from.avatarUrl)
}
