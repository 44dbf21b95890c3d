/*
 * Adapter over a fixed list of two content type items, media then text, each shown as a text
 * label. A tap reports the tapped position through typeListener, and getKindAt maps a position
 * back to its ContentType.
 */
package com.velvabex.showconstructor.presentation.view.widget.contenttype

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvabex.base.view.inflate
import com.velvabex.base.view.onClick
import com.velvabex.showconstructor.R

class ContentTypeAdapter : RecyclerView.Adapter<ContentTypeAdapter.TypeViewHolder>() {

    private val types = arrayOf(
            MediaContentType(),
            TextContentType()
    )

    var typeListener: ((Int) -> Unit)? = null

    fun getKindAt(position: Int): ContentType {
        return types[position].kind
    }

    override fun getItemCount(): Int {
        return types.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeViewHolder {
        return TypeViewHolder(parent.inflate(R.layout.rules_adapter_item_view))
    }

    override fun onBindViewHolder(holder: TypeViewHolder, position: Int) {
        holder.textView.setText(types[position].labelResId)
    }

    inner class TypeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The inflated item layout must have a TextView as its root, or this cast throws.
         */
        val textView = view as TextView

        init {
            view.onClick {
                // adapterPosition can be RecyclerView.NO_POSITION (-1) while an update is pending;
                // it is passed on unchecked.
                typeListener?.invoke(adapterPosition)
            }
        }
    }
}
