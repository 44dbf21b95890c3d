/*
 * Holds a folder's display name and an integer type, defaulting to empty and zero.
 */
package com.velvabex.gallery.data.entity

data class GalleryFolder(
        var folderName: String = "",
        var type: Int = 0
)
