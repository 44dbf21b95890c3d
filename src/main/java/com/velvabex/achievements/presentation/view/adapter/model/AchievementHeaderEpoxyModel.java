/*
 * Epoxy model for the achievements section header, adding no fields of its own to
 * AchievementHeaderModel. equals and hashCode compare the base model plus whether each of the four
 * optional listeners is set, so two headers differ only through base state or listener presence.
 * The lifecycle hooks follow the same pattern as the achievement row model. addTo records the
 * model for validation, handlePreBind and handlePostBind check that it was not changed after being
 * added, and each listener is invoked only when set.
 */
package com.velvabex.achievements.presentation.view.adapter.model;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class AchievementHeaderEpoxyModel extends AchievementHeaderModel
    implements AchievementHeaderModelBuilder, GeneratedModel<AchievementHeaderModel.HeaderHolder> {
  private OnModelBoundListener<AchievementHeaderEpoxyModel, HeaderHolder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AchievementHeaderEpoxyModel, HeaderHolder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AchievementHeaderEpoxyModel, HeaderHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AchievementHeaderEpoxyModel, HeaderHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The id and layout setters delegate to the base model and return this narrowed type so calls
   * can be chained.
   */
  @Override
  public AchievementHeaderEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AchievementHeaderEpoxyModel layout(int spanSizeOverride) {
    super.layout(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AchievementHeaderEpoxyModel)) return false;
    // Base state is compared first; the remaining checks look only at listener presence, never at
    // identity.
    if (!super.equals(o)) return false;
    AchievementHeaderEpoxyModel that = (AchievementHeaderEpoxyModel) o;
    if ((onBindListener_epoxyGeneratedModel == null)
        != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null)
        != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null)
        != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    return (onVisibilityChangedListener_epoxyGeneratedModel == null)
        == (that.onVisibilityChangedListener_epoxyGeneratedModel == null);
  }

  @Override
  public int hashCode() {
    // With all four listeners null, the result is the base hash times 31 to the fourth power
    // (923521); setting only the bind listener adds 29791, which is 31 cubed.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints no fields of its own, only the class label followed by the base string.
    return "AchievementHeaderEpoxyViewModel_{}" + super.toString();
  }

  @Override
  public AchievementHeaderEpoxyModel setHeaderTitle(CharSequence header) {
    super.id(header);
    return this;
  }

  @Override
  public AchievementHeaderEpoxyModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Registers with the controller first, then records the controller and state snapshot used by
    // the later bind checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(HeaderHolder holder, int position) {
    // The listener runs first, so any change it makes during bind is detected by the check after
    // it.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(float x, float y, int w, int h, HeaderHolder holder) {
    // The registered listener is notified first, then the base handling runs.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, x, y, w, h);
    }
    super.onVisibilityChanged(x, y, w, h, holder);
  }

  @Override
  public void onVisibilityStateChanged(int previouslyVisibleId, HeaderHolder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, previouslyVisibleId);
    }
    super.onVisibilityStateChanged(previouslyVisibleId, object);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder boundModel, HeaderHolder object, int position) {
    // Detects changes made between being added and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(HeaderHolder holder) {
    // The base unbind runs before the unbound listener is notified.
    super.unbind(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  protected HeaderHolder createNewHolder() {
    // Each view holder gets a fresh HeaderHolder.
    return new HeaderHolder();
  }
}
