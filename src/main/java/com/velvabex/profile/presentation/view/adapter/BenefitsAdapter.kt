/*
 * Shows an array of benefit strings in a RecyclerView, one text row per string. setBenefits swaps
 * in a new array and asks for a full redraw, and each bind reads the current array by position.
 */
package com.velvabex.profile.presentation.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvabex.base.view.inflate
import com.velvabex.profile.presentation.R

class BenefitsAdapter : RecyclerView.Adapter<BenefitsAdapter.BenefitViewHolder>() {

    private var benefits: Array<String> = emptyArray()

    fun setBenefits(value: Array<String>) {
        benefits = value
        // The whole array is replaced at once, so a full data-set change is signalled rather than
        // per-item updates.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = benefits.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitViewHolder {
        return BenefitViewHolder(parent.inflate(R.layout.benefit_item_view, false))
    }

    override fun onBindViewHolder(holder: BenefitViewHolder, position: Int) {
        holder.textView.text = benefits[position]
    }

    class BenefitViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The item layout's root view is cast straight to TextView, so this cast throws if
         * benefit_item_view has any other root.
         */
        internal val textView = itemView as TextView

    }

}
