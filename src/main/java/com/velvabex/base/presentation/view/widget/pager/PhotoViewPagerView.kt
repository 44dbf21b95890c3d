/*
 * Combines a photo ViewPager with a tab layout. The adapter is created and attached during
 * construction. setPhotos forwards the URLs and the click callback to the adapter and shows the
 * tab layout only when there are at least two photos.
 */
package com.velvabex.base.presentation.view.widget.pager

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import com.velvabex.base.R
import com.velvabex.base.presentation.view.BaseView
import kotlinx.android.synthetic.main.view_photo_viewpager.view.*

class PhotoViewPagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseView(context, attrs, defStyleAttr) {

    lateinit var adapter: PhotoPagerAdapter

    init {
        inflateLayout(R.layout.view_photo_viewpager)
        // The adapter must exist before setupViews attaches it to the pager.
        adapter = PhotoPagerAdapter()
        setupViews()
    }

    private fun setupViews() {
        merchantPhotoViewPager?.adapter = adapter
        // Passing true lets the tab layout rebuild its tabs whenever the adapter's data changes,
        // such as after setPhotos.
        photoViewPagerTabLayout?.setupWithViewPager(merchantPhotoViewPager, true)
    }

    fun setPhotos(photos: List<String>, onPhotoClick: (() -> Unit)?) {
        adapter.setPhotos(photos, onPhotoClick)
        photoViewPagerTabLayout?.isVisible = photos.size > 1
    }
}
