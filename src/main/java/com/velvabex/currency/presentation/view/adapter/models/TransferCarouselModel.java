/*
 * Describes a horizontally scrolling carousel of nested Epoxy models whose view, a
 * HorizontalCarousel, is built in code rather than from a layout. Setters record which attributes
 * were given in a BitSet. bind reads those bits to choose one padding option and one of
 * numViewsToShowOnScreen or initialPrefetchItemCount. The diffing bind overload pushes only values
 * that differ from the previous model. addTo refuses a model whose models list was never set, and
 * unbind clears the carousel after the listener runs.
 */
package com.velvabex.currency.presentation.view.adapter.models;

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

/**
 * Model for {@link HorizontalCarousel}.
 *
 */
public class TransferCarouselModel extends EpoxyModel<HorizontalCarousel> implements GeneratedModel<HorizontalCarousel>, TransferCarouselModelBuilder {

  /**
   * Optional lifecycle listeners, each called only when non-null; onModelBound stores the first
   * one.
   */
  private OnModelBoundListener<TransferCarouselModel, HorizontalCarousel> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TransferCarouselModel, HorizontalCarousel> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TransferCarouselModel, HorizontalCarousel> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TransferCarouselModel, HorizontalCarousel> onVisibilityChangedListener_epoxyGeneratedModel;

  // Tracks which attributes have been set explicitly.
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(7);
  /**
   * Holds the nested models shown in the carousel. The setter rejects null, and addTo throws when
   * the list was never set.
   */
  private List<? extends EpoxyModel<?>> models;
  private boolean hasFixedSize_Boolean = false;
  /**
   * bind passes this 0f default to setNumViewsToShowOnScreen when neither bit 1 nor bit 2 is set.
   */
  private float numViewsToShowOnScreen_Float = 0f;
  private int initialPrefetchItemCount_Int = 0;
  private int paddingRes_Int = 0;
  /**
   * bind passes this -1 to setPaddingDp when none of bits 3, 4 and 5 is set. The diffing bind
   * re-applies it when the previous model had padding and this one has none.
   */
  private int paddingDp_Int = -1;
  private Carousel.Padding padding_Padding = null;

  public TransferCarouselModel() {
  }

  @Override
  public TransferCarouselModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The null check comes before the bit and onMutation, so a rejected call leaves the model
   * unchanged.
   */
  @Override
  public TransferCarouselModel models(List<? extends EpoxyModel<?>> models) {
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    // Bit 6 is the one addTo checks before accepting the model.
    assignedAttributes_epoxyGeneratedModel.set(6);
    onMutation();
    this.models = models;
    return this;
  }

  /**
   * The three padding options exclude each other: setting bit 4 clears bits 3 and 5 and resets
   * their values. bind then applies this dp value, and an earlier paddingRes or Padding no longer
   * affects equals.
   */
  @Override
  public TransferCarouselModel paddingDp(int paddingDp) {
    assignedAttributes_epoxyGeneratedModel.set(4);
    assignedAttributes_epoxyGeneratedModel.clear(3);
    paddingRes_Int = 0;
    assignedAttributes_epoxyGeneratedModel.clear(5);
    padding_Padding = null;
    onMutation();
    this.paddingDp_Int = paddingDp;
    return this;
  }

  @Override
  public void unbind(HorizontalCarousel object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // object.clear() runs after the unbind listener.
    object.clear();
  }

  @Override
  protected int getDefaultLayout() {
    // The view is built in code by buildView(ViewGroup), so asking for a layout id throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void addTo(EpoxyController lastModelToBeBound) {
    super.addTo(lastModelToBeBound);
    addWithDebugValidation(lastModelToBeBound);
    // The models check comes after super.addTo and addWithDebugValidation have run, and it throws IllegalStateException
    // when models was never set.
    if (!assignedAttributes_epoxyGeneratedModel.get(6)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  /**
   * Each call creates a new carousel that fills its parent's width and wraps its content's height.
   */
  @Override
  protected HorizontalCarousel buildView(ViewGroup parent) {
    HorizontalCarousel carousel = new HorizontalCarousel(parent.getContext());
    carousel.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return carousel;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder diffHelper, HorizontalCarousel dataBinding, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * A full bind takes padding from the first set bit among 3 (resource), 4 (dp) and 5 (Padding
   * object), falling back to paddingDp_Int. hasFixedSize is always applied, bit 1 then wins over
   * bit 2, and the models go last.
   */
  @Override
  public void bind(HorizontalCarousel object) {
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setPaddingRes(paddingRes_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setPaddingDp(paddingDp_Int);
    } else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setPadding(padding_Padding);
    } else {
      object.setPaddingDp(paddingDp_Int);
    }
    object.setHasFixedSize(hasFixedSize_Boolean);
    // If both bits 1 and 2 are set, only setNumViewsToShowOnScreen runs and the prefetch count is
    // not applied.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
    } else {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    object.setModels(models);
  }

  /**
   * Diffing bind: a previous model of another type gets a full bind. Otherwise each attribute is
   * written to the view only when it differs from the previous model.
   */
  @Override
  public void bind(HorizontalCarousel object, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof TransferCarouselModel)) {
      bind(object);
      return;
    }
    TransferCarouselModel that = (TransferCarouselModel) previousModel;
    super.bind(object);
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (paddingRes_Int != that.paddingRes_Int) {
        object.setPaddingRes(paddingRes_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (paddingDp_Int != that.paddingDp_Int) {
        object.setPaddingDp(paddingDp_Int);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      // When this model uses a Padding object, the value is compared only if the previous model
      // also used one. Otherwise the view holds some other padding, so the Padding object is
      // applied unconditionally.
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if ((padding_Padding != null) ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
          object.setPadding(padding_Padding);
        }
      } else {
        object.setPadding(padding_Padding);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setPaddingDp(paddingDp_Int);
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setPaddingDp(paddingDp_Int);
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setPaddingDp(paddingDp_Int);
    }
    // hasFixedSize has no assigned bit, so it is compared directly.
    if (this.hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
      object.setHasFixedSize(hasFixedSize_Boolean);
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (Float.compare(that.numViewsToShowOnScreen_Float, numViewsToShowOnScreen_Float) != 0) {
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
      }
    } else if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (initialPrefetchItemCount_Int != that.initialPrefetchItemCount_Int) {
        object.setInitialPrefetchItemCount(initialPrefetchItemCount_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
    }
    // List.equals compares element by element, so a new list holding equal models skips setModels.
    if ((models != null) ? !models.equals(that.models) : that.models != null) {
      object.setModels(models);
    }
  }

  /**
   * The bind listener runs before the check for changes made during the bind call.
   */
  @Override
  public void handlePostBind(HorizontalCarousel object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The listener sees the new visibility state before the base model does.
   */
  @Override
  public void onVisibilityStateChanged(int position, HorizontalCarousel object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, position);
    }
    super.onVisibilityStateChanged(position, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int offsetPercentX, int offsetPercentY, HorizontalCarousel holder) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, offsetPercentX, offsetPercentY);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, offsetPercentX, offsetPercentY, holder);
  }

  @Override
  public TransferCarouselModel id(CharSequence sequence) {
    super.id(sequence);
    return this;
  }

  @Override
  public TransferCarouselModel text(CharSequence text) {
    super.id(text);
    return this;
  }

  /**
   * Returning true asks Epoxy to save this carousel's view state when it is recycled and restore
   * it on rebind.
   */
  @Override
  public boolean shouldSaveViewState() {
    return true;
  }

  /**
   * Epoxy passes the total span count first, so returning it makes the carousel fill a whole row;
   * with 4 spans it returns 4.
   */
  @Override
  public int getSpanSize(int width, int margin, int parentHeight) {
    return width;
  }

  @Override
  public TransferCarouselModel layout(int layoutRes) {
    // layout always throws, because the view is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TransferCarouselModel onModelBound(OnModelBoundListener<TransferCarouselModel, HorizontalCarousel> onModelBound) {
    // Like the data setters, this calls onMutation() before storing; in equals the listener counts only as
    // null or non-null.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBound;
    return this;
  }

  /**
   * Compares every attribute value but not the BitSet. Because paddingDp resets paddingRes_Int and
   * padding_Padding, their earlier values do not block equality.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TransferCarouselModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TransferCarouselModel that = (TransferCarouselModel) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (hasFixedSize_Boolean != that.hasFixedSize_Boolean) {
      return false;
    }
    // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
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
    if ((padding_Padding != null) ? !padding_Padding.equals(that.padding_Padding) : that.padding_Padding != null) {
      return false;
    }
    if ((models != null) ? !models.equals(that.models) : that.models != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (hasFixedSize_Boolean ? 1 : 0);
    // +0.0f hashes to 0 and any other value to its bit pattern, so 1.5f gives 1069547520. Because
    // -0.0f == +0.0f is true, -0.0f also contributes 0.
    result = 31 * result + (numViewsToShowOnScreen_Float != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen_Float) : 0);
    result = 31 * result + initialPrefetchItemCount_Int;
    result = 31 * result + paddingRes_Int;
    result = 31 * result + paddingDp_Int;
    result = 31 * result + (padding_Padding != null ? padding_Padding.hashCode() : 0);
    result = 31 * result + (models != null ? models.hashCode() : 0);
    return result;
  }

  /**
   * Prints every attribute under its field name, plus the models list, then the base model's
   * string; listeners are left out.
   */
  @Override
  public String toString() {
    return "TransferCarouselModelModel_{"
        + "hasFixedSize_Boolean=" + hasFixedSize_Boolean
        + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float
        + ", initialPrefetchItemCount_Int=" + initialPrefetchItemCount_Int
        + ", paddingRes_Int=" + paddingRes_Int
        + ", paddingDp_Int=" + paddingDp_Int
        + ", padding_Padding=" + padding_Padding
        + ", models_List=" + models
        + "}"
        + super.toString();
  }

  /**
   * Returns the fixed value 0 rather than a layout id, since this model has no layout resource.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
