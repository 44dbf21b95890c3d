/*
 * An Epoxy model bound to a TempleFilterHeaderHolder. It carries a title resource id, a subtitle
 * resource id and a RadioGroup checked-change callback, all stored by TempleFilterHeaderModel. Its
 * builder-style setters forward to apply methods, which call onMutation before writing so a change
 * to a model already added to a controller is reported. Those three values feed equals, hashCode
 * and toString, together with presence checks on four listener slots. The bind hooks validate
 * state, and the callbacks forward to any listener set.
 */
package com.velvabex.temples.epoxy;

import android.widget.RadioGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.velvabex.temples.epoxy.TempleFilterHeaderModel.TempleFilterHeaderHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Generated model. Do not modify!
 */
public class AllTemplesHeaderModel extends TempleFilterHeaderModel implements GeneratedModel<TempleFilterHeaderHolder>, AllTemplesHeaderModelBuilder {
  /**
   * Optional bind, unbind and visibility listeners. Each is null-checked before it is called.
   */
  private OnModelBoundListener<AllTemplesHeaderModel, TempleFilterHeaderHolder> boundListener_Epoxy;
  private OnModelUnboundListener<AllTemplesHeaderModel, TempleFilterHeaderHolder> unboundListener_Epoxy;
  private OnModelVisibilityStateChangedListener<AllTemplesHeaderModel, TempleFilterHeaderHolder> visibilityStateChangedListener_Epoxy;
  private OnModelVisibilityChangedListener<AllTemplesHeaderModel, TempleFilterHeaderHolder> visibilityChangedListener_Epoxy;

  @Override
  public AllTemplesHeaderModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel layout(int layoutRes) {
    // Returns the base EpoxyModel type, so chaining after layout loses this model's own setters.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AllTemplesHeaderModel setOnCheckedChanged(
      Function2<? super RadioGroup, ? super Integer, Unit> onCheckedChanged) {
    // Delegates to applyOnCheckedChanged, so the mutation check applies the same way whether a
    // caller uses the builder interface or the apply method.
    applyOnCheckedChanged(onCheckedChanged);
    return this;
  }

  @Override
  public AllTemplesHeaderModel titleRes(int titleRes) {
    applyTitleRes(titleRes);
    return this;
  }

  /**
   * The resource ids are compared by value. filterCheckedListener, like the other listeners, is compared
   * only on whether it is null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AllTemplesHeaderModel)) return false;
    // Delegates to the base class first; the field comparisons below only run when the base state
    // already matches.
    if (!super.equals(o)) return false;
    AllTemplesHeaderModel that = (AllTemplesHeaderModel) o;
    if ((boundListener_Epoxy == null) != (that.boundListener_Epoxy == null)) {
      return false;
    }
    if ((unboundListener_Epoxy == null) != (that.unboundListener_Epoxy == null)) {
      return false;
    }
    if ((visibilityStateChangedListener_Epoxy == null) != (that.visibilityStateChangedListener_Epoxy == null)) {
      return false;
    }
    if ((visibilityChangedListener_Epoxy == null) != (that.visibilityChangedListener_Epoxy == null)) {
      return false;
    }
    // Resource ids are compared as plain ints, and only after every listener slot has matched.
    if (getTitleRes() != that.getTitleRes()) {
      return false;
    }
    if (getSubtitleRes() != that.getSubtitleRes()) {
      return false;
    }
    if ((filterCheckedListener == null) != (that.filterCheckedListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With super.hashCode() of 1, no listeners, titleRes 2 and subtitleRes 3, the running value is
    // 887503746 after the subtitle step. The final multiplication by 31 overflows int and wraps to
    // 1742812350, and adding 0 for a null callback leaves it there.
    int result = super.hashCode();
    result = 31 * result + (boundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (unboundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + getTitleRes();
    result = 31 * result + getSubtitleRes();
    result = 31 * result + (filterCheckedListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the raw resource ids, not resolved text. The callback and listeners are left out.
    return "AllTemplesHeaderModel_{titleId=" + getTitleRes()
        + ", subtitleId=" + getSubtitleRes()
        + "}"
        + super.toString();
  }

  public AllTemplesHeaderModel applyId(long id) {
    super.id(id);
    return this;
  }

  public AllTemplesHeaderModel applySpanSize(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public AllTemplesHeaderModel subtitleRes(int subtitleRes) {
    applySubtitleRes(subtitleRes);
    return this;
  }

  @Override
  public AllTemplesHeaderModel id(CharSequence key) {
    applyText(key);
    return this;
  }

  public AllTemplesHeaderModel applyText(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AllTemplesHeaderModel setTitle(CharSequence Title) {
    applyText(Title);
    return this;
  }

  @Override
  protected TempleFilterHeaderHolder createNewHolder() {
    return new TempleFilterHeaderHolder();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Registers with the controller, then records the model's state for the bind-time checks
    // below.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, TempleFilterHeaderHolder object,
      int position) {
    // Compares the current state with what addTo recorded, before any view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(TempleFilterHeaderHolder object, int position) {
    // The bound listener runs before the post-bind check, so a mutation made inside the listener
    // is detected.
    if (boundListener_Epoxy != null) {
      boundListener_Epoxy.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(TempleFilterHeaderHolder object) {
    // The base unbind runs before the listener, whereas the visibility callbacks below call their
    // listener before the base class.
    super.unbind(object);
    if (unboundListener_Epoxy != null) {
      unboundListener_Epoxy.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TempleFilterHeaderHolder object) {
    if (visibilityStateChangedListener_Epoxy != null) {
      visibilityStateChangedListener_Epoxy.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TempleFilterHeaderHolder object) {
    if (visibilityChangedListener_Epoxy != null) {
      visibilityChangedListener_Epoxy.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public AllTemplesHeaderModel applyTitleRes(int titleRes) {
    // onMutation runs before the write, so a change to a model that has already been added is
    // reported before the field changes.
    onMutation();
    super.setTitleRes(titleRes);
    return this;
  }

  public AllTemplesHeaderModel applySubtitleRes(int subtitleRes) {
    onMutation();
    super.setSubtitleRes(subtitleRes);
    return this;
  }

  public AllTemplesHeaderModel applyOnCheckedChanged(
      Function2<? super RadioGroup, ? super Integer, Unit> onCheckedChanged) {
    onMutation();
    // Stores the callback in the base class's filterCheckedListener. equals and hashCode compare
    // it only by presence, so replacing one non-null callback with another leaves the hash
    // unchanged.
    super.setFilterCheckedListener(onCheckedChanged);
    return this;
  }
}
