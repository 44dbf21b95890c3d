/*
 * Declares media file operations: a bitmap yields a File single, and a path yields a resolved
 * string or a compressed-path single.
 */
package com.velvabex.media.file.repository

import android.graphics.Bitmap
import io.reactivex.Single
import java.io.File

interface MediaRepository {

    fun saveBitmap(bitmap: Bitmap): Single<File>
    fun resolvePath(path: String): String
    fun compressFile(path: String): Single<String>
}
