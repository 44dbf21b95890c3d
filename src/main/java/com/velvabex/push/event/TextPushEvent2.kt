/*
 * An event that holds a nullable push text and title, overriding BaseEvent's properties as mutable
 * vars.
 */
package com.velvabex.push.event

import com.velvabex.push.entity.BaseEvent

class TextPushEvent2(
    override var text: String?,
    override var textTitle: String?
) : BaseEvent()
