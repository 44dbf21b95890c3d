package com.velvabex.achievements.presentation.view.adapter.model;

import com.airbnb.epoxy.k0;
import com.airbnb.epoxy.m0;
import com.airbnb.epoxy.n;
import com.airbnb.epoxy.n0;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.v;
import com.airbnb.epoxy.y;

/**
 * Epoxy model for a section header. It declares no display fields of its own, so equals and
 * hashCode depend only on the base class and on which listeners are set.
 */
public class AchievementHeaderEpoxyModel extends AchievementHeaderModel
    implements AchievementHeaderModelBuilder, y<AchievementHeaderModel.HeaderHolder> {
  private k0<AchievementHeaderEpoxyModel, HeaderHolder> onBindListener_epoxyGeneratedModel;

  private m0<AchievementHeaderEpoxyModel, HeaderHolder> onUnbindListener_epoxyGeneratedModel;

  private o0<AchievementHeaderEpoxyModel, HeaderHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private n0<AchievementHeaderEpoxyModel, HeaderHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public AchievementHeaderEpoxyModel E(long id) {
    super.E(id);
    return this;
  }

  @Override
  public AchievementHeaderEpoxyModel M0(int spanSizeOverride) {
    super.M0(spanSizeOverride);
    return this;
  }

  /**
   * Listeners count only as set or unset, so two headers with different bind listeners compare
   * equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AchievementHeaderEpoxyModel)) return false;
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

  /**
   * Kept in step with equals, with each listener adding 1 or 0. Example: if super.hashCode() is 0
   * and only the unbind listener is set, the four steps give 0, 1, 31, 961.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  /**
   * The braces are always empty because this class adds no fields. The base text follows.
   */
  @Override
  public String toString() {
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
  public void a(n controller) {
    super.a(controller);
    b(controller);
  }

  @Override
  public void a(HeaderHolder holder, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.a(this, holder, position);
    }
    a("The model was changed during the bind call.", position);
  }

  /**
   * Visibility listeners run before the super call, while the unbind listener in e() runs after
   * it.
   */
  @Override
  public void a(float x, float y, int w, int h, HeaderHolder holder) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.a(this, holder, x, y, w, h);
    }
    super.a(x, y, w, h, holder);
  }

  @Override
  public void a(int previouslyVisibleId, HeaderHolder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.a(this, object, previouslyVisibleId);
    }
    super.a(previouslyVisibleId, object);
  }

  @Override
  public void a(v boundModel, HeaderHolder object, int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void e(HeaderHolder holder) {
    super.e(holder);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.a(this, holder);
    }
  }

  @Override
  protected HeaderHolder j() {
    return new HeaderHolder();
  }
}
