/*
 * Describes one chooser row for an Epoxy list on top of NominatorChooserModel: an avatar URL, a
 * name, a highlighted flag, a role number and a click listener. Every setter calls onMutation()
 * before writing, and the ClickableModelBuilder methods forward to those setters. addTo records
 * the model's state, and handlePreBind and handlePostBind then report any change to it, so a
 * setter call made after addTo shows up in those checks. Optional listeners are called around the
 * matching superclass callbacks.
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

public class TransferNominatorChooserModel extends NominatorChooserModel implements GeneratedModel<NominatorChooserModel.Holder>, ClickableModelBuilder {
  /**
   * Optional callbacks: each use site checks for null first, and equals and hashCode count only
   * whether each is set, not which instance it is.
   */
  private OnModelBoundListener<TransferNominatorChooserModel, NominatorChooserModel.Holder> boundListener;
  private OnModelUnboundListener<TransferNominatorChooserModel, NominatorChooserModel.Holder> unboundListener;
  private OnModelVisibilityStateChangedListener<TransferNominatorChooserModel, NominatorChooserModel.Holder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<TransferNominatorChooserModel, NominatorChooserModel.Holder> visibilityChangedListener;

  /**
   * Repeats the base call only to return this subtype, so chained calls keep the *Now setters.
   */
  @Override
  public TransferNominatorChooserModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TransferNominatorChooserModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * Calling onMutation() before writing lets the Epoxy base model notice a change to a model
   * already added to a controller; every *Now setter in this class follows that order.
   */
  public TransferNominatorChooserModel setAvatarUrlNow(String avatarUrl) {
    onMutation();
    super.setAvatarUrl(avatarUrl);
    return this;
  }

  public TransferNominatorChooserModel setNameNow(String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  public TransferNominatorChooserModel setMasterNow(boolean isMaster) {
    onMutation();
    // isMaster is set on the highlighted field directly, while the other values go through superclass setters.
    this.highlighted = isMaster;
    return this;
  }

  public TransferNominatorChooserModel setRoleNow(int role) {
    onMutation();
    super.setRole(role);
    return this;
  }

  public TransferNominatorChooserModel setOnClickNow(View.OnClickListener onClick) {
    onMutation();
    super.setClickListener(onClick);
    return this;
  }

  /**
   * The base unbind runs first, then the listener, if set, gets the same holder.
   */
  @Override
  public void unbind(NominatorChooserModel.Holder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public TransferNominatorChooserModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ClickableModelBuilder onClick(View.OnClickListener onClick) {
    setOnClickNow(onClick);
    return this;
  }

  /**
   * The builder's names do not match the stored fields: label stores the avatar URL, title the
   * name, enabled the highlighted flag and iconRes the role, each via its *Now setter and so each
   * with onMutation(); the return type is the interface, so later chained calls reach only builder
   * methods.
   */
  @Override
  public ClickableModelBuilder label(String avatarUrl) {
    setAvatarUrlNow(avatarUrl);
    return this;
  }

  @Override
  public ClickableModelBuilder title(String name) {
    setNameNow(name);
    return this;
  }

  @Override
  public ClickableModelBuilder enabled(boolean isMaster) {
    setMasterNow(isMaster);
    return this;
  }

  @Override
  public ClickableModelBuilder iconRes(int role) {
    setRoleNow(role);
    return this;
  }

  @Override
  protected NominatorChooserModel.Holder createNewHolder() {
    return new NominatorChooserModel.Holder();
  }

  /**
   * super.addTo puts the model in the controller first; addWithDebugValidation then lets Epoxy
   * keep the hash code of the state at that moment, which the two validate calls below compare
   * against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Before binding, a hash that differs from the one recorded at addTo makes validation report the
   * first message for this adapter position.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, NominatorChooserModel.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that changes any compared property
   * during binding is reported with the second message.
   */
  @Override
  public void handlePostBind(NominatorChooserModel.Holder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NominatorChooserModel.Holder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TransferNominatorChooserModel)) return false;
    if (!super.equals(o)) return false;
    TransferNominatorChooserModel that = (TransferNominatorChooserModel) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null) return false;
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) return false;
    if (highlighted != that.highlighted) return false;
    if (getRole() != that.getRole()) return false;
    if ((getClickListener() == null) != (that.getClickListener() == null)) return false;
    return true;
  }

  /**
   * Each step multiplies the running value by 31 and adds the next field, so order matters: two
   * models that swap their avatar URL and name values get different hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (highlighted ? 1 : 0);
    result = 31 * result + getRole();
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TransferNominatorChooserViewModel_{"
        + "avatarUrl=" + getAvatarUrl()
        + ", name=" + getName()
        + ", isMaster=" + highlighted
        + ", role=" + getRole()
        + ", onClick=" + getClickListener()
        + "}"
        + super.toString();
  }

  @Override
  public void onVisibilityChanged(float percentageHeight, float percentageWidth, int totalHeight, int totalWidth, NominatorChooserModel.Holder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentageHeight, percentageWidth, totalHeight, totalWidth);
    }
    super.onVisibilityChanged(percentageHeight, percentageWidth, totalHeight, totalWidth, object);
  }
}
