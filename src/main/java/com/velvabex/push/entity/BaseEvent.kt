package com.velvabex.push.entity

import java.io.Serializable

/**
 * as base for classes which describe domain logic of push notification
 */
abstract class BaseEvent : Serializable {
    /**
     * Open, like text, so a subclass can keep it elsewhere.
     */
    open var textTitle: String? = ""
    /**
     * Open so a subclass can bind text to its own JSON key.
     */
    open var text: String? = ""
}
