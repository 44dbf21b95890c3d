/*
 * Shows a conversation as text and image bubbles grouped under sticky day headers. Stored messages
 * arrive through setMessages and unsent ones through setPendingMessages; both end up in one list,
 * which mergePendingMessages sorts newest first. Every lookup by position goes through
 * getMessageAt, which returns null for out-of-range or invalid entries. Such rows are hidden,
 * typed as text and given header id -1. Bubble side, margins and background depend on whether the
 * sender matches the current user id, and image taps are reported to an OnInteractionListener.
 */
package com.velvabex.ui.conversation;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.velvabex.R;
import com.velvabex.models.MessageLocal;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.ui.widget.NimImageView;
import com.velvabex.utils.DateFormat;
import com.velvabex.utils.UiUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * {@link androidx.recyclerview.widget.RecyclerView.Adapter} for
 * displaying messages in a conversation
 */
public class MessagesLocalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    private static final int RIGHT_SIDE_MARGIN_FOR_LEFT_BUBBLE_IN_DP = -8;

    /**
     * This list is owned by the adapter: callers' lists are copied into it and never kept. Its
     * order is what adapter positions refer to.
     */
    private List<MessageLocal> messages = new ArrayList<>();

    /**
     * Copy of the last pending list. It stays null until setPendingMessages is called and is
     * appended again after every setMessages.
     */
    private List<MessageLocal> pendingMessages;

    private OnInteractionListener listener;

    /**
     * Pixel margins read once in the constructor. The far margin goes on the side opposite the
     * bubble's alignment and the near margin on the aligned side.
     */
    private int farSideMargin;
    private int nearSideMargin;

    private String currentUserId;
    private RequestManager glide;
    /**
     * Header text used in place of a date for messages from today.
     */
    private final String todayLabel;
    private ClipboardManager clipboard;
    public interface OnInteractionListener {
        void onImageUrlClicked(String imageUrl);
    }


    public MessagesLocalAdapter(Context context, String currentUserId) {
        // getDimensionPixelSize rounds to whole pixels, whereas getDimensionPixelOffset truncates.
        farSideMargin = context.getResources().getDimensionPixelSize(2131492943);
        nearSideMargin = context.getResources().getDimensionPixelOffset(2131492948);
        this.currentUserId = currentUserId;
        // Glide request manager tied to this context, reused for every image load.
        glide = Glide.with(context);
        todayLabel = context.getString(2131296472);
        clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // View type 2 gets the image layout and every other value gets the text layout, matching
        // getItemViewType, which returns only 1 or 2.
        switch (viewType) {
            case 2:
                holder = new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(2130968655,
                        parent, false));
                break;
            default:
                holder = new TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(2130968656,
                        parent, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MessageLocal message = getMessageAt(position);
        if (message == null) {
            // Holders are recycled, so a valid row must set VISIBLE again after a hidden row has
            // used the same holder.
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            // The view type is computed from the same position, so each cast matches the holder
            // class that onCreateViewHolder built for it.
            switch (getItemViewType(position)) {
                case 2:
                    bindImageMessage((ImageViewHolder) holder, message);
                    break;
                default:
                    bindTextMessage((TextViewHolder) holder, message);
                    break;
            }
        }
    }

    private void bindTextMessage(TextViewHolder holder, MessageLocal message) {
        // The cast requires the container's parent to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.container.getLayoutParams();
        // An own message is right-aligned with the far margin on the left. Both branches set the
        // gravity and both margins because a recycled holder keeps the previous row's values.
        // getUserId must not return null here, or equals throws.
        if (message.getUserId().equals(currentUserId)) {
            layoutParams.gravity = Gravity.RIGHT;
            layoutParams.leftMargin = farSideMargin;
            layoutParams.rightMargin = nearSideMargin;
            holder.container.setGravity(Gravity.RIGHT);
            // The background is chosen by status: one drawable for 0 and another for any other
            // value.
            if(message.getMsgStatus()== 0){
                holder.containerInner.setBackgroundResource(2130837625);
            }else {
                holder.containerInner.setBackgroundResource(2130837627);
            }
        } else {
            layoutParams.gravity = Gravity.LEFT;
            layoutParams.rightMargin = farSideMargin;
            layoutParams.leftMargin = nearSideMargin;
            holder.containerInner.setBackgroundResource(2130837626);
            holder.container.setGravity(Gravity.LEFT);
        }
        // Assigning the params again makes the view lay out with the changed gravity and margins.
        holder.container.setLayoutParams(layoutParams);
        holder.textView.setText(message.getMessage());
        holder.timeView.setText(formatTime(message.getTime()));
    }

    @Nullable
    public String getOtherUserId() {
        // Scans in current list order and returns the first sender who differs from the current
        // user. It returns null for an empty list or when every message is the user's own.
        for (MessageLocal message : messages) {
            if (!TextUtils.equals(message.getUserId(), currentUserId)) {
                return message.getUserId();
            }
        }
        return null;
    }

    /**
     * Uses the same side and margin logic as text bubbles, but the status background goes on the
     * image view itself.
     */
    private void bindImageMessage(ImageViewHolder holder, MessageLocal message) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.container.getLayoutParams();
        if (message.getUserId().equals(currentUserId)) {
            layoutParams.gravity = Gravity.RIGHT;
            layoutParams.leftMargin = farSideMargin;
            layoutParams.rightMargin = nearSideMargin;
            if(message.getMsgStatus()== 0){
                holder.imageView.setBackgroundResource(2130837625);
            }else {
                holder.imageView.setBackgroundResource(2130837627);
            }
        } else {
            layoutParams.gravity = Gravity.LEFT;
            layoutParams.rightMargin = farSideMargin;
            layoutParams.leftMargin = nearSideMargin;
            holder.imageView.setBackgroundResource(2130837626);
        }
        holder.container.setLayoutParams(layoutParams);

        // Loads the URL into the image view through the shared Glide manager, passing the same
        // constant for both sides.
        UiUtils.loadCircleImage(glide, message.getUrl(), holder.imageView, RIGHT_SIDE_MARGIN_FOR_LEFT_BUBBLE_IN_DP);
        holder.timeView.setText(formatTime(message.getTime()));
    }

    private CharSequence formatTime(Date time) {
        // Uses a new formatter on each call, producing a 24-hour time in the default time zone;
        // for example, 9:05 PM becomes "21:05".
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.US);
        return sdf.format(time);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    /**
     * Replaces the contents, notifies, and then appends any stored pending messages so they
     * survive a refresh. For example, 3 stored plus 2 pending gives 5 rows.
     */
    public void setMessages(List<MessageLocal> messages) {
        this.messages.clear();
        this.messages.addAll(messages);
        notifyDataSetChanged();
        // When there are no pending messages, the list keeps the order the caller gave it, since
        // no sort runs.
        mergePendingMessages();
    }

    public void setPendingMessages(List<MessageLocal> pendingMessages) {
        // Each call replaces the earlier pending copy, and the argument must not be null because
        // addAll throws on null. The new items are appended to whatever messages already holds.
        this.pendingMessages = new ArrayList<>();
        this.pendingMessages.addAll(pendingMessages);
        mergePendingMessages();
    }

    private void mergePendingMessages() {
        if (pendingMessages != null && !pendingMessages.isEmpty()) {
            messages.addAll(pendingMessages);
            // The comparator compares the second argument's time to the first's, which gives
            // descending order. For example, 10:00 and 09:00 are placed with 10:00 at position 0.
            Collections.sort(messages, (messageNew, messageCurr) ->
                    Long.compare(messageCurr.getTime().getTime(), messageNew.getTime().getTime()));
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        MessageLocal message = getMessageAt(position);
        // Invalid or out-of-range positions fall through to type 1, so they get text holders.
        if (message != null && message.getMsgType() == 2) {
            return 2;
        }
        return 1;
    }

    @Nullable
    private MessageLocal getMessageAt(int position) {
        MessageLocal message = null;
        // Negative positions such as the -1 returned for an unbound holder fall outside the range
        // and yield null.
        if (position >= 0 && position < messages.size()) {
            message = messages.get(position);
            // Validity is checked on every access, so an entry that becomes invalid after being
            // set is treated as missing from then on.
            if (!message.isValid()) {
                message = null;
            }
        }
        return message;
    }

    public void setOnInteractionListener(OnInteractionListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("UnnecessaryLocalVariable")
    @Override
    public long getHeaderId(int position) {
        MessageLocal message = getMessageAt(position);
        long headerId;
        if (message == null) {
            // Rows with no usable message share the id -1.
            headerId = -1;
        } else {
            // Zeroing the time fields in the default time zone gives local midnight. For example,
            // a message at 14:35:20.500 maps to 00:00:00.000 of the same day, so every message
            // from that day shares one header.
            Calendar sameDayCalendar = Calendar.getInstance();
            sameDayCalendar.setTime(message.getTime());
            sameDayCalendar.set(Calendar.HOUR_OF_DAY, 0);
            sameDayCalendar.set(Calendar.MINUTE, 0);
            sameDayCalendar.set(Calendar.SECOND, 0);
            sameDayCalendar.set(Calendar.MILLISECOND, 0);
            headerId = sameDayCalendar.getTimeInMillis();
        }
        return headerId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(2130968654, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        MessageLocal message = getMessageAt(position);
        // For an invalid message, the header keeps whatever text it was last bound with.
        if (message != null) {
            Date date = message.getTime();
            // Starts from the full day-month-year form, then narrows it: today's messages show
            // todayLabel and other dates in the current year show month and day only.
            CharSequence headerText = DateFormat.dayMonthYearFormat.format(date);

            if (DateUtils.isToday(date.getTime())) {
                headerText = todayLabel;
            } else if (DateFormat.isSameYearAsNow(date)) {
                headerText = DateFormat.monthDayFormat.format(date);
            }
            headerHolder.textView.setText(headerText);
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textview) NimTextView textView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class TextViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textView) NimTextView textView;
        @BindView(R.id.container) LinearLayout container;
        @BindView(R.id.container_inner) View containerInner;
        @BindView(R.id.timeView) NimTextView timeView;

        public TextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A long press on the bubble opens the copy dialog. Returning true consumes the long
            // press so that no click follows it.
            container.setOnLongClickListener(view -> {
                showCopyDialog(itemView, view);
                return true;
            });
        }

        boolean showCopyDialog(View itemView, View view) {
            Context context = itemView.getContext();
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // The dialog is cancelable, and choosing any list item calls copyMessage; the item
            // index is passed along but not read there.
            builder.setTitle(2131296471)
                    .setCancelable(true)
                    .setItems(2131361792, (dialog, button) -> copyMessage(context, dialog, button));
            builder.show();
            return true;
        }

        void copyMessage(Context context, DialogInterface dialog, int button) {
            // The position is read when the item is chosen, so the lookup uses the current list.
            // An unbound holder yields null, and then nothing is copied.
            MessageLocal message = getMessageAt(getAdapterPosition());
            if (message != null) {
                // Puts the message body on the clipboard as plain text labelled "message", then
                // shows a short confirmation toast.
                ClipData clip = ClipData.newPlainText("message", message.getMessage());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, 2131296474, Toast.LENGTH_SHORT).show();
            }
        }
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView) NimImageView imageView;
        @BindView(R.id.image_container) View container;
        @BindView(R.id.image_time_view) NimTextView timeView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.imageView)
        public void onImageClicked() {
            // Fires only when a listener is set and the row still maps to a valid message.
            MessageLocal message = getMessageAt(getAdapterPosition());
            if (listener != null && message != null) {
                listener.onImageUrlClicked(message.getUrl());
            }
        }
    }

}
