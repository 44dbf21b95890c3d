/*
 * Epoxy model for a grid row that shows the current folder name and, when tapped, opens a
 * drop-down list of folders. The popup is built from folders on the first click and then kept in
 * folderPopup. Choosing an entry calls folderSelectedListener with the entry's object id and
 * dismisses the popup, and unbind also dismisses it so it does not outlive the view.
 */
package com.velvabex.gallery.presentation.view.adapter.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.velvabex.base.epoxy.BaseEpoxyHolder
import com.velvabex.base.view.onClick
import com.velvabex.base.presentation.view.widget.UniversalPopupMenu
import com.velvabex.base.presentation.view.widget.ActionListener
import com.velvabex.gallery.R
import com.velvabex.gallery.data.entity.GalleryFolder
import kotlinx.android.synthetic.main.gallery_folder_filter_view_model.*

@EpoxyModelClass
abstract class FolderFilterModel : EpoxyModelWithHolder<FolderFilterModel.Holder>() {

    @EpoxyAttribute
    var folders: List<GalleryFolder> = emptyList()

    @EpoxyAttribute
    var currentFolder = ""

    // DoNotHash stops a new lambda instance from counting as a model change when Epoxy diffs the
    // list.
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var folderListener: ((String) -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var folderSelectedListener: ((String) -> Unit)? = null

    private var folderPopup: UniversalPopupMenu? = null

    private val popupListener = ActionListener { _, objectId ->
        folderSelectedListener?.invoke(objectId.orEmpty())
        folderPopup?.dismiss()
    }

    override fun getDefaultLayout(): Int = R.layout.gallery_folder_filter_view_model

    override fun unbind(holder: Holder) {
        holder.viewCreateMenuFolderName.setOnClickListener(null)
        folderPopup?.dismiss()
    }

    override fun bind(holder: Holder) {
        val folderNameView = holder.viewCreateMenuFolderName
        folderNameView.text = currentFolder
        folderNameView.onClick {
            showFolderPopup(it)
        }
    }

    private fun showFolderPopup(view: View?) {
        // The popup is built lazily on the first click
        if (folderPopup == null) view?.let { buildPopup(it) }
        folderPopup?.showAsDropDown(view)
    }

    private fun buildPopup(view: View) {
        val builder = UniversalPopupMenu.Builder(view.context)
        // Folders are read only here, so once the popup is built it keeps this list even if
        // folders changes later.
        folders.forEach {
            builder.addItem(it.type, it.folderName, it.folderName, popupListener)
        }
        folderPopup = builder.build()
    }

    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int): Int = 3

    class Holder : BaseEpoxyHolder()
}
