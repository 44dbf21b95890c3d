/*
 * Chainable setters for a chat room row, each returning the builder so calls can be strung
 * together. ChatRoomEpoxyModel implements them, mapping name to the room name, messageText to the
 * last message and time to the last update time.
 */
package com.velvabex.chat.presentation.view.adapter.rows;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ChatRoomEpoxyModelBuilder {

  ChatRoomEpoxyModelBuilder name(String name);

  ChatRoomEpoxyModelBuilder avatarUrl(String avatarUrl);

  ChatRoomEpoxyModelBuilder messageText(String messageText);

  ChatRoomEpoxyModelBuilder messageType(int messageType);

  ChatRoomEpoxyModelBuilder time(long time);

  ChatRoomEpoxyModelBuilder unreadCount(int unreadCount);

  ChatRoomEpoxyModelBuilder isMerchant(boolean isMerchant);

  ChatRoomEpoxyModelBuilder isSystem(boolean isSystem);

  ChatRoomEpoxyModelBuilder id(CharSequence key);

  ChatRoomEpoxyModelBuilder onClick(Function0<Unit> clickListener);

  ChatRoomEpoxyModelBuilder onLongClick(Function0<Unit> longClickListener);
}
