package com.velvabex.base.di.app

/**
 * Turns an account or temple id into the address bytes the blockchain kit signs: the id's UTF-8
 * bytes.
 */
object BytesUtils {

    @JvmStatic
    fun toBytes(value: String): ByteArray = value.toByteArray(Charsets.UTF_8)
}
