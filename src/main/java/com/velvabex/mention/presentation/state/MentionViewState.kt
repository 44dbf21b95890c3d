/*
 * Mutable state of the mention list: the current suggestions and a loading flag.
 */
package com.velvabex.mention.presentation.state

import com.velvabex.mention.presentation.model.Mention

data class MentionViewState(
    var mentions: List<Mention> = emptyList(),
    var isLoading: Boolean = false
)
