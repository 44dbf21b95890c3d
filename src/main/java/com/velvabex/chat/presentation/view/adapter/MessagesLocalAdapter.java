/*
 * Shows a chat thread in a RecyclerView, choosing a text, image, post, offer or merchant card for
 * each message and grouping rows under sticky headers that show each message's day. setItems
 * replaces the message list, and getMessageAt guards every lookup by position and validity. The
 * bind methods align each card to the end for the current user's messages and to the start for
 * everyone else's. Taps on cards, images and order links go to the registered
 * MessageActionListener, and long-pressing a text message offers to copy it. setCurrentUserId
 * needs to run before binding, because alignment compares each message's user id with it.
 */
package com.velvabex.chat.presentation.view.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.velvabex.base.common.resources.ResourceProvider;
import com.velvabex.base.common.utils.CustomTypefaceSpan;
import com.velvabex.base.common.utils.DateFormats;
import com.velvabex.base.common.utils.DateHelper;
import com.velvabex.base.common.utils.TextCopier;
import com.velvabex.base.common.utils.image.ImageLoader;
import com.velvabex.base.presentation.view.widget.ThumbnailDecoration;
import com.velvabex.base.presentation.widget.NimImageView;
import com.velvabex.chat.data.entity.MessageLocal;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Adapter for chat messages, grouped under sticky day headers.
 */
public class MessagesLocalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /**
     * Supplies the link color in applyOrderLink, along with the margins and the today label read
     * in the constructor.
     */
    private final ResourceProvider resources;
    private final TextCopier clipboardCopier;
    /**
     * Compared with each message's user id to tell own messages from incoming ones; while it is
     * null, every message is laid out as incoming.
     */
    private String currentUserId;
    /**
     * The adapter's own list: setItems refills it instead of keeping a reference to the caller's
     * list.
     */
    private List<MessageLocal> items = new ArrayList<>();
    /**
     * Set through setListener; it receives every card, image and order-link tap forwarded by the
     * holders and spans.
     */
    private MessageActionListener listener;
    /**
     * ownMargin goes on the left of own messages and on the right of incoming ones, and
     * otherMargin takes the opposite side, so the two kinds of bubble are mirrored.
     */
    private int ownMargin;
    private int otherMargin;
    /**
     * Replaces the formatted date in a header whose day is today.
     */
    private final String todayLabel;

    /**
     * Selects which deep-link prefix applyOrderLink searches for and which listener callback the
     * link tap calls.
     */
    enum LinkType {
        TRANSFER,
        INFLUENCER
    }

    public MessagesLocalAdapter(ResourceProvider resources, TextCopier clipboardCopier) {
        super();
        this.resources = resources;
        this.clipboardCopier = clipboardCopier;
        this.ownMargin = resources.getDimenPixelSize(2131166519);
        this.otherMargin = resources.getDimenPixelOffset(2131166526);
        this.todayLabel = resources.getString(2131951918);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null message (out of range or invalid) falls back to type 1, which onCreateViewHolder
        // serves as a text row.
        MessageLocal messageLocal = getMessageAt(position);
        return messageLocal != null ? messageLocal.getMsgType() : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageLocal messageLocal = getMessageAt(position);

        // With no valid message, the row is hidden instead of bound. The VISIBLE branch matters
        // because a recycled holder may have been hidden for an earlier position.
        if (messageLocal == null) {
            holder.itemView.setVisibility(View.GONE);
            return;
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }

        // Type codes map to binders as 5 post, 6 offer, 2 image and 7 merchant, and any other
        // code, including 4, is bound as text. The casts hold because onCreateViewHolder uses the
        // same mapping.
        switch (getItemViewType(position)) {

            case 5:
                bindPost((PostViewHolder) holder, messageLocal);
                break;
            case 6:
                bindOffer((OfferViewHolder) holder, messageLocal);
                break;
            case 2:
                bindImage((ImageViewHolder) holder, messageLocal);
                break;
            case 7:
                bindMerchant((MerchantViewHolder) holder, messageLocal);
                break;
            default:
                bindText((TextViewHolder) holder, messageLocal);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Post, offer and merchant cards share one layout and differ only in holder class and bind
        // method; any unknown type gets the text layout.
        switch (viewType) {

            case 5:
                return new PostViewHolder(inflateItem(parent, 2131623999));
            case 2:
                return new ImageViewHolder(inflateItem(parent, 2131623998));
            case 6:
                return new OfferViewHolder(inflateItem(parent, 2131623999));
            case 7:
                return new MerchantViewHolder(inflateItem(parent, 2131623999));
            default:
                return new TextViewHolder(inflateItem(parent, 2131624000));
        }
    }

    private View inflateItem(ViewGroup parent, int layoutId) {
        // attachToRoot is false because RecyclerView adds the view itself. The parent is passed
        // only so the layout's params are resolved against it.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    public void setCurrentUserId(String currentUserId) {
        this.currentUserId = currentUserId;
    }

    /**
     * Card for a shared post. A tap on the container opens either an episode or the post,
     * depending on the message type at the time of the tap.
     */
    class PostViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131427479)
        NimImageView postImage;
        @BindView(2131427476)
        LinearLayout container;
        @BindView(2131427475)
        ImageView avatarImage;
        @BindView(2131427480)
        AppCompatTextView name;

        PostViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            container.setOnClickListener(v -> {

                // The position is read at click time. If the holder no longer has one,
                // getAdapterPosition returns NO_POSITION (-1), getMessageAt returns null, and the
                // tap is ignored.
                MessageLocal messageLocal = getMessageAt(getAdapterPosition());
                if (messageLocal == null) return;
                String postId = messageLocal.getPostId();
                int msgType = messageLocal.getMsgType();

                // Types 4 and 5 open an episode of the post, and a missing episode id is sent as
                // an empty string. For example, postId "p1" with no episode calls
                // onEpisodeClicked("p1", "").
                if (msgType == 4 || msgType == 5) {
                    if (postId != null) {
                        String episodeId = messageLocal.getEpisodeId();
                        listener.onEpisodeClicked(postId, episodeId != null ? episodeId : "");
                    }
                } else if (postId != null && listener != null) {
                    // Any other type opens the post itself, but only when both the post id and the
                    // listener are present.
                    listener.onPostClicked(postId);
                }
            });
        }
    }

    /**
     * Card for an offer; a tap on the container reports the message's offer id when it has one.
     */
    class OfferViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131427479)
        NimImageView postImage;
        @BindView(2131427476)
        LinearLayout container;
        @BindView(2131427475)
        ImageView avatarImage;
        @BindView(2131427480)
        AppCompatTextView name;

        OfferViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            container.setOnClickListener(v -> {
                MessageLocal messageLocal = getMessageAt(getAdapterPosition());
                String offerId = messageLocal != null ? messageLocal.getOfferId() : null;
                if (offerId != null && listener != null) {
                    listener.onOfferClicked(offerId);
                }
            });
        }
    }

    /**
     * Card for a merchant; a tap on the container reports the merchant id when both the id and the
     * listener are present.
     */
    class MerchantViewHolder extends RecyclerView.ViewHolder {

        @BindView(2131427479)
        NimImageView postImage;
        @BindView(2131427476)
        LinearLayout container;
        @BindView(2131427475)
        ImageView avatarImage;
        @BindView(2131427480)
        AppCompatTextView name;

        MerchantViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            container.setOnClickListener(v -> {
                MessageLocal messageLocal = getMessageAt(getAdapterPosition());
                String merchantId = messageLocal != null ? messageLocal.getMerchantId() : null;
                if (merchantId != null && listener != null) {
                    listener.onMerchantClicked(merchantId);
                }
            });
        }
    }

    /**
     * The single gate for reading messages: out-of-range positions and messages whose isValid is
     * false both yield null, and every caller treats null as nothing to show or do. For example,
     * with 3 items, positions -1 and 3 give null.
     */
    private MessageLocal getMessageAt(int position) {
        if (position < 0 || position >= items.size()) return null;

        MessageLocal messageLocal = items.get(position);
        return !messageLocal.isValid() ? null : messageLocal;
    }

    private void bindOffer(OfferViewHolder offerViewHolder, MessageLocal messageLocal) {
        // The container's parent must be a FrameLayout, since its params are cast to
        // FrameLayout.LayoutParams. Gravity on the params moves the card within the row, while
        // container.setGravity aligns the card's children.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) offerViewHolder.container.getLayoutParams();
        boolean incoming;
        // The message's user id must not be null, because equals is called on it. The incoming
        // flag set here later picks which corner loadThumbnail decorates.
        if (messageLocal.getUserId().equals(currentUserId)) {
            incoming = false;
            params.gravity = Gravity.END;
            params.leftMargin = ownMargin;
            params.rightMargin = otherMargin;
            offerViewHolder.container.setGravity(Gravity.END);
        } else {
            incoming = true;
            params.gravity = Gravity.START;
            params.rightMargin = ownMargin;
            params.leftMargin = otherMargin;
            offerViewHolder.container.setGravity(Gravity.START);
        }
        // Setting the params back is what makes the changed gravity and margins take effect on the
        // view.
        offerViewHolder.container.setLayoutParams(params);

        offerViewHolder.postImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The small avatar view shows the offer's image URL and the large image shows the message
        // thumbnail.
        ImageLoader.load(offerViewHolder.avatarImage, messageLocal.getOfferUrl());
        offerViewHolder.name.setText(messageLocal.getOfferName());
        loadThumbnail(offerViewHolder.postImage, messageLocal.getThumbnail(), incoming);
    }

    /**
     * Uses the same alignment and thumbnail steps as bindOffer, but fills the avatar and name from
     * the merchant fields of the message.
     */
    private void bindMerchant(MerchantViewHolder merchantViewHolder, MessageLocal messageLocal) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) merchantViewHolder.container.getLayoutParams();
        boolean incoming;
        if (messageLocal.getUserId().equals(currentUserId)) {
            incoming = false;
            params.gravity = Gravity.END;
            params.leftMargin = ownMargin;
            params.rightMargin = otherMargin;
            merchantViewHolder.container.setGravity(Gravity.END);
        } else {
            incoming = true;
            params.gravity = Gravity.START;
            params.rightMargin = ownMargin;
            params.leftMargin = otherMargin;
            merchantViewHolder.container.setGravity(Gravity.START);
        }
        merchantViewHolder.container.setLayoutParams(params);

        merchantViewHolder.postImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.load(merchantViewHolder.avatarImage, messageLocal.getMerchantAvatar());
        merchantViewHolder.name.setText(messageLocal.getMerchantName());
        loadThumbnail(merchantViewHolder.postImage, messageLocal.getThumbnail(), incoming);
    }

    /**
     * Loads a card thumbnail through Glide at 600 by 600 pixels with a placeholder drawable, and
     * rounds its corners by a radius taken from a dimension resource. The decorated corner flips
     * with direction: BOTTOM_RIGHT for incoming messages and BOTTOM_LEFT for own ones.
     */
    private void loadThumbnail(NimImageView postImage, String url, boolean incoming) {
        // getDimension returns a float in pixels that the cast truncates; for example, 12.75
        // becomes 12.
        int cornerRadius = (int) postImage.getContext().getResources().getDimension(2131166525);
        ImageLoader.load(Glide.with(postImage.getContext())
                , url
                , postImage
                , 2131231798
                , 600
                , 600
                , -8
                , new ThumbnailDecoration(postImage.getContext(), cornerRadius, 0,
                        incoming ? ThumbnailDecoration.CornerType.BOTTOM_RIGHT
                                : ThumbnailDecoration.CornerType.BOTTOM_LEFT));
    }

    /**
     * Card for a single image with a time label. imageUrl remembers the URL last loaded into this
     * holder.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131428541)
        ImageView imageView;
        @BindView(2131428542)
        View container;
        @BindView(2131428543)
        AppCompatTextView timeView;
        /**
         * Starts as null, so the first bind with a non-null URL always triggers a load.
         */
        private String imageUrl;

        ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reports the message's image URL through onImageClicked2, and only when both a listener
         * and a valid message exist at tap time.
         */
        @OnClick(2131428541)
        void onImageClicked() {
            MessageLocal messageLocal = getMessageAt(getAdapterPosition());
            if (listener != null && messageLocal != null) {
                listener.onImageClicked2(messageLocal.getUrl());
            }
        }
    }

    class TextViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131428546)
        AppCompatTextView textView;
        @BindView(2131428544)
        LinearLayout container;
        @BindView(2131428547)
        AppCompatTextView timeView;
        @BindView(2131428545)
        View containerInner;

        TextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A long press on the bubble opens a dialog of items. Choosing any entry copies the
            // message text and shows a toast, since the chosen index is not checked. Returning
            // true consumes the long press.
            container.setOnLongClickListener(v -> {
                Context context = itemView.getContext();
                new AlertDialog.Builder(context)
                        .setTitle(2131951917)
                        .setCancelable(true)
                        .setItems(2130903042, (dialog, which) -> {
                            // The position is looked up again when an entry is chosen, so a
                            // message that became invalid while the dialog was open is not copied.
                            MessageLocal messageLocal = getMessageAt(getAdapterPosition());
                            if (messageLocal != null) {
                                clipboardCopier.copyToClipboard(messageLocal.getMessage());
                                Toast.makeText(context, 2131951920, Toast.LENGTH_SHORT).show();
                            }
                        })
                        .show();
                return true;
            });
        }
    }

    /**
     * Own messages get a bubble background chosen by msgStatus (one drawable for status 0, another
     * for any other status), and incoming messages get a third. The message text then becomes
     * either an order link or plain text.
     */
    private void bindText(TextViewHolder holder, MessageLocal messageLocal) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.container.getLayoutParams();
        if (messageLocal.getUserId().equals(currentUserId)) {
            params.gravity = Gravity.END;
            params.leftMargin = ownMargin;
            params.rightMargin = otherMargin;
            holder.container.setGravity(Gravity.END);
            if (messageLocal.getMsgStatus() == 0) {
                holder.containerInner.setBackgroundResource(2131231097);
            } else {
                holder.containerInner.setBackgroundResource(2131231099);
            }
        } else {
            params.gravity = Gravity.START;
            params.rightMargin = ownMargin;
            params.leftMargin = otherMargin;
            holder.containerInner.setBackgroundResource(2131231098);
            holder.container.setGravity(Gravity.START);
        }
        holder.container.setLayoutParams(params);

        String message = messageLocal.getMessage();
        // The influencer prefix is checked first, so a message that contains both prefixes becomes
        // an influencer link.
        if (message != null && message.contains("velvabex://wallet/influencer/order/")) {
            applyOrderLink(holder.textView, message, LinkType.INFLUENCER);
        } else if (message != null && message.contains("velvabex://wallet/transfers/order/")) {
            applyOrderLink(holder.textView, message, LinkType.TRANSFER);
        } else {
            holder.textView.setText(message);
        }
        // Times are shown in 24-hour form; for example, 9:05 pm appears as "21:05".
        holder.timeView.setText(formatTime(messageLocal.getTime()));

    }

    /**
     * Turns the part of the message from the deep-link prefix to the end into one clickable span,
     * and a tap on it passes the text after the prefix as the order id. Callers have already
     * checked that msg contains the prefix, so start is never -1.
     */
    private void applyOrderLink(AppCompatTextView textView, String msg, LinkType type) {
        String textBeforeOrderId = type == LinkType.INFLUENCER ? "velvabex://wallet/influencer/order/" : "velvabex://wallet/transfers/order/";

        // The link span covers everything from the order link to the end of the message
        int start = msg.indexOf(textBeforeOrderId);
        int end = msg.length();
        String orderId = msg.substring(start + textBeforeOrderId.length());
        // A message that ends right at the prefix has no id, so it is shown as plain text.
        if (!TextUtils.isEmpty(orderId)) {
            SpannableStringBuilder spannable = new SpannableStringBuilder(msg);

            // The listener is read when the link is tapped, not when it is bound, so a listener
            // set after binding still receives the tap.
            spannable.setSpan(new CustomTypefaceSpan(true, resources.getColor(2131099883), clicked -> {
                if (listener != null) {
                    if (type == LinkType.INFLUENCER) {
                        listener.onInfluencerOrderClicked(orderId);
                    } else {
                        listener.onTransferOrderClicked(orderId);
                    }
                }
            }), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            textView.setText(spannable);
            // LinkMovementMethod is what lets the span receive taps. The text view is also made
            // non-long-clickable while it shows the link.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.cancelLongPress();
            textView.setLongClickable(false);
        } else {
            textView.setText(msg);
        }
    }

    /**
     * Uses the same alignment and thumbnail steps as bindOffer, but fills the avatar and name from
     * the post owner's fields.
     */
    private void bindPost(PostViewHolder holder, MessageLocal messageLocal) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.container.getLayoutParams();
        boolean incoming;
        if (messageLocal.getUserId().equals(currentUserId)) {
            incoming = false;
            params.gravity = Gravity.END;
            params.leftMargin = ownMargin;
            params.rightMargin = otherMargin;
            holder.container.setGravity(Gravity.END);
        } else {
            incoming = true;
            params.gravity = Gravity.START;
            params.rightMargin = ownMargin;
            params.leftMargin = otherMargin;
            holder.container.setGravity(Gravity.START);
        }
        holder.container.setLayoutParams(params);

        holder.postImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.load(holder.avatarImage, messageLocal.getUrlOwnersAvatar());
        holder.name.setText(messageLocal.getNameOwnersPost());
        loadThumbnail(holder.postImage, messageLocal.getThumbnail(), incoming);

    }

    /**
     * The image view itself carries the bubble background, chosen by direction and msgStatus in
     * the same way as in bindText. Unlike the other binders, this method does not set the
     * container's own gravity.
     */
    private void bindImage(ImageViewHolder holder, MessageLocal messageLocal) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.container.getLayoutParams();

        if (messageLocal.getUserId().equals(currentUserId)) {
            params.gravity = Gravity.END;
            params.leftMargin = ownMargin;
            params.rightMargin = otherMargin;
            if (messageLocal.getMsgStatus() == 0) {
                holder.imageView.setBackgroundResource(2131231097);
            } else {
                holder.imageView.setBackgroundResource(2131231099);
            }
        } else {
            params.gravity = Gravity.START;
            params.rightMargin = ownMargin;
            params.leftMargin = otherMargin;
            holder.imageView.setBackgroundResource(2131231098);
        }
        holder.container.setLayoutParams(params);

        // The image reloads only when the URL differs from the one this holder last loaded, so
        // rebinding the same message does not restart the load. TextUtils.equals treats two nulls
        // as equal, so a null URL on a fresh holder loads nothing.
        if (!TextUtils.equals(holder.imageUrl, messageLocal.getUrl())) {
            holder.imageUrl = messageLocal.getUrl();
            ImageLoader.load(Glide.with(holder.imageView.getContext())
                    , holder.imageUrl
                    , holder.imageView
                    , 4
                    , true);
        }
        holder.timeView.setText(formatTime(messageLocal.getTime()));

    }

    /**
     * A new formatter is built on each call. Locale.US keeps the digits and separator fixed
     * whatever the device locale is.
     */
    private CharSequence formatTime(Date time) {
        return new SimpleDateFormat("HH:mm", Locale.US).format(time);
    }

    /**
     * Clears the list and then copies, so the adapter never shares the caller's list.
     * notifyDataSetChanged rebinds every row and header.
     */
    public void setItems(List<MessageLocal> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setListener(MessageActionListener listener) {
        this.listener = listener;
    }

    /**
     * Rows with equal ids share one sticky header, so the id is the message time truncated to
     * local midnight in the default time zone. For example, messages at 09:10 and 22:45 on the
     * same day both yield that day's 00:00 in milliseconds, and invalid positions give -1.
     */
    @Override
    public long getHeaderId(int position) {
        MessageLocal messageLocal = getMessageAt(position);
        if (messageLocal == null) return -1;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(messageLocal.getTime());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * The sticky-header library asks for header holders through this method; all headers use one
     * layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(2131623997, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header text is chosen in order: the default format first, replaced by todayLabel for
        // today, or else by the short format when DateHelper says the date fits it. A null message
        // leaves whatever text the recycled holder already had.
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        MessageLocal messageLocal = getMessageAt(position);
        if (messageLocal != null) {
            Date timestamp = messageLocal.getTime();
            String text = DateFormats.defaultFormat.format(timestamp);
            if (DateUtils.isToday(timestamp.getTime())) {
                text = todayLabel;
            } else if (DateHelper.instance.fitsShortFormat(timestamp)) {
                text = DateFormats.shortFormat.format(timestamp);
            }
            headerViewHolder.textView.setText(text);
        }
    }

    /**
     * Holds the single text view that shows a day header.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(2131428540)
        AppCompatTextView textView;

        HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for user actions. Each one receives the id or URL taken from the tapped message,
     * never the message itself.
     */
    public interface MessageActionListener {
        void onImageClicked2(String imageUrl);

        void onPostClicked(String postId);

        void onEpisodeClicked(String postId, String episodeId);

        void onOfferClicked(String offerId);

        void onMerchantClicked(String merchantId);

        void onInfluencerOrderClicked(String orderId);

        void onTransferOrderClicked(String orderId);
    }
}
