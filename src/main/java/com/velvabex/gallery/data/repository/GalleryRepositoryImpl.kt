/*
 * Scans the external media store for images and videos into a cached list, and serves filtered,
 * limited pages and a sorted folder list from that list. getGallery wraps loadItemsPage, which may
 * rescan and then filters by folder and content type before applying the limit. getGalleryFolders
 * runs a load first and then derives distinct folder names from the same cached list. Loads and
 * folder building synchronize on the repository, so each one reads a finished scan.
 */
package com.velvabex.gallery.data.repository

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import com.velvabex.base.extensions.SingleFactory
import com.velvabex.gallery.data.entity.GalleryFolder
import com.velvabex.gallery.data.entity.GalleryItem
import com.velvabex.gallery.domain.repository.GalleryRepository
import io.reactivex.Single

class GalleryRepositoryImpl constructor(
    private val context: Context
) : GalleryRepository {

    companion object {
        /**
         * Threshold on the SIZE column, which the media store keeps in bytes; an image must be
         * larger than 100 bytes for the scan to keep it.
         */
        private const val MAX_SIZE = 100
    }

    /**
     * Files table of the external volume, which holds images, videos and other files together, so
     * the selection and the per-row check narrow it down.
     */
    private val uri = MediaStore.Files.getContentUri("external")
    /**
     * Newest first, so the items list and every page start with the most recently added media.
     */
    private val sortOrder = "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
    private val projection = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.DATE_ADDED,
        MediaStore.Files.FileColumns.MEDIA_TYPE,
        MediaStore.Files.FileColumns.MIME_TYPE,
        MediaStore.Files.FileColumns.TITLE,
        MediaStore.Files.FileColumns.SIZE,
        MediaStore.Video.Media.DURATION
    )
    private val selection = "${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE} " +
            "OR ${MediaStore.Files.FileColumns.MEDIA_TYPE}=${MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO} " +
            "AND ${MediaStore.Files.FileColumns.SIZE} > $MAX_SIZE"

    /**
     * Cache filled by scanMediaStore and read by every page and folder request; a request that
     * does not rescan gets the result of the last scan.
     */
    private val items = mutableListOf<GalleryItem>()
    /**
     * Stops a scan from starting while another runs. Loads hold the repository's lock, so no other
     * thread's load meets a running scan.
     */
    private var isLoading: Boolean = false

    override fun getGallery(
        folder: String?,
        limit: Int?,
        contentType: String
    ): Single<List<GalleryItem>> {
        // A null limit becomes 0, which still allows a rescan for an unfiltered request but then
        // yields an empty page.
        return SingleFactory
            .fromAction { loadItemsPage(folder, limit ?: 0, contentType) }
    }

    override fun getGalleryFolders(): Single<List<GalleryFolder>> {
        // Folders come from the shared items list after the load, not from the returned page, so
        // they cover every scanned item whatever limit that load used.
        return getGallery()
            .flatMap { SingleFactory.fromAction { buildFolders(items) } }
    }

    private fun scanMediaStore() {
        if (isLoading) {
            return
        }
        isLoading = true
        // Cleared before the query, so the list reflects only the current media store contents,
        // and a query that throws leaves it empty.
        items.clear()
        var cursor: Cursor? = null
        try {
            cursor = context.applicationContext.contentResolver.query(
                uri, projection, selection, null, sortOrder
            )
            if (cursor != null && cursor.moveToFirst()) {
                do {

                    // idRow is the index of the DATA column, which holds the file path used as
                    // contentPath.
                    val idRow = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)

                    val type = cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE)
                    val sizeRow = cursor.getColumnIndex(MediaStore.Files.FileColumns.SIZE)
                    val durationRow = cursor.getColumnIndex(MediaStore.Video.Media.DURATION)

                    val mediaType = cursor.getInt(type)
                    val size = cursor.getLong(sizeRow)
                    val duration = cursor.getLong(durationRow)
                    val path = cursor.getString(idRow)

                    // Keeps every video, and keeps an image only when it is larger than MAX_SIZE;
                    // it drops rows with no path and any path containing gif in any letter case,
                    // such as /DCIM/Anim.GIF.
                    if ((mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                                || mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE && size > MAX_SIZE)
                        && (path != null && !path.contains("gif", true))
                    ) {

                        items.add(
                            GalleryItem(
                                index = cursor.position + 1,
                                contentPath = path,
                                isImage = mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE,
                                size = size,
                                duration = duration
                            )
                        )
                    }
                } while (cursor.moveToNext())
            }
        } finally {
            // Runs even when the query throws, so the cursor is closed and isLoading is reset to
            // false.
            cursor?.close()
            isLoading = false
        }
    }

    private fun matchesMenuType(item: GalleryItem, menuType: String): Boolean {
        // Only menu_type_video filters, keeping videos; any other value, including menu_type_all,
        // keeps every item.
        return when (menuType) {
            "menu_type_video" -> !item.isImage
            else -> true
        }
    }

    private fun filterItems(folder: String?, menuType: String): List<GalleryItem> {
        // A null or empty folder matches every item. Otherwise the item's parent directory name must equal
        // folder.
        return items.filter { !(!folder.isNullOrEmpty() && folder != extractFolderName(it.contentPath))
                && matchesMenuType(it, menuType) }
    }

    private fun extractFolderName(path: String): String? {
        // Returns the parent directory name: /storage/DCIM/a.jpg splits into "", storage, DCIM and
        // a.jpg, which gives DCIM. A path with no slash asks for index -1, so the result is null.
        val pathArray = path.split("/")
        return pathArray.getOrNull(pathArray.size - 2)
    }

    /**
     * Synchronized, so it waits for a running load and does not read items in the middle of a
     * scan. Items with no parent directory are dropped, and each name appears once, sorted
     * ascending.
     */
    @Synchronized
    private fun buildFolders(galleryItems: List<GalleryItem>): List<GalleryFolder> {
        val folders = galleryItems
            .map { extractFolderName(it.contentPath) }
            .filterNotNull()
            .map { GalleryFolder().apply { folderName = it } }
        return folders
            .distinctBy { it.folderName }
            .sortedWith(FolderNameComparator())

    }

    private fun selectItems(folder: String?, limit: Int, contentType: String): List<GalleryItem> {
        val itemsFiltered = filterItems(folder, contentType)
        // A limit at or above the list size returns the whole list: 30 on 12 items gives 12, 30 on
        // 80 items gives the first 30, and 0 gives none.
        return if (limit > itemsFiltered.size) {
            itemsFiltered
        } else {
            itemsFiltered.take(limit)
        }
    }

    // One load at a time: a load beside a running scan read its half-built list (the scan empties it first).
    @Synchronized
    private fun loadItemsPage(folder: String?, limit: Int, contentType: String): List<GalleryItem> {
        // The media store is rescanned only for the first page of the unfiltered gallery
        if (folder == null || folder.isEmpty()) {
            // A limit of 20 rescans; a limit of 100 reuses the list from an earlier scan, so later
            // pages stay consistent with the first.
            if (limit <= 50) {
                scanMediaStore()
            }
        }
        return selectItems(folder, limit, contentType)
    }

    /**
     * Orders folders by folderName with compareValues, which puts a null name before any other.
     */
    class FolderNameComparator : Comparator<GalleryFolder> {
        override fun compare(o1: GalleryFolder, o2: GalleryFolder): Int {
            return compareValues(o1.folderName, o2.folderName)
        }
    }
}
