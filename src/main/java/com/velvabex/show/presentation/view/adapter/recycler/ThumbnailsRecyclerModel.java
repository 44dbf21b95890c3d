/*
 * Drives a ThumbnailsRecycler, built in code at full width and wrapped height, from an Epoxy model
 * that carries padding, sizing and the child models to show. Its setters mark changedFlags, and
 * addTo throws if setModels was never called. bind applies all values to a new view. bind with a
 * previous model applies only the values that differ, and uses the flags to choose between
 * overlapping padding and sizing attributes.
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

public class ThumbnailsRecyclerModel extends EpoxyModel<ThumbnailsRecycler>
    implements GeneratedModel<ThumbnailsRecycler> {
  /**
   * These listeners have no setters in this class; every hook skips one that is null.
   */
  private OnModelBoundListener<ThumbnailsRecyclerModel, ThumbnailsRecycler> boundListener;

  private OnModelUnboundListener<ThumbnailsRecyclerModel, ThumbnailsRecycler> unboundListener;

  private OnModelVisibilityStateChangedListener<ThumbnailsRecyclerModel, ThumbnailsRecycler> visibilityStateListener;

  private OnModelVisibilityChangedListener<ThumbnailsRecyclerModel, ThumbnailsRecycler> visibilityListener;

  // Marks which attributes were assigned; bit 6 stands for the required models.
  private final BitSet changedFlags = new BitSet(7);

  private boolean hasFixedSize_Boolean = false;

  /**
   * 0f is what bind passes to setNumViewsToShowOnScreen when neither bit 1 nor bit 2 is set.
   */
  private float numViewsToShowOnScreen_Float = 0f;

  private int initialPrefetchItemCount_Int = 0;

  private int paddingRes_Int = 0;

  /**
   * Default dp padding of -1, applied by bind when no padding flag is set.
   */
  private int paddingDp_Int = -1;

  private Carousel.Padding padding_Padding = null;

  /**
   * Null until setModels, which addTo makes mandatory through bit 6.
   */
  private List<? extends EpoxyModel<?>> models_List;

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * The unbound listener is called before clear, so it observes the view still holding its models.
   */
  @Override
  public void unbind(ThumbnailsRecycler object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.clear();
  }

  /**
   * Epoxy saves this view's state when it is recycled and restores it when it is bound again.
   */
  @Override
  public boolean shouldSaveViewState() {
    return true;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ThumbnailsRecycler view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ThumbnailsRecycler view) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * Listeners count only as set or unset; every other attribute is compared by value, the list
   * through List.equals.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ThumbnailsRecyclerModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ThumbnailsRecyclerModel that = (ThumbnailsRecyclerModel) o;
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
    // Maps +0.0f to 0 and otherwise uses the raw bits; -0.0f gives a nonzero value, matching
    // Float.compare in equals, which treats the two zeros as different.
    result = 31 * result + (numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
    result = 31 * result + initialPrefetchItemCount_Int;
    result = 31 * result + paddingRes_Int;
    result = 31 * result + paddingDp_Int;
    result = 31 * result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
    result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
    return result;
  }

  @Override
  public ThumbnailsRecyclerModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ThumbnailsRecyclerModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Any call throws, since the view comes from buildView rather than a layout file.
   */
  @Override
  public ThumbnailsRecyclerModel layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Sets bit 0; onMutation runs before the value is written.
   */
  public ThumbnailsRecyclerModel setHasFixedSize(boolean hasFixedSize) {
    changedFlags.set(0);
    onMutation();
    this.hasFixedSize_Boolean = hasFixedSize;
    return this;
  }

  /**
   * Setting a Padding object discards any resource or dp padding by clearing bits 3 and 4 and
   * restoring 0 and -1, so bit 5 alone decides the bind branch.
   */
  public ThumbnailsRecyclerModel setPadding(Carousel.Padding padding) {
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
   * Rejects null up front; bit 6 then satisfies the check in addTo.
   */
  public ThumbnailsRecyclerModel setModels(List<? extends EpoxyModel<?>> models) {
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    changedFlags.set(6);
    onMutation();
    this.models_List = models;
    return this;
  }

  /**
   * Registration happens first, and a model without models then fails with IllegalStateException.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!changedFlags.get(6)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  /**
   * Unlike the episodes model, height wraps the content while width fills the parent.
   */
  @Override
  protected ThumbnailsRecycler buildView(ViewGroup parent) {
    ThumbnailsRecycler view = new ThumbnailsRecycler(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Takes every span of the row, e.g. 4 out of 4.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ThumbnailsRecycler object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * First flag wins for padding (3, 4, 5, else -1 dp) and for sizing (1, 2, else 0f visible
   * views); hasFixedSize and the models are applied on every full bind.
   */
  @Override
  public void bind(ThumbnailsRecycler object) {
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
   * Falls back to a full bind when the previous model is of another type; otherwise touches only
   * the attributes that changed.
   */
  @Override
  public void bind(ThumbnailsRecycler object, EpoxyModel previousModel) {
    if (!(previousModel instanceof ThumbnailsRecyclerModel)) {
      bind(object);
      return;
    }
    ThumbnailsRecyclerModel that = (ThumbnailsRecyclerModel) previousModel;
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
      // Both models used a Padding object, so padding is set again only if the two objects are not
      // equal.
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
    // An equal list means the same children in the same order, so setModels is skipped.
    if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
      object.setModels(models_List);
    }
  }

  /**
   * Notifies the bound listener after binding, then verifies the hash is still the one recorded at
   * addTo.
   */
  @Override
  public void handlePostBind(ThumbnailsRecycler object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Prints attribute values only; listeners and flags are omitted.
   */
  @Override
  public String toString() {
    return "ThumbnailsRecyclerModel_{"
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
