package com.velvabex.push.entity

import java.io.Serializable

/**
 * as base for classes which describe domain logic of push notification
 */
abstract class BaseEvent : Serializable {
    var textTitle: String? = ""
    /**
     * Open so a subclass can bind text to its own JSON key.
     */
    open var text: String? = ""
}
