/*
 * Shows a chat timeline in a RecyclerView and, through the sticky-headers adapter interface,
 * groups the rows under one header per calendar day. setTimelineItems copies the messages in,
 * getItemViewType maps each message subclass to a ChatMessageType value, onCreateViewHolder
 * inflates a row for that value, and onBindViewHolder passes the message to the matching bind
 * method. Each bind method compares the message's userId with the profile given to setSelfProfile
 * to choose the alignment and bubble style. Taps on rows, order links and images go to the
 * ChatActionListener set with setListener, and a tap on a text bubble opens a dialog that copies
 * its text to the clipboard.
 */
package com.velvabex.chat.presentation.view.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.velvabex.base.presentation.view.widget.CornerBubbleDrawable
import com.velvabex.base.presentation.widget.NimImageView
import com.velvabex.base.datetime.ClickableLinkSpan
import com.velvabex.base.datetime.ClipboardHelper
import com.velvabex.base.datetime.DateFormatter
import com.velvabex.base.datetime.DateTimeUtils
import com.velvabex.base.image.loadAvatar
import com.velvabex.base.image.loadAvatarFull
import com.velvabex.base.image.loadImageOptionalBlur
import com.velvabex.base.view.onClick
import com.velvabex.base.view.gone
import com.velvabex.base.view.show
import com.velvabex.chat.presentation.R
import com.velvabex.chat.presentation.view.model.ImageMessageViewModel
import com.velvabex.chat.presentation.view.model.MerchantMessageViewModel
import com.velvabex.chat.presentation.view.model.MessageViewModel
import com.velvabex.chat.presentation.view.model.OfferMessageViewModel
import com.velvabex.chat.presentation.view.model.PostMessageViewModel
import com.velvabex.chat.presentation.view.model.TextMessageViewModel
import com.velvabex.chat.sync.ChatMessageType
import com.velvabex.profile.domain.model.Profile
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.adapter_message_header_row.*
import kotlinx.android.synthetic.main.adapter_message_image_row.*
import kotlinx.android.synthetic.main.adapter_message_post_row.*
import kotlinx.android.synthetic.main.adapter_message_text_row.*
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

class ChatAdapter(context: Context,
                  private val clipboardUtils: ClipboardHelper) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /**
     * Chooses which order prefix bindOrderLink looks for and which listener callback a tapped
     * order link reaches.
     */
    enum class OrderType {
        TRANSFER,
        INFLUENCER
    }

    /**
     * Receives taps from the rows; every call goes through a null-safe reference, so while no
     * listener is set taps do nothing.
     */
    interface ChatActionListener {
        fun onMerchantClick(merchantId: String)
        fun onOfferClick(offerId: String)
        fun onPostClick(postId: String, episodeId: String)
        fun onImageClick(url: String)
        fun onInfluencerOrderClick(orderId: String)
        fun onTransferOrderClick(orderId: String)
    }

    /**
     * Read once from the constructor's context; todayLabel replaces the date in the header of
     * today's messages.
     */
    private val todayLabel: String = context.getString(R.string.chat_header_today)
    private val linkColor: Int = context.resources.getColor(R.color.link_color)
    private var listener: ChatActionListener? = null
    private var profile: Profile? = null

    private val timelineItems = ArrayList<MessageViewModel>()


    /**
     * gapLarge is rounded by getDimensionPixelSize and gapSmall is truncated by
     * getDimensionPixelOffset; every bind puts the small gap on the bubble's own edge and the
     * large gap on the opposite side.
     */
    private val gapLarge: Int = context.resources.getDimensionPixelSize(R.dimen.widget_gap_large)
    private val gapSmall: Int = context.resources.getDimensionPixelOffset(R.dimen.widget_gap_small)

    /**
     * Returns null for any position outside the list, including the -1 that adapterPosition
     * reports for a holder with no position, so click handlers can test for null instead of
     * hitting an index error.
     */
    private fun getItem(position: Int): MessageViewModel? {
        return if (position in 0 until timelineItems.size)
            timelineItems[position]
        else
            null
    }

    override fun getItemCount(): Int {
        return timelineItems.size
    }

    /**
     * Any subclass not listed here falls back to the text row type.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is TextMessageViewModel -> ChatMessageType.TEXT.value
            is ImageMessageViewModel -> ChatMessageType.IMAGE.value
            is MerchantMessageViewModel -> ChatMessageType.MERCHANT_SHARE.value
            is OfferMessageViewModel -> ChatMessageType.OFFER_SHARE.value
            is PostMessageViewModel -> ChatMessageType.POST_SHARE.value
            else -> ChatMessageType.TEXT.value
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Hides the row instead of failing when the position is out of range; the next bind that
        // finds an item shows it again, because a recycled view keeps its visibility.
        if (item == null) {
            holder.itemView.gone()
            return
        }

        holder.itemView.show()
        when (item) {
            is TextMessageViewModel -> bindTextRow(holder as TextViewHolder, item)
            is ImageMessageViewModel -> bindImageRow(holder as ImageViewHolder, item)
            is MerchantMessageViewModel -> bindMerchantShare(holder as MerchantShareViewHolder, item)
            is OfferMessageViewModel -> bindOfferShare(holder as OfferShareViewHolder, item)
            is PostMessageViewModel -> bindPostShare(holder as PostShareViewHolder, item)
        }
    }

    private fun inflateRow(group: ViewGroup, layout: Int): View {
        val inflater: LayoutInflater = LayoutInflater.from(group.context)
        return inflater.inflate(layout, group, false)
    }

    /**
     * The merchant, offer and post types inflate the same post-row layout but get different holder
     * classes, so the click handler set up in each holder's init decides which listener method a
     * tap reaches.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ChatMessageType.MERCHANT_SHARE.value -> MerchantShareViewHolder(inflateRow(parent, R.layout.adapter_message_post_row))
            ChatMessageType.OFFER_SHARE.value -> OfferShareViewHolder(inflateRow(parent, R.layout.adapter_message_post_row))
            ChatMessageType.IMAGE.value -> ImageViewHolder(inflateRow(parent, R.layout.adapter_message_image_row))
            ChatMessageType.POST_SHARE.value -> PostShareViewHolder(inflateRow(parent, R.layout.adapter_message_post_row))
            ChatMessageType.TEXT.value -> TextViewHolder(inflateRow(parent, R.layout.adapter_message_text_row))
            else -> TextViewHolder(inflateRow(parent, R.layout.adapter_message_text_row))
        }
    }

    /**
     * Only stores the profile; rows already on screen keep their alignment until they are bound
     * again, for example after setTimelineItems. While no profile is set, profile?.userId is null,
     * so every message with a non-null userId is treated as someone else's.
     */
    fun setSelfProfile(selfProfile: Profile) {
        this.profile = selfProfile
    }

    /**
     * Merchant, offer and post shares are bound the same way and differ only in which content
     * fields supply the avatar, the name and the thumbnail.
     */
    private fun bindMerchantShare(holder: MerchantShareViewHolder,
                                  item: MerchantMessageViewModel) {
        val params = holder.adapter_message_post_row_container.layoutParams as FrameLayout.LayoutParams
        // Both branches set the gravity and both margins, so a recycled holder never keeps values
        // from a message on the other side. Example: another user's message sits at the start,
        // with gapSmall on its left and gapLarge on its right.
        val isTheirs = (item.userId != profile?.userId)

        if (isTheirs) {
            params.gravity = Gravity.START
            params.rightMargin = gapLarge
            params.leftMargin = gapSmall
            holder.adapter_message_post_row_container.gravity = Gravity.START
        } else {
            params.gravity = Gravity.END
            params.leftMargin = gapLarge
            params.rightMargin = gapSmall
            holder.adapter_message_post_row_container.gravity = Gravity.END
        }

        // Reassigning the changed params makes the view request a new layout that uses them.
        holder.adapter_message_post_row_container.layoutParams = params
        holder.adapter_message_post_row_image.setScaleType(ImageView.ScaleType.CENTER_CROP)
        holder.adapter_message_post_row_avatar.loadAvatar(item.messageContent.merchantAvatar)
        holder.adapter_message_post_row_name.text = item.messageContent.merchantName
        holder.adapter_message_post_row_image.bindPostImage(item.messageContent.thumbnail, isTheirs)
    }

    private fun bindOfferShare(holder: OfferShareViewHolder,
                               item: OfferMessageViewModel) {
        val params = holder.adapter_message_post_row_container.layoutParams as FrameLayout.LayoutParams
        val isTheirs = (item.userId != profile?.userId)

        if (isTheirs) {
            params.gravity = Gravity.START
            params.rightMargin = gapLarge
            params.leftMargin = gapSmall
            holder.adapter_message_post_row_container.gravity = Gravity.START
        } else {
            params.gravity = Gravity.END
            params.leftMargin = gapLarge
            params.rightMargin = gapSmall
            holder.adapter_message_post_row_container.gravity = Gravity.END
        }

        holder.adapter_message_post_row_container.layoutParams = params
        holder.adapter_message_post_row_image.setScaleType(ImageView.ScaleType.CENTER_CROP)
        // In this row the avatar is loaded from offerUrl and the label comes from offerName.
        holder.adapter_message_post_row_avatar.loadAvatar(item.messageContent.offerUrl)
        holder.adapter_message_post_row_name.text = item.messageContent.offerName
        holder.adapter_message_post_row_image.bindPostImage(item.messageContent.thumbnail, isTheirs)
    }

    private fun bindPostShare(holder: PostShareViewHolder,
                              item: PostMessageViewModel) {
        val params = holder.adapter_message_post_row_container.layoutParams as FrameLayout.LayoutParams
        val isTheirs = (item.userId != profile?.userId)

        if (isTheirs) {
            params.gravity = Gravity.START
            params.rightMargin = gapLarge
            params.leftMargin = gapSmall
            holder.adapter_message_post_row_container.gravity = Gravity.START
        } else {
            params.gravity = Gravity.END
            params.leftMargin = gapLarge
            params.rightMargin = gapSmall
            holder.adapter_message_post_row_container.gravity = Gravity.END
        }

        holder.adapter_message_post_row_container.layoutParams = params
        holder.adapter_message_post_row_image.setScaleType(ImageView.ScaleType.CENTER_CROP)
        holder.adapter_message_post_row_avatar.loadAvatar(item.messageContent.urlOwnersAvatar)
        holder.adapter_message_post_row_name.text = item.messageContent.nameOwnersPost
        holder.adapter_message_post_row_image.bindPostImage(item.messageContent.thumbnail, isTheirs)
    }

    /**
     * Gives the thumbnail a CornerBubbleDrawable background whose radius is the widget_gap_sm_big
     * dimension cut to whole pixels, then loads the image through loadAvatarFull with
     * no_post_placeholder as the placeholder.
     */
    private fun NimImageView.bindPostImage(url: String, isTheirs: Boolean) {
        val radius = context.resources.getDimension(R.dimen.widget_gap_sm_big).toInt()
        // Other users' thumbnails take the bottom-right corner and one's own take the bottom-left,
        // so the corner sits on the side away from the row's alignment.
        val corner = if (isTheirs) CornerBubbleDrawable.Corner.BOTTOM_RIGHT else CornerBubbleDrawable
                .Corner.BOTTOM_LEFT
        val background = CornerBubbleDrawable(context, radius, 0, corner)
        val requestManager = Glide.with(context)
        this.background = background
        loadAvatarFull(requestManager, url, this, R.drawable.no_post_placeholder, 600, 600, -8, null)
    }

    /**
     * Sets the alignment and bubble background, then fills the text either as a single order link
     * or with Linkify-detected links, and finally the HH:mm time.
     */
    private fun bindTextRow(holder: TextViewHolder,
                            item: TextMessageViewModel) {
        val params = holder.message_row_container.layoutParams as FrameLayout.LayoutParams
        val isTheirs = (item.userId != profile?.userId)

        if (isTheirs) {
            params.gravity = Gravity.START
            params.rightMargin = gapLarge
            params.leftMargin = gapSmall
            holder.message_row_container_inner.setBackgroundResource(R.drawable.chat_bubble_their)
            holder.message_row_container.gravity = Gravity.START
        } else {
            params.gravity = Gravity.END
            params.leftMargin = gapLarge
            params.rightMargin = gapSmall
            holder.message_row_container.gravity = Gravity.END
            // For one's own messages a count of 0 picks chat_bubble_my and any other count picks
            // chat_not_send; other users' messages always get chat_bubble_their, whatever their
            // count.
            if (item.count == 0) {
                holder.message_row_container_inner.setBackgroundResource(R.drawable.chat_bubble_my)
            } else {
                holder.message_row_container_inner.setBackgroundResource(R.drawable.chat_not_send)
            }
        }

        holder.message_row_container.layoutParams = params
        val text = item.messageContent.text

        // The influencer prefix is tested first, so a text containing both prefixes is bound as an
        // influencer order link; order texts skip Linkify entirely.
        when {
            text.contains("exampleapp://wallet/influencer/order/") -> {
                val textRow = holder.message_row_text
                bindOrderLink(textRow, text, OrderType.INFLUENCER)
            }
            text.contains("exampleapp://wallet/transfers/order/") -> {
                val textRow = holder.message_row_text
                bindOrderLink(textRow, text, OrderType.TRANSFER)
            }
            else -> {
                holder.message_row_text.text = text
                // Links every match of the custom scheme: a case-insensitive exampleapp, then ://,
                // then lowercase letters or slashes.
                Linkify.addLinks(holder.message_row_text, Pattern.compile("((?i:exampleapp)://(?:[a-z/]+))"), "exampleapp://")

                // The filter lets formatUrl rewrite a web URL before it becomes the link target,
                // while the text shown stays as written.
                val map = object : Linkify.TransformFilter {
                    override fun transformUrl(match: Matcher?, url: String?): String {
                        return formatUrl(url.orEmpty());
                    }
                }

                // With an empty prefix, a matched web address is linked as found, except for what
                // the transform filter changes.
                Linkify.addLinks(holder.message_row_text, Patterns.WEB_URL, "", null, map)
            }
        }

        holder.message_row_time.text = formatTime(item.date)
    }

    /**
     * Only the user-page address, with or without a trailing slash, is rewritten: it gains the own
     * profile's nickname and the device language, so nickname "ann" with language "en" gives that
     * address followed by /ann?lang=en. With no profile or no nickname, and for any other URL, the
     * input comes back unchanged.
     */
    private fun formatUrl(url: String): String {
        return when {
            url == "https://web.app.example/dominim/user" ||
                    url == "https://web.app.example/dominim/user/" -> {
                profile?.nickName?.let {
                    String.format("https://web.app.example/dominim/user/%s?lang=%s", it, Locale.getDefault().language)
                } ?: url
            }
            else -> {
                url
            }
        }
    }

    // Makes everything from the order prefix on clickable and passes the id after the prefix to the listener
    private fun bindOrderLink(view: AppCompatTextView, text: String, orderType: OrderType) {
        val order = if (orderType == OrderType.INFLUENCER) {
            "exampleapp://wallet/influencer/order/"
        } else {
            "exampleapp://wallet/transfers/order/"
        }
        val linkStart = text.indexOf(order)
        val linkEnd = text.length
        val linkedUrl = text.substring(linkStart + order.length)
        // A text that ends right at the prefix gives an empty id and is shown as plain text.
        if (linkedUrl.isNotEmpty() && linkStart != -1) {
            val unableClickableLinkSpan = SpannableStringBuilder(text)
            unableClickableLinkSpan.setSpan(ClickableLinkSpan(true, linkColor, object : ClickableLinkSpan.ClickListener {
                override fun onClick(view: View) {
                    if (orderType == OrderType.INFLUENCER) {
                        listener?.onInfluencerOrderClick(linkedUrl)
                    } else {
                        listener?.onTransferOrderClick(linkedUrl)
                    }
                }
            }), linkStart, linkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.text = unableClickableLinkSpan
            // LinkMovementMethod is what passes taps on the text to the ClickableLinkSpan.
            view.movementMethod = LinkMovementMethod.getInstance()

            // Turns off long clicks on this text view; no other path in the adapter turns them
            // back on, so a recycled view keeps this state when it later shows a plain message.
            view.cancelLongPress()
            view.isLongClickable = false
        } else {
            view.text = text
        }
    }

    /**
     * Works like bindTextRow, but aligns only through layout gravity and margins and puts the
     * bubble background on the image view itself.
     */
    private fun bindImageRow(holder: ImageViewHolder,
                             item: ImageMessageViewModel) {
        val params = holder.message_image_row_container.layoutParams as FrameLayout.LayoutParams
        if (item.userId != profile?.userId) {
            params.gravity = Gravity.START
            params.rightMargin = gapLarge
            params.leftMargin = gapSmall
            holder.message_image_row_body.setBackgroundResource(R.drawable.chat_bubble_their)
        } else {
            params.gravity = Gravity.END
            params.leftMargin = gapLarge
            params.rightMargin = gapSmall
            if (item.count == 0) {
                holder.message_image_row_body.setBackgroundResource(R.drawable.chat_bubble_my)
            } else {
                holder.message_image_row_body.setBackgroundResource(R.drawable.chat_not_send)
            }
        }

        holder.message_image_row_container.layoutParams = params
        val image = item.messageContent.url
        // The holder remembers the last URL it loaded, so rebinding a recycled holder to the same
        // image skips a second Glide request. A new URL starts a load, and so does the first bind,
        // while imageUrl is still null.
        if (holder.imageUrl != image) {
            holder.imageUrl = image
            loadImageOptionalBlur(Glide.with(holder.message_image_row_body.context),
                    holder.imageUrl, holder.message_image_row_body, 4, true)
        }
        holder.message_image_row_time.text = formatTime(item.date)
    }

    /**
     * Formats in 24-hour form with a new SimpleDateFormat on each call, so no formatter instance
     * is shared; 9:07 pm shows as "21:07".
     */
    private fun formatTime(date: Date): CharSequence = java.text.SimpleDateFormat(HH_MM, Locale.US).format(date)

    /**
     * Copies the elements, so later changes to the caller's list have no effect until the next
     * call; notifyDataSetChanged then rebinds every row and header.
     */
    fun setTimelineItems(timelineItems: List<MessageViewModel>) {
        this.timelineItems.clear()
        this.timelineItems.addAll(timelineItems)
        notifyDataSetChanged()
    }

    /**
     * Passing null detaches the listener, and rows then ignore taps.
     */
    fun setListener(listener: ChatActionListener?) {
        this.listener = listener
    }

    // Messages of the same day share a header: the id is the start of that day
    override fun getHeaderId(position: Int): Long {
        val item = getItem(position)

        return if (item != null) {
            // Uses the default time zone, so messages at 00:05 and at 23:59 of the same local day
            // get the same id and share one header, while a message one minute later starts a new
            // header.
            val calendar = Calendar.getInstance()
            calendar.time = item.date
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            calendar.timeInMillis
        } else {
            RecyclerView.NO_ID
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_message_header_row, parent, false)
        return HeaderViewHolder(view)
    }

    /**
     * Picks the label from the message at this position: todayLabel for today, monthDayFormat when
     * DateTimeUtils.isSameYear accepts the date, and dashedDateFormat otherwise.
     */
    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as HeaderViewHolder
        val item = getItem(position)
        if (item != null) {
            var text = DateFormatter.dashedDateFormat.format(item.date)
            if (DateUtils.isToday(item.date.time)) {
                text = todayLabel
            } else if (DateTimeUtils.isSameYear(item.date)) {
                text = DateFormatter.monthDayFormat.format(item.date)
            }
            holder.message_header_row_text.text = text
        }
    }

    /**
     * Reads the item at tap time through adapterPosition, so a tap after the list changes reports
     * whatever message is now at that position, and a holder without a position finds no item and
     * does nothing.
     */
    inner class OfferShareViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        init {
            adapter_message_post_row_container.setOnClickListener {
                val item = getItem(adapterPosition) as? OfferMessageViewModel
                val offerId = item?.messageContent?.offerId
                if (offerId != null && listener != null) {
                    listener?.onOfferClick(offerId)
                }
            }
        }
    }

    /**
     * Uses the same tap-time lookup as the offer holder and calls onMerchantClick only for a
     * merchant share with a non-null merchantId.
     */
    inner class MerchantShareViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        init {
            adapter_message_post_row_container.onClick {
                val item = getItem(adapterPosition) as? MerchantMessageViewModel
                val merchantId = item?.messageContent?.merchantId
                if (merchantId != null && listener != null) {
                    listener?.onMerchantClick(merchantId)
                }
            }
        }
    }

    /**
     * A tap on the bubble opens a cancelable dialog that lists chat_actions_values.
     */
    inner class TextViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        init {
            message_row_container?.onClick {
                val context = itemView.context
                val builder = AlertDialog.Builder(context)
                builder.setTitle(R.string.chat_actions_title)
                builder.setCancelable(true)
                // Choosing any entry copies the message text, because the handler ignores which
                // entry was picked; the message is looked up again when the entry is chosen, not
                // when the dialog opened.
                builder.setItems(R.array.chat_actions_values) { _, _ ->
                    val item = getItem(adapterPosition) as? TextMessageViewModel
                    if (item != null) {
                        clipboardUtils.copyToClipboard(item.messageContent.text)
                        Toast.makeText(context, R.string.chat_msg_copy_confirmation, Toast.LENGTH_SHORT).show()
                    }
                }
                builder.show()
            }
        }
    }

    inner class HeaderViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer

    inner class ImageViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * URL last passed to loadImageOptionalBlur for this holder; bindImageRow compares the new
         * URL against it to skip reloading.
         */
        var imageUrl: String? = null

        init {
            message_image_row_body?.onClick {
                val item = getItem(adapterPosition) as? ImageMessageViewModel
                if (listener != null && item != null) {
                    listener?.onImageClick(item.messageContent.url)
                }
            }
        }
    }

    inner class PostShareViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        init {
            adapter_message_post_row_container.setOnClickListener {
                val item = getItem(adapterPosition) as? PostMessageViewModel
                val postId = item?.messageContent?.postId
                // The message's episodeId is what reaches onPostClick as its second argument;
                // nothing is sent when postId is null.
                if (item != null && postId != null) {
                    val ownerId = item.messageContent.episodeId
                    listener?.onPostClick(postId, ownerId)
                }
            }
        }
    }

    /**
     * HH_MM is the pattern formatTime passes to SimpleDateFormat.
     */
    companion object {
        private const val HH_MM = "HH:mm"
    }
}
