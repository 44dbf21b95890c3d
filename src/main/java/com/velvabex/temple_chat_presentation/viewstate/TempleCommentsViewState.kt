/*
 * Holds the state that drives the temple comment list: the current user, the comments with their
 * replies, per-thread reply flags and the list-wide progress flag.
 */
package com.velvabex.temple_chat_presentation.viewstate

import com.velvabex.feed.domain.model.TempleComment
import com.velvabex.temple_chat_presentation.model.PinnedCommentViewModel

/**
 * threadViewState is a mutable map shared by copies of this class; the controller adds entries to
 * it while it builds the list.
 */
data class TempleCommentsViewState(val userId: String = "",
                                   val userIsMaster: Boolean = false,
                                   val commentsTotal: Int = 0,
                                   val comments: List<TempleComment> = listOf(),
                                   val threadViewState: HashMap<String, ReplyState> = hashMapOf(),
                                   val showProgress: Boolean = false,
                                   val pinnedCommentViewModel: PinnedCommentViewModel? = null)
