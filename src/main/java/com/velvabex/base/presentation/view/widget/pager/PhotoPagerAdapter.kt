/*
 * Supplies ViewPager pages for a list of photo URLs. Each page is an ImageView loaded through
 * Glide that runs a shared click callback. setPhotos replaces the URLs and the callback together
 * and then notifies the pager.
 */
package com.velvabex.base.presentation.view.widget.pager

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.velvabex.base.data.network.glide.GlideApp
import com.velvabex.base.image.loadImageDefault
import com.velvabex.base.presentation.view.adapter.BasePagerAdapter
import com.velvabex.base.view.onClick
class PhotoPagerAdapter : BasePagerAdapter() {

    private var photoUrls: List<String> = listOf()
    private var onPhotoClick: (() -> Unit)? = null

    private fun createPageView(context: Context, position: Int): View {
        return if (photoUrls.size < position) {
            ProgressBar(context, null, android.R.attr.progressBarStyleLarge)
        } else {
            createImageView(context, position)
        }
    }

    /**
     * The page count is the number of URLs, so an empty list yields no pages.
     */
    override fun getCount() = photoUrls.size

    /**
     * POSITION_NONE makes the pager drop and recreate every existing page on notifyDataSetChanged,
     * so new URLs replace images already on screen.
     */
    override fun getItemPosition(item: Any) = PagerAdapter.POSITION_NONE

    override fun createView(position: Int, pager: ViewPager): View {
        return createPageView(pager.context, position)
    }

    fun setPhotos(photos: List<String>, onPhotoClick: (() -> Unit)?) {
        photoUrls = photos
        this.onPhotoClick = onPhotoClick
        notifyDataSetChanged()
    }

    private fun createImageView(context: Context, position: Int) = ImageView(context).apply {
        // The URL is read once, when the page is created. The click lambda reads onPhotoClick only
        // when tapped, so it always uses the callback set most recently.
        loadImageDefault(GlideApp.with(context), photoUrls[position], this)
        onClick {
            onPhotoClick?.invoke()
        }
    }
}
