/*
 * Describes one recipient row for an Epoxy list on top of TransferRecipientChooserModel: avatar
 * URL, profile name, display name, highlighted flag, role, balance and click listener. Each *Now
 * setter calls onMutation() before storing its value, and each
 * TransferRecipientChooserModelBuilder method forwards to one of them and returns this subtype, so
 * builder and setter calls can be chained freely. addTo records the model's state, and the bind
 * hooks report changes made after that. Bound, unbound and visibility listeners, when set, run
 * around the superclass callbacks.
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

public class TransferRecipientChooserModel2 extends TransferRecipientChooserModel implements GeneratedModel<TransferRecipientChooserModel.Holder>, TransferRecipientChooserModelBuilder {
  /**
   * Optional callbacks, each null-checked before use; equality and hashing look only at whether
   * each is set.
   */
  private OnModelBoundListener<TransferRecipientChooserModel2, TransferRecipientChooserModel.Holder> boundListener;
  private OnModelUnboundListener<TransferRecipientChooserModel2, TransferRecipientChooserModel.Holder> unboundListener;
  private OnModelVisibilityStateChangedListener<TransferRecipientChooserModel2, TransferRecipientChooserModel.Holder> visibilityStateChangedListener;
  private OnModelVisibilityChangedListener<TransferRecipientChooserModel2, TransferRecipientChooserModel.Holder> visibilityChangedListener;

  /**
   * Re-typed return so that a chain started with id(...) keeps this class's setters.
   */
  @Override
  public TransferRecipientChooserModel2 id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TransferRecipientChooserModel2 layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  /**
   * onMutation() comes first in every *Now setter so the Epoxy base model can notice a write to a
   * model already in a controller.
   */
  public TransferRecipientChooserModel2 setAvatarUrlNow(String avatarUrl) {
    onMutation();
    super.setAvatarUrl(avatarUrl);
    return this;
  }

  public TransferRecipientChooserModel2 setDisplayNameNow(String displayName) {
    onMutation();
    super.setDisplayName(displayName);
    return this;
  }

  /**
   * The profile name is kept in the superclass name field, so getName() returns it and equals,
   * hashCode and toString read it from there.
   */
  public TransferRecipientChooserModel2 setProfileNameNow(String profileName) {
    onMutation();
    super.setName(profileName);
    return this;
  }

  public TransferRecipientChooserModel2 setMasterNow(boolean isMaster) {
    onMutation();
    // isMaster is written straight to the highlighted field, while the other values go through superclass setters.
    this.highlighted = isMaster;
    return this;
  }

  public TransferRecipientChooserModel2 setRoleNow(int role) {
    onMutation();
    super.setRole(role);
    return this;
  }

  /**
   * Balance is a long, and this setter passes it on unchanged.
   */
  public TransferRecipientChooserModel2 setBalanceNow(long balance) {
    onMutation();
    super.setBalance(balance);
    return this;
  }

  public TransferRecipientChooserModel2 setOnClickNow(View.OnClickListener onClick) {
    onMutation();
    super.setClickListener(onClick);
    return this;
  }

  /**
   * The listener, if set, is told after the base unbind has run, with the same holder.
   */
  @Override
  public void unbind(TransferRecipientChooserModel.Holder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public TransferRecipientChooserModel2 id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Builder methods return TransferRecipientChooserModel2 instead of the interface type, which
   * Java allows as a covariant override, so chained calls keep the *Now setters.
   */
  @Override
  public TransferRecipientChooserModel2 onClick(View.OnClickListener onClick) {
    setOnClickNow(onClick);
    return this;
  }

  @Override
  public TransferRecipientChooserModel2 role(int role) {
    setRoleNow(role);
    return this;
  }

  @Override
  public TransferRecipientChooserModel2 avatarUrl(String avatarUrl) {
    setAvatarUrlNow(avatarUrl);
    return this;
  }

  @Override
  public TransferRecipientChooserModel2 isMaster(boolean isMaster) {
    setMasterNow(isMaster);
    return this;
  }

  @Override
  public TransferRecipientChooserModel2 balance(long balance) {
    setBalanceNow(balance);
    return this;
  }

  @Override
  public TransferRecipientChooserModel2 displayName(String displayName) {
    setDisplayNameNow(displayName);
    return this;
  }

  @Override
  public TransferRecipientChooserModel2 profileName(String profileName) {
    setProfileNameNow(profileName);
    return this;
  }

  @Override
  protected TransferRecipientChooserModel.Holder createNewHolder() {
    return new TransferRecipientChooserModel.Holder();
  }

  /**
   * Adding first and then calling addWithDebugValidation lets Epoxy store this model's hash code
   * at add time for the two bind-time checks below.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Reports with the first message when any property in hashCode changed between addTo and this
   * bind at the given position.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, TransferRecipientChooserModel.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so changes it makes to compared properties are
   * reported too.
   */
  @Override
  public void handlePostBind(TransferRecipientChooserModel.Holder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The listener is notified before the superclass handler, with the same holder and state value.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, TransferRecipientChooserModel.Holder object) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Click and other listeners count only by presence: two rows that differ only in their
   * OnClickListener instance are equal. Name and display name use null-safe string equality, while
   * balance and role are compared exactly.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TransferRecipientChooserModel2)) return false;
    if (!super.equals(o)) return false;
    TransferRecipientChooserModel2 that = (TransferRecipientChooserModel2) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
    if (getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null) return false;
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) return false;
    if (getDisplayName() != null ? !getDisplayName().equals(that.getDisplayName()) : that.getDisplayName() != null) return false;
    if (highlighted != that.highlighted) return false;
    if (getRole() != that.getRole()) return false;
    if (getBalance() != that.getBalance()) return false;
    if ((getClickListener() == null) != (that.getClickListener() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getDisplayName() != null ? getDisplayName().hashCode() : 0);
    result = 31 * result + (highlighted ? 1 : 0);
    result = 31 * result + getRole();
    // Folds the long into an int by XOR-ing its high and low halves: balance 5 gives 5, balance
    // 4294967296 gives 1, and balance -1 gives 0.
    result = 31 * result + (int) (getBalance() ^ (getBalance() >>> 32));
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  /**
   * Prints the profile name under profileName and the highlighted flag under isMaster, then
   * appends the superclass text.
   */
  @Override
  public String toString() {
    return "TransferRecipientChooserViewModel_{"
        + "avatarUrl=" + getAvatarUrl()
        + ", profileName=" + getName()
        + ", displayName=" + getDisplayName()
        + ", isMaster=" + highlighted
        + ", role=" + getRole()
        + ", balance=" + getBalance()
        + ", onClick=" + getClickListener()
        + "}"
        + super.toString();
  }

  @Override
  public void onVisibilityChanged(float percentageHeight, float percentageWidth, int totalHeight, int totalWidth, TransferRecipientChooserModel.Holder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentageHeight, percentageWidth, totalHeight, totalWidth);
    }
    super.onVisibilityChanged(percentageHeight, percentageWidth, totalHeight, totalWidth, object);
  }
}
