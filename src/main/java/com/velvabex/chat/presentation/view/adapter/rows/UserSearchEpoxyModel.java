/*
 * Epoxy model for one user search result row, built on UserRowModel and using
 * ChatRoomModel.ChatRoomHolder2 as its holder. Its setters call onMutation, then store the user
 * name, display name, nick name, avatar or click action. addTo records the model's state, and the
 * pre-bind and post-bind hooks check that it is unchanged. equals and hashCode cover the four
 * strings plus whether the listeners and click action are set, and Epoxy uses them to tell which
 * rows changed.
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

public class UserSearchEpoxyModel extends UserRowModel
    implements GeneratedModel<ChatRoomModel.ChatRoomHolder2>, UserSearchEpoxyModelBuilder {

  /**
   * Compared in equals and hashCode only by whether each is null.
   */
  private OnModelBoundListener<UserSearchEpoxyModel, ChatRoomModel.ChatRoomHolder2> onModelBoundListener;
  private OnModelUnboundListener<UserSearchEpoxyModel, ChatRoomModel.ChatRoomHolder2> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<UserSearchEpoxyModel, ChatRoomModel.ChatRoomHolder2> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<UserSearchEpoxyModel, ChatRoomModel.ChatRoomHolder2> onModelVisibilityChangedListener;

  public UserSearchEpoxyModel() {
  }

  @Override
  public void handlePostBind(ChatRoomModel.ChatRoomHolder2 object, int position) {
    // The bound listener runs before the state check, so a listener that changes the model during
    // bind is reported.
    OnModelBoundListener<UserSearchEpoxyModel, ChatRoomModel.ChatRoomHolder2> listener = onModelBoundListener;
    if (listener != null) {
      listener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ChatRoomModel.ChatRoomHolder2 object) {
    // The listener is notified only after the superclass unbind has finished.
    super.unbind(object);
    OnModelUnboundListener<UserSearchEpoxyModel, ChatRoomModel.ChatRoomHolder2> listener = onModelUnboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, object);
    }
  }

  @Override
  public int hashCode() {
    // Starts from the superclass hash and multiplies by 31 for each field. The click action adds
    // only 1 or 0, so two rows with equal strings but different lambdas hash the same.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
    result = 31 * result + (getDisplayName() != null ? getDisplayName().hashCode() : 0);
    result = 31 * result + (getNickName() != null ? getNickName().hashCode() : 0);
    result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
    result = 31 * result + (getOnClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  protected ChatRoomModel.ChatRoomHolder2 createNewHolder() {
    // Uses the same holder class as the chat room row, so a user row binds into a ChatRoomHolder2.
    return new ChatRoomModel.ChatRoomHolder2();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ChatRoomModel.ChatRoomHolder2 object, int position) {
    // Throws if hashCode no longer matches the value recorded when the model was added, which
    // means a setter ran between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public UserSearchEpoxyModel id(long id) {
    // id and layout only narrow the return type for chaining, and they do not call onMutation in
    // this class.
    super.id(id);
    return this;
  }

  @Override
  public UserSearchEpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public UserSearchEpoxyModel name(String name) {
    onMutation();
    // name is stored as the user name, which is the field toString prints as name.
    super.setUserName(name);
    return this;
  }

  @Override
  public UserSearchEpoxyModel avatarUrl(String avatarUrl) {
    // Each setter calls onMutation before writing, so a change after the model was added is caught
    // before the field changes.
    onMutation();
    super.setAvatarUrl(avatarUrl);
    return this;
  }

  @Override
  public UserSearchEpoxyModel displayName(String displayName) {
    onMutation();
    super.setDisplayName(displayName);
    return this;
  }

  @Override
  public UserSearchEpoxyModel nickName(String nickName) {
    onMutation();
    super.setNickName(nickName);
    return this;
  }

  @Override
  public UserSearchEpoxyModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public UserSearchEpoxyModel onClick(Function0<Unit> onClickAction) {
    onMutation();
    // Only whether an action is set affects equals, so swapping one lambda for another is not seen
    // as a change.
    super.setOnClickAction(onClickAction);
    return this;
  }

  @Override
  public void onVisibilityChanged(float previouslyVisibleDx, float previouslyVisibleDy, int totalWidth,
      int totalHeight, ChatRoomModel.ChatRoomHolder2 object) {
    // In both visibility callbacks, the listener fires before the superclass handles the change.
    OnModelVisibilityChangedListener<UserSearchEpoxyModel, ChatRoomModel.ChatRoomHolder2> listener = onModelVisibilityChangedListener;
    if (listener != null) {
      listener.onVisibilityChanged(this, object, previouslyVisibleDx, previouslyVisibleDy, totalWidth, totalHeight);
    }
    super.onVisibilityChanged(previouslyVisibleDx, previouslyVisibleDy, totalWidth, totalHeight, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibility, ChatRoomModel.ChatRoomHolder2 object) {
    OnModelVisibilityStateChangedListener<UserSearchEpoxyModel, ChatRoomModel.ChatRoomHolder2> listener = onModelVisibilityStateChangedListener;
    if (listener != null) {
      listener.onVisibilityStateChanged(this, object, visibility);
    }
    super.onVisibilityStateChanged(visibility, object);
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Records the state that handlePreBind and handlePostBind later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    // Checks identity, type and superclass equality first. It then compares listener presence, the
    // four strings (null equal only to null) and whether a click action is set.
    if (this == o) return true;
    if (!(o instanceof UserSearchEpoxyModel)) return false;
    if (!super.equals(o)) return false;

    UserSearchEpoxyModel that = (UserSearchEpoxyModel) o;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener
        == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null))
      return false;
    if (getUserName() != null ? !getUserName().equals(that.getUserName())
        : that.getUserName() != null) return false;
    if (getDisplayName() != null ? !getDisplayName().equals(that.getDisplayName())
        : that.getDisplayName() != null) return false;
    if (getNickName() != null ? !getNickName().equals(that.getNickName())
        : that.getNickName() != null) return false;
    if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl())
        : that.getAvatarUrl() != null) return false;
    return (getOnClickAction() == null) == (that.getOnClickAction() == null);
  }

  @Override
  public String toString() {
    // Prints the four strings but not the click action or listeners, then appends the superclass
    // text.
    return "UserSearchEpoxyModel_{"
        + "name=" + getUserName()
        + ", displayName=" + getDisplayName()
        + ", nickName=" + getNickName()
        + ", avatarUrl=" + getAvatarUrl()
        + "}"
        + super.toString();
  }
}
