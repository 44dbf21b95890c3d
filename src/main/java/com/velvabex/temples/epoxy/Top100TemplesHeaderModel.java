/*
 * An Epoxy model bound to a TempleHeaderHolder that carries a title resource id and a subtitle
 * resource id stored by TempleHeaderModel. The titleRes and subtitleRes builder methods forward to
 * apply methods that call onMutation before writing, so a change to a model already added to a
 * controller is reported. The two ids feed equals, hashCode and toString, together with presence
 * checks on four listener slots. addTo records the model's state, and the pre-bind and post-bind
 * hooks check it has not changed.
 */
package com.velvabex.temples.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.velvabex.temples.epoxy.TempleHeaderModel.TempleHeaderHolder;

/**
 * Generated model. Do not modify!
 */
public class Top100TemplesHeaderModel extends TempleHeaderModel implements GeneratedModel<TempleHeaderHolder>, Top100TemplesHeaderModelBuilder {
  /**
   * Optional listeners, each null-checked before it is called.
   */
  private OnModelBoundListener<Top100TemplesHeaderModel, TempleHeaderHolder> boundListener_Epoxy;
  private OnModelUnboundListener<Top100TemplesHeaderModel, TempleHeaderHolder> unboundListener_Epoxy;
  private OnModelVisibilityStateChangedListener<Top100TemplesHeaderModel, TempleHeaderHolder> visibilityStateChangedListener_Epoxy;
  private OnModelVisibilityChangedListener<Top100TemplesHeaderModel, TempleHeaderHolder> visibilityChangedListener_Epoxy;

  @Override
  public Top100TemplesHeaderModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EpoxyModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public void unbind(TempleHeaderHolder object) {
    // The base unbind runs before the unbound listener, the reverse of the visibility callbacks at
    // the end of the class.
    super.unbind(object);
    if (unboundListener_Epoxy != null) {
      unboundListener_Epoxy.onModelUnbound(this, object);
    }
  }

  @Override
  public Top100TemplesHeaderModel titleRes(int titleRes) {
    // Goes through applyTitleRes, so the mutation check runs on this path too.
    applyTitleRes(titleRes);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof Top100TemplesHeaderModel)) return false;
    // The base class must be equal first; only then are listener presence and the two ids
    // compared.
    if (!super.equals(o)) return false;
    Top100TemplesHeaderModel that = (Top100TemplesHeaderModel) o;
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
    if (getTitleRes() != that.getTitleRes()) {
      return false;
    }
    if (getSubtitleRes() != that.getSubtitleRes()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With super.hashCode() of 1, no listeners, titleRes 2 and subtitleRes 3, the steps give
    // 923521 after the listeners, then 28629153, then 887503746. Larger values wrap around in int
    // arithmetic.
    int result = super.hashCode();
    result = 31 * result + (boundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (unboundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + getTitleRes();
    result = 31 * result + getSubtitleRes();
    return result;
  }

  @Override
  public String toString() {
    // Prints the raw resource ids, not resolved text, and omits the listeners.
    return "Top100TemplesHeaderModel_{titleId=" + getTitleRes()
        + ", subtitleId=" + getSubtitleRes()
        + "}"
        + super.toString();
  }

  @Override
  public Top100TemplesHeaderModel subtitleRes(int subtitleRes) {
    // Goes through applySubtitleRes, so the mutation check runs on this path too.
    applySubtitleRes(subtitleRes);
    return this;
  }

  public Top100TemplesHeaderModel applyId(long id) {
    super.id(id);
    return this;
  }

  public Top100TemplesHeaderModel applySpanSize(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  public Top100TemplesHeaderModel applyTitleRes(int titleRes) {
    // onMutation runs before the write, so changing a model that was already added is reported
    // before the field changes.
    onMutation();
    super.setTitleRes(titleRes);
    return this;
  }

  @Override
  protected TempleHeaderHolder createNewHolder() {
    // Supplies a new TempleHeaderHolder each time Epoxy asks for one.
    return new TempleHeaderHolder();
  }

  public Top100TemplesHeaderModel applySubtitleRes(int subtitleRes) {
    onMutation();
    super.setSubtitleRes(subtitleRes);
    return this;
  }

  @Override
  public Top100TemplesHeaderModel id(CharSequence key) {
    applyText(key);
    return this;
  }

  @Override
  public Top100TemplesHeaderModel setTitle(CharSequence Title) {
    applyText(Title);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Registers with the controller, then records the model's state for the bind-time checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, TempleHeaderHolder object,
      int position) {
    // Compares the current state with what addTo recorded, before binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(TempleHeaderHolder object, int position) {
    // The bound listener runs before the post-bind check, so a change it makes to the model is
    // detected.
    if (boundListener_Epoxy != null) {
      boundListener_Epoxy.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TempleHeaderHolder object) {
    // The listener is notified before the base class handles the new visibility state.
    if (visibilityStateChangedListener_Epoxy != null) {
      visibilityStateChangedListener_Epoxy.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TempleHeaderHolder object) {
    if (visibilityChangedListener_Epoxy != null) {
      visibilityChangedListener_Epoxy.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public Top100TemplesHeaderModel applyText(CharSequence key) {
    // Passes the key to the base id(CharSequence); id(CharSequence) above routes here.
    super.id(key);
    return this;
  }
}
