/*
 * Sealed base for message payloads, so a when over its subclasses can be exhaustive.
 */
package com.velvabex.chat.presentation.view.model

sealed class MessageContent
