/*
 * Shows attachments as image thumbnails, each with either a progress view or a remove button
 * depending on isEnabled. Callers change the list through setAttachments, addAttachment,
 * updateAttachment and removeAttachment, and each method pairs its list edit with the matching
 * notify call so the affected rows animate. The remove button first reports the attachment through
 * onRemoveListener and then deletes it here.
 */
package com.velvabex.settings.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.velvabex.base.image.loadLocalImage
import com.velvabex.base.view.onClick
import com.velvabex.settings.presentation.R
import com.velvabex.settings.presentation.model.ContentTokenHolder
import com.velvabex.settings.presentation.view.adapter.viewholder.ItemViewHolder
import kotlinx.android.synthetic.main.view_contact_support_attachment_item.view.*

class AttachmentListAdapter : RecyclerView.Adapter<ItemViewHolder>() {

    var onRemoveListener: ((ContentTokenHolder) -> Unit)? = null
    private var attachments = ArrayList<ContentTokenHolder>()

    // The index has to be read before the item is removed, because afterwards indexOf can no
    // longer find it.
    fun removeAttachment(attachment: ContentTokenHolder) {
        val position = attachments.indexOf(attachment)
        attachments.remove(attachment)
        notifyItemRemoved(position)
    }

    fun updateAttachment(attachment: ContentTokenHolder) {
        // Matching uses equals: an attachment the list doesn't hold yet is appended, and a known
        // one only has its row rebound, so a flip of isEnabled swaps progress for the remove
        // button.
        val position = attachments.indexOf(attachment)
        when {
            position == -1 -> addAttachment(attachment)
            else -> notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int {
        return attachments.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ItemViewHolder {
        val view = View.inflate(parent.context, R.layout.view_contact_support_attachment_item, null)
        return ItemViewHolder(view)
    }

    fun setAttachments(attachments: ArrayList<ContentTokenHolder>) {
        // The caller's list is kept as is, not copied, so later add and remove calls here also
        // change that list.
        this.attachments = attachments
        notifyDataSetChanged()
    }

    fun addAttachment(attachment: ContentTokenHolder) {
        attachments.add(attachment)
        // New items always go at the end; with three items, adding one reports an insert at
        // position 3.
        notifyItemInserted(attachments.size - 1)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, i: Int) {
        val attachment = attachments[i]
        holder.itemView.run {
            attachmentImageView.loadLocalImage(attachment.contentPath, 200, 200)
            // While isEnabled is true the progress view shows and the remove button stays hidden.
            attachmentProgressView.isVisible = attachment.isEnabled
            attachmentRemoveBtn.isVisible = !attachment.isEnabled

            attachmentRemoveBtn.onClick {
                onRemoveListener?.invoke(attachment)
                removeAttachment(attachment)
            }
        }
    }

    companion object {
    }
}
