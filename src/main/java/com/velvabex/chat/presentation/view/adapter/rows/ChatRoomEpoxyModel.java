/*
 * Epoxy model for one chat room row, built on ChatRoomModel. Its chainable setters store the name,
 * avatar, last message, type, time, unread count, merchant and system flags, and the click
 * actions, and each setter calls onMutation first. addTo records the model's state for debug
 * validation, and handlePreBind and handlePostBind check it again, so a setter call after adding
 * is reported. Optional bound, unbound and visibility listeners are called around the superclass
 * callbacks, and equals and hashCode are what Epoxy uses to tell which rows changed.
 */
package com.velvabex.chat.presentation.view.adapter.rows;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ChatRoomEpoxyModel extends ChatRoomModel
    implements GeneratedModel<ChatRoomModel.ChatRoomHolder2>, ChatRoomEpoxyModelBuilder {

  /**
   * equals and hashCode compare only whether each listener is null, not which listener it is.
   */
  private OnModelBoundListener<ChatRoomEpoxyModel, ChatRoomModel.ChatRoomHolder2> onModelBoundListener;
  private OnModelUnboundListener<ChatRoomEpoxyModel, ChatRoomModel.ChatRoomHolder2> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<ChatRoomEpoxyModel, ChatRoomModel.ChatRoomHolder2> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<ChatRoomEpoxyModel, ChatRoomModel.ChatRoomHolder2> onModelVisibilityChangedListener;

  public ChatRoomEpoxyModel() {
  }

  @Override
  public void handlePostBind(ChatRoomModel.ChatRoomHolder2 object, int position) {
    OnModelBoundListener<ChatRoomEpoxyModel, ChatRoomModel.ChatRoomHolder2> listener = onModelBoundListener;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ChatRoomModel.ChatRoomHolder2 object) {
    // The listener is told only after the superclass has unbound the holder.
    super.unbind(object);
    OnModelUnboundListener<ChatRoomEpoxyModel, ChatRoomModel.ChatRoomHolder2> listener = onModelUnboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  public int hashCode() {
    // Starts from the superclass hash and mixes in every field that equals compares, using the
    // multiplier 31. Listeners and click actions add only 1 or 0 for presence, so two rows that
    // differ only in their lambdas hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getChatRoomName() != null ? getChatRoomName().hashCode() : 0);
    result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
    result = 31 * result + (getLastMessage() != null ? getLastMessage().hashCode() : 0);
    result = 31 * result + getMessageType();
    // Folds the 64-bit time into an int by XORing its high half into its low half. For example,
    // 0x100000002 becomes 0x100000003, which casts to 3.
    result = 31 * result + (int) (getLastUpdateTime() ^ (getLastUpdateTime() >>> 32));
    result = 31 * result + getUnreadCount();
    result = 31 * result + (isMerchantMessage ? 1 : 0);
    result = 31 * result + (isSystemMessage ? 1 : 0);
    result = 31 * result + (getOnClickAction() != null ? 1 : 0);
    result = 31 * result + (getOnLongClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  protected ChatRoomModel.ChatRoomHolder2 createNewHolder() {
    return new ChatRoomModel.ChatRoomHolder2();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ChatRoomModel.ChatRoomHolder2 object, int position) {
    // Fails if the hash differs from the one recorded in addTo, which means a setter ran after the
    // model was added and before it was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ChatRoomEpoxyModel id(long id) {
    // id and layout pass straight to the superclass and only narrow the return type for chaining.
    // Unlike the field setters, they do not call onMutation in this class.
    super.id(id);
    return this;
  }

  @Override
  public ChatRoomEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChatRoomEpoxyModel name(String name) {
    // onMutation runs before the write, so a change to a model that is already added to a
    // controller is caught before the field changes.
    onMutation();
    super.setChatRoomName(name);
    return this;
  }

  @Override
  public ChatRoomEpoxyModel avatarUrl(String avatarUrl) {
    onMutation();
    super.setAvatarUrl(avatarUrl);
    return this;
  }

  @Override
  public ChatRoomEpoxyModel messageText(String lastMessage) {
    onMutation();
    super.setLastMessage(lastMessage);
    return this;
  }

  @Override
  public ChatRoomEpoxyModel messageType(int messageType) {
    onMutation();
    super.setMessageType(messageType);
    return this;
  }

  @Override
  public ChatRoomEpoxyModel time(long lastUpdateTime) {
    onMutation();
    super.setLastUpdateTime(lastUpdateTime);
    return this;
  }

  @Override
  public ChatRoomEpoxyModel unreadCount(int unreadCount) {
    onMutation();
    super.setUnreadCount(unreadCount);
    return this;
  }

  @Override
  public ChatRoomEpoxyModel isMerchant(boolean isMerchantMessage) {
    // The merchant and system flags are fields written directly rather than through superclass
    // setters, but they still go through onMutation first.
    onMutation();
    this.isMerchantMessage = isMerchantMessage;
    return this;
  }

  @Override
  public ChatRoomEpoxyModel isSystem(boolean isSystemMessage) {
    onMutation();
    this.isSystemMessage = isSystemMessage;
    return this;
  }

  @Override
  public ChatRoomEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatRoomEpoxyModel onClick(Function0<Unit> clickListener) {
    onMutation();
    super.setOnClickAction(clickListener);
    return this;
  }

  @Override
  public ChatRoomEpoxyModel onLongClick(Function0<Unit> longClickListener) {
    onMutation();
    super.setOnLongClickAction(longClickListener);
    return this;
  }

  @Override
  public void onVisibilityChanged(float previouslyVisibleDx, float previouslyVisibleDy, int totalWidth,
      int totalHeight, ChatRoomModel.ChatRoomHolder2 object) {
    // In both visibility methods, the external listener is called before the superclass callback.
    OnModelVisibilityChangedListener<ChatRoomEpoxyModel, ChatRoomModel.ChatRoomHolder2> listener = onModelVisibilityChangedListener;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, previouslyVisibleDx, previouslyVisibleDy, totalWidth, totalHeight);
    }
    super.onVisibilityChanged(previouslyVisibleDx, previouslyVisibleDy, totalWidth, totalHeight, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibility, ChatRoomModel.ChatRoomHolder2 object) {
    OnModelVisibilityStateChangedListener<ChatRoomEpoxyModel, ChatRoomModel.ChatRoomHolder2> listener = onModelVisibilityStateChangedListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibility);
    }
    super.onVisibilityStateChanged(visibility, object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model with the controller. addWithDebugValidation then records the
    // state that the later pre-bind and post-bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    // Checks run in this order: identity, type, superclass state, listener presence, then each row
    // field. For the strings, null is equal only to null.
    if (this == o) return true;
    if (!(o instanceof ChatRoomEpoxyModel)) return false;
    if (!super.equals(o)) return false;

    ChatRoomEpoxyModel that = (ChatRoomEpoxyModel) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener
        == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null))
      return false;
    if (getChatRoomName() != null ? !getChatRoomName().equals(that.getChatRoomName())
        : that.getChatRoomName() != null) return false;
    if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl())
        : that.getAvatarUrl() != null) return false;
    if (getLastMessage() != null ? !getLastMessage().equals(that.getLastMessage())
        : that.getLastMessage() != null) return false;
    if (getMessageType() != that.getMessageType()) return false;
    if (getLastUpdateTime() != that.getLastUpdateTime()) return false;
    if (getUnreadCount() != that.getUnreadCount()) return false;
    if (isMerchantMessage != that.isMerchantMessage) return false;
    if (isSystemMessage != that.isSystemMessage) return false;
    if ((getOnClickAction() == null) != (that.getOnClickAction() == null)) return false;
    return (getOnLongClickAction() == null) == (that.getOnLongClickAction() == null);
  }

  @Override
  public String toString() {
    // Lists only the row fields, not the listeners or click actions, then appends the superclass
    // text.
    return "ChatRoomEpoxyModel_{"
        + "name=" + getChatRoomName()
        + ", avatarUrl=" + getAvatarUrl()
        + ", messageText=" + getLastMessage()
        + ", messageType=" + getMessageType()
        + ", time=" + getLastUpdateTime()
        + ", unreadCount=" + getUnreadCount()
        + ", isMerchant=" + isMerchantMessage
        + ", isSystem=" + isSystemMessage
        + "}"
        + super.toString();
  }
}
