package com.velvabex.base.common.util

import java.nio.ByteBuffer
import java.util.UUID

object UuidUtils {

    /**
     * The 16 bytes of the UUID, most significant half first.
     */
    @JvmStatic
    fun toBytes(uuid: UUID): ByteArray =
        ByteBuffer.allocate(16).putLong(uuid.mostSignificantBits).putLong(uuid.leastSignificantBits).array()
}
