/*
 * Pages a list of photo URLs through a ViewPager, building each page view in code. setPhotos
 * stores the list and notifies the pager. Because getItemPosition returns POSITION_NONE, the pager
 * treats every existing page as stale and recreates all of them from the new list. createView
 * hands off to PageFactory, which reads the same photos field.
 */
package com.velvabex.goods.presentation.view.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.viewpager.widget.ViewPager
import com.velvabex.base.data.network.glide.GlideApp
import com.velvabex.base.image.loadImageOrPlaceholder
import com.velvabex.base.presentation.view.adapter.BasePagerAdapter
import com.velvabex.goods.presentation.R

class ImagePagerAdapter : BasePagerAdapter() {

    private var photos: List<String>? = null

    private val pageFactory = PageFactory()

    override fun getCount() = photos?.size ?: 0

    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun createView(position: Int, pager: ViewPager): View {
        return pageFactory.createPage(position, pager.context)
    }

    fun setPhotos(photos: List<String>) {
        this.photos = photos
        notifyDataSetChanged()
    }

    private inner class PageFactory {

        fun createPage(position: Int, context: Context): View {
            val currentPhotos = photos
            // 0 - loading page, 1 - image page
            val pageType = if (currentPhotos != null && currentPhotos.size > position) 1 else 0
            return when (pageType) {
                0 -> createLoadingView(context)
                1 -> createImageView(position, context)
                else -> throw IllegalStateException("Wrong page type")
            }
        }

        private fun createLoadingView(context: Context): View {
            return ProgressBar(context, null, android.R.attr.progressBarStyleLarge)
        }

        private fun createImageView(position: Int, context: Context): View {
            return ImageView(context).apply {
                val url = photos?.getOrNull(position)
                // The url is null when the position has no photo, and it is passed along with the
                // no-post drawable to loadImageOrPlaceholder.
                loadImageOrPlaceholder(
                        GlideApp.with(context),
                        url,
                        this,
                        R.drawable.no_post_placeholder)
            }
        }
    }


}
