/*
 * Epoxy model for one achievement row. Its builder setters store the title, icon URL, progress,
 * maximum, selected flag, transition names and click callback in the AchievementModel superclass,
 * and each returns this for chaining. equals and hashCode compare exactly those values plus
 * whether each optional listener is set; Epoxy's diffing relies on these two methods. addTo
 * registers the model with a controller. After that, handlePreBind and handlePostBind check that
 * the model's state has not changed since it was added, and the setters call onMutation so that
 * changes made after adding are caught.
 */
package com.velvabex.achievements.presentation.view.adapter.model;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class AchievementEpoxyModel extends AchievementModel
    implements AchievementModelBuilder, GeneratedModel<AchievementModel.Holder> {
  /**
   * Each listener is invoked only if it is non-null, and equals and hashCode look only at whether
   * it is set, never at which instance it is.
   */
  private OnModelBoundListener<AchievementEpoxyModel, Holder> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<AchievementEpoxyModel, Holder> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<AchievementEpoxyModel, Holder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<AchievementEpoxyModel, Holder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public AchievementEpoxyModel iconTransitionName(String iconTransitionName) {
    // Every field setter calls onMutation() before changing state. New setters should keep that order.
    onMutation();
    super.setIconTransitionName(iconTransitionName);
    return this;
  }

  @Override
  public AchievementEpoxyModel progressTransitionName(String progressTransitionName) {
    onMutation();
    super.setProgressTransitionName(progressTransitionName);
    return this;
  }

  /**
   * The id and layout setters only delegate and narrow the return type for chaining; they do not
   * call onMutation here.
   */
  @Override
  public AchievementEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public AchievementEpoxyModel layout(int spanSizeOverride) {
    super.layout(spanSizeOverride);
    return this;
  }

  @Override
  public AchievementEpoxyModel icon(String icon) {
    onMutation();
    // The icon builder value becomes the superclass icon URL, which equals, hashCode and toString
    // read back through getIconUrl.
    super.setIconUrl(icon);
    return this;
  }

  @Override
  public AchievementEpoxyModel totalProgress(int totalProgress) {
    onMutation();
    // totalProgress maps to the superclass maximum and currentProgress maps to progress; both are
    // compared as raw ints.
    super.setMaxProgress(totalProgress);
    return this;
  }

  @Override
  public AchievementEpoxyModel achieveIsOpened(boolean achieveIsOpened) {
    onMutation();
    // achieveIsOpened is stored as the superclass selected flag.
    super.setSelected(achieveIsOpened);
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The superclass unbind runs before the listener, so the listener sees the holder after it has
    // already been unbound.
    super.unbind(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AchievementEpoxyModel)) return false;
    // The base model's own state decides first; the fields below are compared only if it matches.
    if (!super.equals(o)) return false;
    AchievementEpoxyModel that = (AchievementEpoxyModel) o;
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
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null)
        != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Strings are compared by content, and null matches only null, so a null title never equals
    // any non-null title.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getIconUrl() != null
        ? !getIconUrl().equals(that.getIconUrl())
        : that.getIconUrl() != null) {
      return false;
    }
    if (getProgress() != that.getProgress()) return false;
    if (getMaxProgress() != that.getMaxProgress()) return false;
    if (isSelected() != that.isSelected()) return false;
    if (getIconTransitionName() != null
        ? !getIconTransitionName().equals(that.getIconTransitionName())
        : that.getIconTransitionName() != null) {
      return false;
    }
    if (getProgressTransitionName() != null
        ? !getProgressTransitionName().equals(that.getProgressTransitionName())
        : that.getProgressTransitionName() != null) {
      return false;
    }
    // The click callback counts only by presence, so replacing one non-null callback with another
    // does not on its own make the model count as changed.
    return (getOnClick() == null) == (that.getOnClick() == null);
  }

  @Override
  public int hashCode() {
    // Folds in the same fields that equals compares, in the same order, so equal models hash
    // equally. Order matters: from a running value r, progress 3 then maximum 10 yields 961r+103,
    // while progress 10 then maximum 3 yields 961r+313.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getIconUrl() != null ? getIconUrl().hashCode() : 0);
    result = 31 * result + getProgress();
    result = 31 * result + getMaxProgress();
    result = 31 * result + (isSelected() ? 1 : 0);
    result = 31 * result + (getIconTransitionName() != null ? getIconTransitionName().hashCode() : 0);
    result = 31 * result + (getProgressTransitionName() != null ? getProgressTransitionName().hashCode() : 0);
    result = 31 * result + (getOnClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public AchievementEpoxyModel title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  public String toString() {
    // The labels use the builder names (icon, currentProgress, totalProgress, achieveIsOpened)
    // rather than the getter names, and the superclass string is appended at the end.
    return "AchievementEpoxyViewModel_{"
        + "title="
        + getTitle()
        + ", icon="
        + getIconUrl()
        + ", currentProgress="
        + getProgress()
        + ", totalProgress="
        + getMaxProgress()
        + ", achieveIsOpened="
        + isSelected()
        + ", iconTransitionName="
        + getIconTransitionName()
        + ", progressTransitionName="
        + getProgressTransitionName()
        + "}"
        + super.toString();
  }

  @Override
  public AchievementEpoxyModel currentProgress(int currentProgress) {
    onMutation();
    super.setProgress(currentProgress);
    return this;
  }

  @Override
  public AchievementEpoxyModel onClick(Function0<Unit> onClick) {
    onMutation();
    super.setOnClick(onClick);
    return this;
  }

  @Override
  public AchievementEpoxyModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public AchievementEpoxyModel description(CharSequence description) {
    super.id(description);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Registration must come before addWithDebugValidation, which records the controller and the
    // state snapshot that the later bind-time checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(Holder holder, int position) {
    // The bound listener runs before validation, so a listener that changes the model during bind
    // is caught by the check that follows.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(float x, float y, int w, int h, Holder holder) {
    // The registered listener is notified first, then the superclass handling runs.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, x, y, w, h);
    }
    super.onVisibilityChanged(x, y, w, h, holder);
  }

  @Override
  public void onVisibilityStateChanged(int previouslyVisibleId, Holder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, previouslyVisibleId);
    }
    super.onVisibilityStateChanged(previouslyVisibleId, object);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder boundModel, Holder object, int position) {
    // Runs before binding and catches changes made after the model was added but before it was
    // bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected Holder createNewHolder() {
    // Gives each view holder its own fresh Holder instance.
    return new Holder();
  }
}
