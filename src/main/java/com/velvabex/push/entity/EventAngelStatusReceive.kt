/*
 * Gson-mapped status change event with a level and a user id; its text and title overrides keep
 * their values in private fields, so a read returns whatever was last set.
 */
package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName

/**
 * status change event
 */
class EventAngelStatusReceive : BaseEvent() {

    @SerializedName("level")
    var level: Int? = null

    var userId: String? = null

    private var titleText: String? = null
    private var textDescription: String? = null

    /**
     * Returns null until text has been set.
     */
    override var text: String?
        get() = textDescription
        set(value) {
            textDescription = value
        }

    override var textTitle: String?
        get() = titleText
        set(value) {
            titleText = value
        }
}
