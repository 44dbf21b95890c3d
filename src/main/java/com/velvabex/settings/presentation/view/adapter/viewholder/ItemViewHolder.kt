/*
 * Plain RecyclerView holder that only wraps the item view.
 */
package com.velvabex.settings.presentation.view.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
