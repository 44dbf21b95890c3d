/*
 * Supplies a RecyclerView with purchasers, drawing each profile through a LotteryParticipantView
 * and reporting clicks and the approach to the list's end through two optional callbacks. Callers
 * push data in with updatePurchasers, either appending a page or replacing everything. Binding
 * near the tail then asks the caller for the next page to append.
 */
package com.velvabex.lottery.presentation.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velvabex.base.view.inflate
import com.velvabex.base.view.onClick
import com.velvabex.lottery.presentation.R
import com.velvabex.lottery.presentation.model.PurchaserViewModel
import com.velvabex.lottery.presentation.view.widget.LotteryParticipantView

class LotteryParticipantAdapter : RecyclerView.Adapter<LotteryParticipantAdapter.ParticipantViewHolder>() {

    /**
     * Fires on every bind of one of the last four positions, so one scroll can call it several
     * times: with 20 items, binding positions 16 to 19 each trigger it.
     */
    var onEndReachedListener: (() -> Unit)? = null

    var onItemClickListener: ((PurchaserViewModel) -> Unit)? = null

    private var purchasers: MutableList<PurchaserViewModel> = mutableListOf()

    override fun getItemCount() = purchasers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantViewHolder {
        val view = parent.inflate(R.layout.adapter_lottery_participant, false) as LotteryParticipantView
        return ParticipantViewHolder(view)
    }
    override fun onBindViewHolder(holder: ParticipantViewHolder, position: Int) {
        holder.participantView.bindParticipant(purchasers[position].purchaserProfile)
        // Ask for more items once the list is close to its end
        if (purchasers.size - position <= 4) onEndReachedListener?.invoke()
    }

    fun updatePurchasers(purchasers: List<PurchaserViewModel>, append: Boolean) {
        if (append) {
            val currentItemCount = this.purchasers.size
            this.purchasers.addAll(purchasers)
            // Only the new tail is announced: 10 existing items plus 5 new gives a range starting
            // at 10 with count 5.
            notifyItemRangeInserted(currentItemCount, purchasers.size)
        } else {
            // toMutableList makes a copy, so later edits to the caller's list stay out of the
            // adapter.
            this.purchasers = purchasers.toMutableList()
            notifyDataSetChanged()
        }
    }

    inner class ParticipantViewHolder(val participantView: LotteryParticipantView) : RecyclerView.ViewHolder(participantView) {
        init {
            participantView.onClick {
                // The item is looked up when the click happens, by the holder's current adapter
                // position, so a recycled holder reports the row it now shows.
                purchasers[adapterPosition].run { onItemClickListener?.invoke(this) }
            }
        }
    }

    companion object
}
