package com.velvabex.media.file.repository

import android.graphics.Bitmap
import h.a.u
import java.io.File

/**
 * Media file operations; results arrive through u sources.
 */
interface MediaRepository {

    fun saveBitmap(bitmap: Bitmap): u<File>
    fun resolvePath(path: String): String
    fun compressFile(path: String): u<String>
}
