package com.velvabex.push.entity

import com.google.gson.annotations.SerializedName

/**
 * status change event
 */
class EventAngelStatusReceive : BaseEvent() {

    @SerializedName("level")
    var level: Int? = null

    /**
     * Without SerializedName, Gson maps this by its field name unless a naming policy is
     * configured.
     */
    var userId: String? = null

    private var titleText: String? = null
    private var textDescription: String? = null

    /**
     * Returns null until setText has been called.
     */
    override fun getText(): String? {
        return textDescription
    }

    fun setText(textDescription: String) {
        this.textDescription = textDescription
    }

    override fun getTextTitle(): String? {
        return titleText
    }

    override fun setTextTitle(titleText: String) {
        this.titleText = titleText
    }
}
