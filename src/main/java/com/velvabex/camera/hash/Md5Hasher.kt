package com.velvabex.camera.hash

import com.velvabex.base.util3.logException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object Md5Hasher {
    /*
         Returns the lowercase hex MD5 digest of the input, or null if it is null or MD5 is unavailable
         @param str: string you need represent in MD5 as input value
        */
    fun md5(str: String?): String? {
        var digest: ByteArray? = null
        try {
            val md = MessageDigest.getInstance("MD5")
            // A null input returns null here, before any digest is computed.
            digest = md.digest(str?.toByteArray() ?: return null)

        } catch (e: NoSuchAlgorithmException) {
            logException(e)
            return null
        }

        val args = ArrayList<String>()
        for (bit in digest) {
            // OR with 0x100 forces three hex digits, and the leading '1' is then dropped. For
            // example, byte 0x0A becomes "10a", then "0a". Byte -1 becomes 255, then "1ff", then
            // "ff".
            args.add(Integer.toHexString(0x100 or (bit.toInt() and 0xFF)).substring(1, 3))
        }

        return StringBuilder().apply { args.forEach { this.append(it) } }.toString()
    }
}
