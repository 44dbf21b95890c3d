/*
 * Shows a list of profiles in a RecyclerView, or a single placeholder row when there are no items.
 * Each row gets an avatar, a display name and, when enabled, a formatted amount. A tap is routed
 * by the profile's account type: merchants go to onMerchantSelected, while regular and media
 * accounts go to onAccountSelected and also log an analytics event. The listener and amountVisible
 * are mutable fields that are read at click time and bind time.
 */
package com.velvabex.profile.presentation.view.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.velvabex.R
import com.velvabex.analytics.AnalyticsKit
import com.velvabex.base.common.image.loading.load
import com.velvabex.base.data.serializer.AccountType
import com.velvabex.base.presentation.extentions.hide
import com.velvabex.base.view.show
import com.velvabex.base.presentation.view.adapter.BaseListAdapter
import com.velvabex.profile.presentation.model.NimedViewModel
import com.velvabex.user.presentation.view.adapter.holder.EmptyHolder

class NimedAdapter(private val analyticsKit: AnalyticsKit) : BaseListAdapter<NimedViewModel>() {
    /**
     * The model's amount fills the %s slot through String.format in onBindViewHolder.
     */
    private val amountFormat: String = "+ Α %s"

    /**
     * When null, taps on regular or media rows still log the analytics event, but nothing else
     * happens.
     */
    var listener: ProfileSelectionListener? = null
    /**
     * Read only when a row is bound, so rows already on screen keep their old state until they are
     * rebound.
     */
    var amountVisible: Boolean = false
    private var emptyMessage: String? = null

    // 666 is the view type of the empty-state placeholder
    override fun getItemCount(): Int {
        // The placeholder needs a row to exist, so an empty list reports one row instead of zero;
        // for example, 0 items gives 1 row and 3 items gives 3 rows.
        return if (items.isEmpty()) {
            1
        } else {
            super.getItemCount()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (items.isEmpty()) {
            666
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every view type other than the placeholder inflates the same profile row layout.
        if (viewType == 666) {
            return EmptyHolder(parent, emptyMessage)
        }

        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_profile, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type check keeps the placeholder from reaching getItem, which has no item at
        // position 0 when the list is empty.
        if (holder is ViewHolder) {
            val userViewModel = getItem(position)
            holder.avatar.load(userViewModel.avatarUrl)
            holder.displayName.text = userViewModel.displayName

            // Both branches set visibility explicitly so that a recycled holder never keeps the
            // amount state of its previous row.
            if (amountVisible) {
                show(holder.amount)
                holder.amount.text = String.format(amountFormat, userViewModel.amount)
            } else
                hide(holder.amount)
        }
    }

    interface ProfileSelectionListener {

        fun onMerchantSelected(userId: String)

        fun onAccountSelected(userId: String, accountType: Int)
    }

    /**
     * Called only from row taps on regular or media accounts, with a fixed screen parameter.
     */
    fun logProfileViewed(){
        val bundle = Bundle().apply {
            putString("screen", "post_nimmed")
        }
        analyticsKit.logEvent("viewedProfiles", bundle)
    }

    internal inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @BindView(R.id.item_user_avatar)
        lateinit var avatar: ImageView

        @BindView(R.id.item_user_name)
        internal lateinit var displayName: AppCompatTextView

        @BindView(R.id.item_nimmed_balance)
        internal lateinit var displayBalance: AppCompatTextView

        @BindView(R.id.item_nimmed_amount)
        internal lateinit var amount: AppCompatTextView


        init {
            ButterKnife.bind(this, itemView)
            // Registered once per holder, so the position is read when the tap happens and
            // reflects later list changes; NO_POSITION means the holder is not tied to an item at
            // that moment, so the tap is ignored.
            itemView.setOnClickListener {
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    bindModel(getItem(position))
                }
            }
        }

        /**
         * Account types other than merchant, regular and media fall through without any callback
         * or log.
         */
        private fun bindModel(userViewModel: NimedViewModel) {
            val accountType = userViewModel.accountType
            if (accountType == AccountType.MERCHANT.value) {
                listener?.onMerchantSelected(userViewModel.userId)
            } else if (accountType == AccountType.REGULAR.value || accountType == AccountType.MEDIA_ACCOUNT.value) {
                listener?.onAccountSelected(userViewModel.userId, userViewModel.accountType)
                logProfileViewed()
            }
        }
    }
}
