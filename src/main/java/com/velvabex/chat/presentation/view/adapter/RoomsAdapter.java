package com.velvabex.chat.presentation.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvabex.R;
import com.velvabex.analytics.AnalyticsKit;
import com.velvabex.base.c.e.UserSession;
import com.velvabex.base.h.h.ResourceProvider;
import com.velvabex.base.h.i.DialogProvider;
import com.velvabex.base.h.i.a.ImageLoader;
import com.velvabex.chat.a.ChatInteractor;
import com.velvabex.chat.b.b.ChatRoom;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Adapter for the chat room list. After setRooms, index 0 of rooms is always a null entry shown as
 * a placeholder row, so real rooms start at position 1.
 */
public class RoomsAdapter extends RecyclerView.Adapter<RoomsAdapter.BaseViewHolder> {


    private static final int TYPE_PLACEHOLDER = 0;
    private static final int TYPE_NORMAL = 1;
    private String currentUserId;
    private List<ChatRoom> rooms;
    private OnRoomClickListener roomClickListener;
    private ChatInteractor chatInteractor;
    private AnalyticsKit analytics;
    private final ResourceProvider resourceProvider;

    public RoomsAdapter(UserSession userSession, ChatInteractor chatInteractor, AnalyticsKit analyticsKit, ResourceProvider resourceProvider) {
        currentUserId = userSession.getUserId();
        this.chatInteractor = chatInteractor;
        this.analytics = analyticsKit;
        this.resourceProvider = resourceProvider;
        rooms = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // Position alone decides the type. Whatever sits at index 0 gets the placeholder layout
        // and is never bound.
        return position == 0 ? TYPE_PLACEHOLDER : TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    private @DrawableRes
    int getStatusIcon(ChatRoom roomEntity) {
        // Online wins over muted. 0 means no drawable, which clears the left compound drawable in
        // bindChat.
        int drawable = 0;
        if (roomEntity.isOnline()) {
            drawable = R.drawable.ic_dot_online_14dp;
        } else if (roomEntity.isMuted()) {
            drawable = R.drawable.ic_dot_muted_14dp;
        }
        return drawable;
    }

    /**
     * Set room click listener
     *
     * @param roomClickListener click listener
     */
    public void setRoomClickListener(OnRoomClickListener roomClickListener) {
        this.roomClickListener = roomClickListener;
    }

    @Override
    public RoomsAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        if (viewType == TYPE_PLACEHOLDER) {
            final View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_placeholder, parent, false);
            holder = new PlaceholderViewHolder(itemView);
        } else {
            final View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_chat_list, parent, false);
            holder = new ViewHolderChat(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == TYPE_NORMAL) {
            ChatRoom room = getRoom(position);
            // Reached only for a null entry past index 0 or an out-of-range position. The row is
            // hidden instead of bound.
            if (room == null) {
                holder.itemView.setVisibility(View.GONE);
                return;
            } else {
                holder.itemView.setVisibility(View.VISIBLE);
            }
            ViewHolderChat holderChat = (ViewHolderChat) holder;
            Context context = holderChat.container.getContext();
            int unread = room.getUnreadCount();
            boolean showUnread = unread > 0;
            int color = ContextCompat.getColor(context, showUnread ? R.color.black_1 : R.color.color_b7bbc1);
            holderChat.time.setTextColor(color);
            holderChat.lastMsg.setTextColor(color);
            if (showUnread) {
                holderChat.displayName.setTypeface(loadTypeface(context, R.font.mont_bol));
                holderChat.time.setTypeface(loadTypeface(context, R.font.mont_bol));
                holderChat.unreadCounter.setVisibility(View.VISIBLE);
                holderChat.unreadCounter.setText(String.valueOf(unread));
            } else {
                holderChat.displayName.setTypeface(loadTypeface(context, R.font.mont_lig));
                holderChat.time.setTypeface(loadTypeface(context, R.font.mont_lig));
                holderChat.unreadCounter.setVisibility(View.GONE);
            }
            bindChat(holderChat, room);
        }
    }

    @Nullable
    public ChatRoom getRoom(int position) {
        return position >= 0 && position < rooms.size() ? rooms.get(position) : null;
    }

    private Typeface loadTypeface(Context context, int resId) {
        return ResourcesCompat.getFont(context, resId);
    }

    private void bindChat(ViewHolderChat holder, ChatRoom room) {
        // The avatar is reloaded only when the URL changes. Holders are recycled, and rebinding
        // the same room would otherwise restart the image load.
        if (!TextUtils.equals(holder.avatarUrl, room.getAvatarUrl(currentUserId))) {
            holder.avatarUrl = room.getAvatarUrl(currentUserId);
            ImageLoader.loadAvatar(holder.avatar, holder.avatarUrl);
        }
        holder.displayName.setText(room.getTitle(currentUserId));
        holder.time.setText(formatTime(room.getLastActivityDate()));
        holder.lastMsg.setText(getLastMessageText(room));
        holder.displayName.setCompoundDrawablesWithIntrinsicBounds(getStatusIcon(room), 0, 0, 0);
    }

    private String getLastMessageText(ChatRoom room) {
        // A room without a last message maps to -1 and falls through to the room text, the same as
        // type 1 and any unlisted type.
        int contentType = room.getLastMessage() == null ? -1 : room.getLastMessage().getContentType();
        switch (contentType) {
            case 5:
                return resourceProvider.getString(R.string.message_offer_template);
            case 7:
                return resourceProvider.getString(R.string.club_message_car_template);
            case 6:
                return resourceProvider.getString(R.string.club_message_transfer_template);
            case 2:
                return resourceProvider.getString(R.string.message_photo_text);
            case 1:
                return room.getText();
            default:
                return room.getText();
        }
    }

    /**
     * A null date gives an empty label. Otherwise the label is a span relative to now, such as "5
     * minutes ago".
     */
    private CharSequence formatTime(Date date) {
        if (date == null) return "";
        return DateUtils.getRelativeTimeSpanString(date.getTime());
    }


    public void setRooms(List<ChatRoom> rooms) {
        this.rooms.clear();
        this.rooms.addAll(rooms);
        // Inserts the null placeholder at index 0 after copying the caller's rooms.
        // getItemViewType relies on it being there. Only references are added to the adapter's own
        // list, so later changes to the caller's list object don't reach the adapter.
        this.rooms.add(0, null);
        notifyDataSetChanged();
    }


    public void removeRoom(ChatRoom room, int pos) {
        // The bounds check rejects stale positions such as -1. The room is also deleted through
        // the interactor, not only from this list.
        if (pos < rooms.size() && pos > -1) {
            notifyItemRemoved(pos);
            rooms.remove(pos);
            chatInteractor.deleteRoom(room);
        }
    }

    public interface OnRoomClickListener {
        void onRoomClicked(ChatRoom room, int pos);
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class PlaceholderViewHolder extends BaseViewHolder {

        public PlaceholderViewHolder(View itemView) {
            super(itemView);
        }
    }

    class ViewHolderChat extends BaseViewHolder {

        @BindView(R.id.container)
        View container;
        @BindView(R.id.chat_avatar)
        ImageView avatar;
        @BindView(R.id.tv_last_msg)
        AppCompatTextView lastMsg;
        @BindView(R.id.tv_time)
        AppCompatTextView time;
        @BindView(R.id.tv_display_name)
        AppCompatTextView displayName;
        @BindView(R.id.tv_unread_count)
        AppCompatTextView unreadCounter;
        private String avatarUrl;

        public ViewHolderChat(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {
                // getAdapterPosition returns -1 when the holder has no current position. getRoom
                // then returns null, so the listener can receive a null room.
                int pos = getAdapterPosition();
                if (roomClickListener != null) {
                    roomClickListener.onRoomClicked(getRoom(pos), pos);
                }
            });
            itemView.setOnLongClickListener(v -> {
                DialogProvider.showCancelableDialog(itemView.getContext(),
                        R.string.delete_chat,
                        R.string.delete,
                        R.string.cancel,
                        false,
                        (dialog, which) -> {
                            // The position is read when the dialog is confirmed, not when it was
                            // opened, so it reflects any list changes in between.
                            int pos = getAdapterPosition();
                            removeRoom(getRoom(pos), pos);
                            analytics.track("DeleteChat", new AnalyticsKit.Param[0]);
                        });
                // Returning false leaves the long press unconsumed.
                return false;
            });
        }
    }

}
