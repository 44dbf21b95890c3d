package com.velvabex.ui;

import android.content.DialogInterface;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.velvabex.R;
import com.velvabex.models.newapi.response.ChatItem;
import com.velvabex.ui.managers.ChatManager;
import com.velvabex.ui.view.NimTextView;
import com.velvabex.utils.UiUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Lists the current user's chat rooms. Rows are bound from the adapter's own list, which setItems
 * refills.
 */
public class RoomsAdapter extends RecyclerView.Adapter<RoomsAdapter.ViewHolder> {

    private RequestManager requestManager;
    private OnInteractionListener listener;
    private List<ChatItem> items;
    private String currentUserId;
    private ChatManager chatManager;

    public RoomsAdapter(RequestManager requestManager, String currentUserId, ChatManager chatManager) {
        this.requestManager = requestManager;
        // Starts empty so getItemCount and getItem work before setItems is first called.
        this.items = new ArrayList<>();
        this.currentUserId = currentUserId;
        this.chatManager = chatManager;
    }

    public void setOnInteractionListener(OnInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_chat_message, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ChatItem item = getItem(position);

        // Null or invalid items keep their slot in the count but are hidden with GONE, not
        // removed.
        if (item != null && item.isValid()) {
            // Holders are recycled, so VISIBLE must be set again in case this row was hidden for
            // an invalid item before.
            holder.itemView.setVisibility(View.VISIBLE);

            UiUtils.loadCircleImageDefault(requestManager, item.getAvatarUrl(currentUserId), holder.avatar);
            holder.displayName.setText(item.getTitle(currentUserId));
            holder.time.setText(formatTime(item.getTime()));
            if (item.isLastImage()) {
                holder.lastMsg.setText(R.string.last_msg_sent_image);
            } else {
                holder.lastMsg.setText(item.getLastMessage());
            }

            // A zero or negative count hides the badge. GONE is set explicitly so a recycled row
            // doesn't keep an earlier count.
            if (item.getUnreadCount() > 0) {
                holder.unreadCount.setVisibility(View.VISIBLE);
                holder.unreadCount.setText(String.valueOf(item.getUnreadCount()));
            } else {
                holder.unreadCount.setVisibility(View.GONE);
            }

            holder.itemView.setOnLongClickListener(v -> {
                AlertDialog.Builder builder = new AlertDialog.Builder(holder.itemView.getContext());
                builder.setTitle(R.string.delete_chat)
                        .setCancelable(false)
                        .setNegativeButton(R.string.cancel, (di, which) -> dismissDialog(di, which))
                        .setPositiveButton(R.string.delete, (di, which) -> removeItem(position, item, di, which));

                builder.create().show();
                // Returning false reports the long press as not consumed.
                return false;

            });

            // Both branches set all three colours, so a recycled row never keeps a system row's
            // styling.
            int background;
            int nameColor;
            int timeTextColor;
            if (item.isSystem()) {
                background = ContextCompat.getColor(holder.container.getContext(), R.color.grey_50);
                nameColor = ContextCompat.getColor(holder.container.getContext(), R.color.grey_850);
                timeTextColor = ContextCompat.getColor(holder.container.getContext(), R.color.grey_850);
            } else {
                background = ContextCompat.getColor(holder.container.getContext(), R.color.white);
                nameColor = ContextCompat.getColor(holder.container.getContext(), R.color.grey_900);
                timeTextColor = ContextCompat.getColor(holder.container.getContext(), R.color.grey);
            }
            holder.container.setBackgroundColor(background);
            holder.displayName.setTextColor(nameColor);
            holder.time.setTextColor(timeTextColor);
        } else {
            holder.itemView.setVisibility(View.GONE);
        }
    }

    static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void removeItem(final int position, ChatItem item, DialogInterface dialog, int which) {
        items.remove(position);
        chatManager.resendChat(item);
        // A full refresh rebinds every row, which replaces the positions captured by the remaining
        // long-press listeners.
        notifyDataSetChanged();

    }

    /**
     * A null time shows as an empty string. Otherwise it shows a span relative to now, such as "5
     * minutes ago".
     */
    private CharSequence formatTime(Date time) {
        return time == null ? "" : DateUtils.getRelativeTimeSpanString(time.getTime());
    }

    /**
     * Returns null for any out-of-range position, including -1 from getAdapterPosition when the
     * holder has no current position.
     */
    public ChatItem getItem(int pos) {
        return pos >= 0 && pos < items.size() ? items.get(pos) : null;
    }

    /**
     * Copies the elements into the adapter's own list. A null argument throws from addAll.
     */
    public void setItems(List<ChatItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.chat_message_container)
        View container;
        @BindView(R.id.chat_message_item_avatar)
        CircleImageView avatar;
        @BindView(R.id.chat_message_item_last_msg_in_room)
        NimTextView lastMsg;
        @BindView(R.id.chat_message_item_time)
        NimTextView time;
        @BindView(R.id.chat_message_item_name)
        NimTextView displayName;
        @BindView(R.id.unread_count_in_room)
        NimTextView unreadCount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener is set once per holder. The position is read at click time, not bind
            // time.
            view.setOnClickListener(v -> onItemClick(v));
        }

        final void onItemClick(View v) {
            if (listener != null) {
                // The item passed on may be null when the holder's position is no longer valid.
                listener.onItemSelected(getItem(getAdapterPosition()));
            }
        }
    }

    public interface OnInteractionListener {
        void onItemSelected(ChatItem item);
    }
}
