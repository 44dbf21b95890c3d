/*
 * Describes one horizontal recipient row for an Epoxy list on top of
 * TransferRecipientHorizontalModel: avatar URL, highlighted flag, name, role and click listener.
 * It implements no builder interface, so callers use its setters directly, and each setter calls
 * onMutation() before writing. addTo records the model's state, and the pre- and post-bind hooks
 * report any change made after that. Bound, unbound and visibility listeners are called around the
 * superclass callbacks when set.
 */
package com.velvabex.currency.presentation.view.adapter.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class TransferRecipientHorizontalModel2 extends TransferRecipientHorizontalModel implements GeneratedModel<TransferRecipientHorizontalModel.Holder> {
  /**
   * Optional callbacks; each call site checks for null, and equals and hashCode compare only
   * whether each is set.
   */
  private OnModelBoundListener<TransferRecipientHorizontalModel2, TransferRecipientHorizontalModel.Holder> boundListener;
  private OnModelUnboundListener<TransferRecipientHorizontalModel2, TransferRecipientHorizontalModel.Holder> unboundListener;
  private OnModelVisibilityStateChangedListener<TransferRecipientHorizontalModel2, TransferRecipientHorizontalModel.Holder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<TransferRecipientHorizontalModel2, TransferRecipientHorizontalModel.Holder> visibilityChangedListener;

  /**
   * Narrowed return type so chained calls keep this class's setters.
   */
  @Override
  public TransferRecipientHorizontalModel2 id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TransferRecipientHorizontalModel2 layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * onMutation() precedes the write in each setter here, letting the Epoxy base model notice
   * changes to a model already added to a controller.
   */
  public TransferRecipientHorizontalModel2 setAvatarUrlNow(String avatarUrl) {
    onMutation();
    super.setAvatarUrl(avatarUrl);
    return this;
  }

  /**
   * Stores the flag in the highlighted field; equals, hashCode and toString read it from there,
   * with toString using the isMaster label.
   */
  public TransferRecipientHorizontalModel2 setMaster(boolean isMaster) {
    onMutation();
    this.highlighted = isMaster;
    return this;
  }

  public TransferRecipientHorizontalModel2 setNameNow(String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  public TransferRecipientHorizontalModel2 setRoleNow(int role) {
    onMutation();
    super.setRole(role);
    return this;
  }

  /**
   * Keeps the listener through the superclass; only its presence, not its identity, counts in
   * equals and hashCode, so replacing one listener with another leaves both unchanged.
   */
  public TransferRecipientHorizontalModel2 setOnClick(View.OnClickListener onClick) {
    onMutation();
    super.setClickListener(onClick);
    return this;
  }

  /**
   * The base unbind runs first, then the optional unbound listener with the same holder.
   */
  @Override
  public void unbind(TransferRecipientHorizontalModel.Holder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public TransferRecipientHorizontalModel2 id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected TransferRecipientHorizontalModel.Holder createNewHolder() {
    return new TransferRecipientHorizontalModel.Holder();
  }

  /**
   * The model is added before addWithDebugValidation so Epoxy can record its hash code as added,
   * for the checks in the bind hooks.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Reports with the first message if hashCode-relevant state changed between addTo and this bind.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, TransferRecipientHorizontalModel.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Listener before check: a bound listener that alters a compared property is caught by the
   * second message.
   */
  @Override
  public void handlePostBind(TransferRecipientHorizontalModel.Holder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TransferRecipientHorizontalModel.Holder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Compares the same fields in the same order as hashCode; a null avatar URL or name equals only
   * another null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TransferRecipientHorizontalModel2)) return false;
    if (!super.equals(o)) return false;
    TransferRecipientHorizontalModel2 that = (TransferRecipientHorizontalModel2) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null) return false;
    if (highlighted != that.highlighted) return false;
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) return false;
    if (getRole() != that.getRole()) return false;
    if ((getClickListener() == null) != (that.getClickListener() == null)) return false;
    return true;
  }

  /**
   * Each step is 31 times the previous result plus the field's value, so after the listener steps
   * a highlighted row adds 1 at one step, and a role of 2 adds 2 two steps later.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
    result = 31 * result + (highlighted ? 1 : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + getRole();
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TransferRecipientHorizontalViewModel_{"
        + "avatarUrl=" + getAvatarUrl()
        + ", isMaster=" + highlighted
        + ", name=" + getName()
        + ", role=" + getRole()
        + ", onClick=" + getClickListener()
        + "}"
        + super.toString();
  }

  @Override
  public void onVisibilityChanged(float percentageHeight, float percentageWidth, int totalHeight, int totalWidth, TransferRecipientHorizontalModel.Holder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentageHeight, percentageWidth, totalHeight, totalWidth);
    }
    super.onVisibilityChanged(percentageHeight, percentageWidth, totalHeight, totalWidth, object);
  }
}
