/*
 * Drives an EpisodesRecycler, a view built in code, from an Epoxy model holding padding, sizing
 * and the list of child models to show. Setters record in changedFlags which attribute they wrote,
 * and addTo refuses a model that never received setModels. A full bind applies every value, while
 * the diff bind compares against the previous model and calls only the view setters whose values
 * changed. Where attributes overlap (padding resource, dp or object; visible count or prefetch
 * count), the flags pick one in a fixed priority order.
 */
package com.velvabex.show.presentation.view.adapter.recycler;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;
import java.util.List;

public class EpisodesRecyclerModel extends EpoxyModel<EpisodesRecycler>
    implements GeneratedModel<EpisodesRecycler> {
  /**
   * Each listener is optional; equals and hashCode only note whether one is set.
   */
  private OnModelBoundListener<EpisodesRecyclerModel, EpisodesRecycler> boundListener;

  private OnModelUnboundListener<EpisodesRecyclerModel, EpisodesRecycler> unboundListener;

  private OnModelVisibilityStateChangedListener<EpisodesRecyclerModel, EpisodesRecycler> visibilityStateListener;

  private OnModelVisibilityChangedListener<EpisodesRecyclerModel, EpisodesRecycler> visibilityListener;

  // Marks which attributes were assigned; bit 6 stands for the required models.
  private final BitSet changedFlags = new BitSet(7);

  private boolean hasFixedSize_Boolean = false;

  private float numViewsToShowOnScreen_Float = 0f;

  private int initialPrefetchItemCount_Int = 0;

  private int paddingRes_Int = 0;

  /**
   * -1 is the value the default padding branch of bind passes when none of bits 3, 4 and 5 is set.
   */
  private int paddingDp_Int = -1;

  private Carousel.Padding padding_Padding = null;

  /**
   * Stays null until setModels runs; addTo then requires bit 6 to be set.
   */
  private List<? extends EpoxyModel<?>> models_List;

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * The view is cleared only after the unbound listener runs, so the listener still sees the bound
   * child models.
   */
  @Override
  public void unbind(EpisodesRecycler object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.clear();
  }

  @Override
  public boolean shouldSaveViewState() {
    return true;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EpisodesRecycler view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpisodesRecycler view) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * Compares every attribute by value, with the float compared through Float.compare, so any
   * change to padding, sizing or the model list makes Epoxy rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EpisodesRecyclerModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EpisodesRecyclerModel that = (EpisodesRecyclerModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
      return false;
    }
    if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
      return false;
    }
    if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
      return false;
    }
    if (paddingRes_Int != that.paddingRes_Int) {
      return false;
    }
    if (paddingDp_Int != that.paddingDp_Int) {
      return false;
    }
    if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
      return false;
    }
    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
    // +0.0f adds 0, while other values add their bit pattern; for example, 2.5f adds 0x40200000,
    // which is 1075838976.
    result = 31 * result + (numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
    result = 31 * result + initialPrefetchItemCount_Int;
    result = 31 * result + paddingRes_Int;
    result = 31 * result + paddingDp_Int;
    result = 31 * result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
    // List.hashCode combines the hashes of the child models, so editing a child changes this
    // model's hash too.
    result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
    return result;
  }

  @Override
  public EpisodesRecyclerModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EpisodesRecyclerModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Layout resources are refused because buildView creates the view in code.
   */
  @Override
  public EpisodesRecyclerModel layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Changing a listener also goes through onMutation, so it is checked like any other attribute.
   */
  public EpisodesRecyclerModel onBind(OnModelBoundListener<EpisodesRecyclerModel, EpisodesRecycler> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  public EpisodesRecyclerModel onUnbind(OnModelUnboundListener<EpisodesRecyclerModel, EpisodesRecycler> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  public EpisodesRecyclerModel setHasFixedSize(boolean hasFixedSize) {
    changedFlags.set(0);
    onMutation();
    this.hasFixedSize_Boolean = hasFixedSize;
    return this;
  }

  /**
   * Clears bits 3 and 4 and resets their values so bind takes the Padding branch; the last padding
   * setter called decides. For example, setPadding leaves paddingDp_Int at -1 and bit 5 set.
   */
  public EpisodesRecyclerModel setPadding(Carousel.Padding padding) {
    changedFlags.set(5);
    changedFlags.clear(3);
    paddingRes_Int = 0;
    changedFlags.clear(4);
    paddingDp_Int = -1;
    onMutation();
    this.padding_Padding = padding;
    return this;
  }

  /**
   * A null list is rejected here rather than reaching the view during bind.
   */
  public EpisodesRecyclerModel setModels(List<? extends EpoxyModel<?>> models) {
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    changedFlags.set(6);
    onMutation();
    this.models_List = models;
    return this;
  }

  /**
   * The required-models check runs only after the model has been registered with the controller.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!changedFlags.get(6)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  protected EpisodesRecycler buildView(ViewGroup parent) {
    // The view fills its parent in both directions.
    EpisodesRecycler view = new EpisodesRecycler(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return view;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Always spans the full row: with 3 grid columns, the span is 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, EpisodesRecycler object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Padding priority is bit 3, then 4, then 5, otherwise paddingDp_Int (-1). Sizing priority is
   * bit 1, then 2, otherwise numViewsToShowOnScreen_Float (0f). setModels is called on every full
   * bind.
   */
  @Override
  public void bind(EpisodesRecycler object) {
    super.bind(object);
    if (changedFlags.get(3)) {
      object.setPaddingRes(paddingRes_Int);
    } else if(changedFlags.get(4)) {
      object.setPaddingDp(paddingDp_Int);
    } else if(changedFlags.get(5)) {
      object.setPadding(padding_Padding);
    } else {
      object.setPaddingDp(paddingDp_Int);
    }
    object.setHasFixedSize(hasFixedSize_Boolean);
    if (changedFlags.get(1)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    } else if(changedFlags.get(2)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
    } else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    object.setModels(models_List);
  }

  /**
   * Diffs against the previous model: if it is not an EpisodesRecyclerModel, a full bind runs;
   * otherwise each view setter is called only when its value differs.
   */
  @Override
  public void bind(EpisodesRecycler object, EpoxyModel previousModel) {
    if (!(previousModel instanceof EpisodesRecyclerModel)) {
      bind(object);
      return;
    }
    EpisodesRecyclerModel that = (EpisodesRecyclerModel) previousModel;
    super.bind(object);
    if (changedFlags.get(3)) {
      if (paddingRes_Int != that.paddingRes_Int) {
        object.setPaddingRes(paddingRes_Int);
      }
    } else if(changedFlags.get(4)) {
      if (paddingDp_Int != that.paddingDp_Int) {
        object.setPaddingDp(paddingDp_Int);
      }
    } else if(changedFlags.get(5)) {
      // If the previous model also used a Padding object, the two are compared; otherwise the
      // view's padding came from another setter and must be replaced.
      if (that.changedFlags.get(5)) {
        if (padding_Padding != null ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
          object.setPadding(padding_Padding);
        }
      } else {
        object.setPadding(padding_Padding);
      }
    } else if (that.changedFlags.get(3) || that.changedFlags.get(4) || that.changedFlags.get(5)) {
      object.setPaddingDp(paddingDp_Int);
    }
    if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
      object.setHasFixedSize(hasFixedSize_Boolean);
    }
    if (changedFlags.get(1)) {
      if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
      }
    } else if(changedFlags.get(2)) {
      if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
      }
    } else if(that.changedFlags.get(1) || that.changedFlags.get(2)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    // List.equals compares the children in order, so an equal new list skips setModels.
    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
      object.setModels(models_List);
    }
  }

  /**
   * The bound listener runs after binding, then the hash check reports any change made during
   * bind.
   */
  @Override
  public void handlePostBind(EpisodesRecycler object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Lists every attribute but leaves out the listeners and changedFlags.
   */
  @Override
  public String toString() {
    return "EpisodesRecyclerModel_{"
        + "hasFixedSize_Boolean=" + hasFixedSize_Boolean
        + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float
        + ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int
        + ", paddingRes_Int=" + paddingRes_Int
        + ", paddingDp_Int=" + paddingDp_Int
        + ", padding_Padding=" + padding_Padding
        + ", models_List=" + models_List
        + "}"
        + super.toString();
  }
}
