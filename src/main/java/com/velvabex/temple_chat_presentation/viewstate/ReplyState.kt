/*
 * Holds mutable per-thread flags for more replies and loading.
 */
package com.velvabex.temple_chat_presentation.viewstate

class ReplyState(var hasMoreReplies: Boolean = true,
                 var loading: Boolean = false)
