package com.velvabex.base.text

object NicknameFormatter {

    /**
     * A nickname as the app shows it to others, with the mention sign: "nim" becomes "@nim".
     */
    fun format(nickName: String): String = "@$nickName"
}
