/*
 * Epoxy model that creates a SearchCarousel in code and pushes its attributes onto it: a required
 * list of child models, padding in one of three forms, item sizing, a fixed-size switch and a
 * scroll-state listener. A BitSet records which attributes were set, and bind chooses its view
 * calls from those bits, using defaults when none is set. Binding against a previous model pushes
 * only what differs, and equals and hashCode cover the same fields so that Epoxy can tell models
 * apart. Setters call onMutation() before writing, and addTo refuses a model that has no models
 * list.
 */
package com.velvabex.search.presentation.view.adapter.models;

import android.view.ViewGroup;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import java.util.BitSet;
import java.util.List;

@SuppressWarnings("unchecked")
public class RecentCarouselEpoxyModel extends EpoxyModel<SearchCarousel>
    implements GeneratedModel<SearchCarousel>, RecentCarouselModelBuilder {

  // Which attributes were set: 2-3 item sizing, 4-6 padding, 7 models.
  private final BitSet setFlags = new BitSet(8);

  /**
   * Child models for the carousel; stays null until setModels or assignModels runs, which addTo
   * enforces through flag 7.
   */
  private List<? extends EpoxyModel<?>> models;

  /**
   * Kotlin callback that takes an Integer and is given to setScrollStateChangedListener on every
   * full bind, including when it is null.
   */
  private kotlin.jvm.functions.Function1<? super Integer, kotlin.Unit> scrollStateListener = null;

  private boolean hasFixedSize = false;

  /**
   * Used when flag 2 is set and also as the fallback when neither sizing flag is set, so a model
   * with no sizing binds 0.0F.
   */
  private float numViewsToShowOnScreen = 0.0F;

  /**
   * Reaches the view only when flag 3 is set and flag 2 is not.
   */
  private int initialPrefetchItemCount = 0;

  private int paddingRes = 0;

  /**
   * -1 is the value passed to setPaddingDp when no padding flag is set; assignPadding also resets
   * it to -1.
   */
  private int paddingDp = -1;

  /**
   * Read by bind only while flag 6 is set; it may be null, because assignPadding does not check
   * its argument.
   */
  private Carousel.Padding padding = null;

  private OnModelBoundListener<RecentCarouselEpoxyModel, SearchCarousel> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<RecentCarouselEpoxyModel, SearchCarousel> onUnbindListener_epoxyGeneratedModel;

  /**
   * Called from onVisibilityStateChanged with the new state.
   */
  private OnModelVisibilityStateChangedListener<RecentCarouselEpoxyModel, SearchCarousel>
      onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Called from onVisibilityChanged with the four visibility values.
   */
  private OnModelVisibilityChangedListener<RecentCarouselEpoxyModel, SearchCarousel>
      onVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void bind(SearchCarousel view) {
    super.bind(view);
    // Padding precedence is res (flag 4), then dp (flag 5), then the Padding object (flag 6), and
    // with no flag set, setPaddingDp(-1) runs. Example: after assignPadding(p), flags 4 and 5 are
    // clear and 6 is set, so this calls setPadding(p).
    if (setFlags.get(4)) {
      view.setPaddingRes(paddingRes);
    } else if (setFlags.get(5)) {
      view.setPaddingDp(paddingDp);
    } else if (setFlags.get(6)) {
      view.setPadding(padding);
    } else {
      view.setPaddingDp(paddingDp);
    }
    // hasFixedSize has no flag, so it is pushed on every full bind.
    view.setHasFixedSize(hasFixedSize);
    // Sizing precedence: flag 2 pushes numViewsToShowOnScreen, otherwise flag 3 pushes
    // initialPrefetchItemCount, otherwise numViewsToShowOnScreen is pushed with its default of
    // 0.0F.
    if (setFlags.get(2)) {
      view.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    } else if (setFlags.get(3)) {
      view.setInitialPrefetchItemCount(initialPrefetchItemCount);
    } else {
      view.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    view.setModels(models);
    view.setScrollStateChangedListener(scrollStateListener);
  }

  @Override
  public void bind(SearchCarousel view, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare with, so a full bind runs.
    if (!(previousModel instanceof RecentCarouselEpoxyModel)) {
      bind(view);
      return;
    }
    RecentCarouselEpoxyModel that = (RecentCarouselEpoxyModel) previousModel;
    // super.bind is called directly, because going through bind(view) would push every attribute
    // again.
    super.bind(view);
    // Each padding branch calls the view only when its value changed, so rebinding with identical
    // padding leaves the view alone.
    if (setFlags.get(4)) {
      if (paddingRes != that.paddingRes) {
        view.setPaddingRes(paddingRes);
      }
    } else if (setFlags.get(5)) {
      if (paddingDp != that.paddingDp) {
        view.setPaddingDp(paddingDp);
      }
    } else if (setFlags.get(6)) {
      // If the previous model used a different padding form, the view still holds that form, so
      // setPadding runs without comparing values.
      if (that.setFlags.get(6)) {
        if ((padding != null ? !padding.equals(that.padding) : that.padding != null)) {
          view.setPadding(padding);
        }
      } else {
        view.setPadding(padding);
      }
    } else if (that.setFlags.get(4)
        || (that.setFlags.get(5) || that.setFlags.get(6))) {
      view.setPaddingDp(paddingDp);
    }
    if (hasFixedSize != that.hasFixedSize) {
      view.setHasFixedSize(hasFixedSize);
    }
    // Same pattern as padding: a changed value is pushed, and when this model sets neither sizing
    // flag but the previous one did, the view falls back to numViewsToShowOnScreen.
    if (setFlags.get(2)) {
      if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
        view.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
      }
    } else if (setFlags.get(3)) {
      if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
        view.setInitialPrefetchItemCount(initialPrefetchItemCount);
      }
    } else if (that.setFlags.get(2) || that.setFlags.get(3)) {
      view.setNumViewsToShowOnScreen(numViewsToShowOnScreen);
    }
    // List.equals compares element by element, so a new list holding equal child models does not
    // trigger setModels.
    if ((models != null ? !models.equals(that.models) : that.models != null)) {
      view.setModels(models);
    }
    // The listener is set again only when one side is null and the other is not, which matches
    // equals comparing listeners by presence only.
    if (((scrollStateListener == null)
        != (that.scrollStateListener == null))) {
      view.setScrollStateChangedListener(scrollStateListener);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, SearchCarousel object, int position) {
    // Compares the current hashCode with the one recorded by addWithDebugValidation in addTo, and
    // throws if they differ; any field that feeds hashCode must therefore stay unchanged after the
    // model is added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(SearchCarousel object, int position) {
    // The bind listener runs before the second check, so a listener that changes the model is
    // caught right after it returns.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityChanged(
      float previouslyVisibleDx,
      float previouslyVisibleDy,
      int totalDx,
      int totalDy,
      SearchCarousel view) {
    // The listener hears about the change before the superclass handles it.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel
          .onVisibilityChanged(this, view, previouslyVisibleDx, previouslyVisibleDy, totalDx, totalDy);
    }
    super.onVisibilityChanged(previouslyVisibleDx, previouslyVisibleDy, totalDx, totalDy, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SearchCarousel view) {
    // As above, the listener is called before the superclass.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * The unbind listener runs after super.unbind and before object.clear().
   */
  @Override
  public void unbind(SearchCarousel object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.clear();
  }

  /**
   * The view fills the parent's width and wraps its content in height. Because it is built here,
   * getDefaultLayout() and layout() reject layout resources.
   */
  @Override
  protected SearchCarousel buildView(ViewGroup parent) {
    SearchCarousel view = new SearchCarousel(parent.getContext());
    view.setLayoutParams(
        new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * setModels or assignModels must run before this, or an IllegalStateException is thrown. The
   * check runs after super.addTo and addWithDebugValidation(holder).
   */
  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
    if (!setFlags.get(7)) {
      throw new IllegalStateException("A value is required for setModels");
    }
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, because the view is built in code and has no layout
    // resource.
    return 0;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException(
        "Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public RecentCarouselEpoxyModel layout(int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Returns the total span count unchanged, whatever the position or item count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public RecentCarouselEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public boolean shouldSaveViewState() {
    // Asks Epoxy to save this view's state and restore it when the model is bound again.
    return true;
  }

  @Override
  public String toString() {
    // Listeners and flag bits are left out, and the superclass's text follows the closing brace.
    return "RecentCarouselEpoxyModelModel_{"
        + "hasFixedSize_Boolean="
        + hasFixedSize
        + ", numViewsToShowOnScreen_Float="
        + numViewsToShowOnScreen
        + ", initialPrefetchItemCount_Int="
        + initialPrefetchItemCount
        + ", paddingRes_Int="
        + paddingRes
        + ", paddingDp_Int="
        + paddingDp
        + ", padding_Padding="
        + padding
        + ", models_List="
        + models
        + "}" + super.toString();
  }

  @Override
  public RecentCarouselEpoxyModel id(CharSequence title) {
    // A CharSequence id is routed through assignTitle, so id(text) and setTitle(text) have the
    // same effect: the text becomes the model id.
    assignTitle(title);
    return this;
  }

  /**
   * The title only feeds the Epoxy id; no field stores it and bind never shows it, so two
   * carousels with the same title get the same id.
   */
  public RecentCarouselEpoxyModel assignTitle(CharSequence title) {
    super.id(title);
    return this;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof RecentCarouselEpoxyModel)) {
      return false;
    }
    // super.equals compares the base model state, such as the id, before the attributes below are
    // checked.
    if (!super.equals(o)) {
      return false;
    }
    RecentCarouselEpoxyModel that = (RecentCarouselEpoxyModel) o;
    // Listeners count only by presence, so two models with different non-null bind listeners are
    // equal here.
    if ((onBindListener_epoxyGeneratedModel == null)
        != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null)
        != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null)
        != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null)
        != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (((scrollStateListener == null)
        != (that.scrollStateListener == null))) {
      return false;
    }
    if (hasFixedSize != that.hasFixedSize) {
      return false;
    }
    // Float.compare treats NaN as equal to itself and 0.0F as different from -0.0F, unlike ==.
    if (Float.compare(that.numViewsToShowOnScreen, numViewsToShowOnScreen) != 0) {
      return false;
    }
    if (initialPrefetchItemCount != that.initialPrefetchItemCount) {
      return false;
    }
    if (paddingRes != that.paddingRes) {
      return false;
    }
    if (paddingDp != that.paddingDp) {
      return false;
    }
    if ((padding != null ? !padding.equals(that.padding) : that.padding != null)) {
      return false;
    }
    if ((models != null ? !models.equals(that.models) : that.models != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields in the same order as equals, multiplying by 31 at each step; each
    // listener adds only 1 or 0.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + ((scrollStateListener != null) ? 1 : 0);
    result = 31 * result + (hasFixedSize ? 1 : 0);
    // 0.0F maps to 0, and any other value uses its bit pattern; for example, 2.5F gives
    // 0x40200000. -0.0F also maps to 0, because -0.0F != +0.0F is false.
    result = 31 * result + (numViewsToShowOnScreen != +0.0f ? Float.floatToIntBits(numViewsToShowOnScreen) : 0);
    result = 31 * result + initialPrefetchItemCount;
    result = 31 * result + paddingRes;
    result = 31 * result + paddingDp;
    result = 31 * result + (padding != null ? padding.hashCode() : 0);
    result = 31 * result + (models != null ? models.hashCode() : 0);
    return result;
  }

  @Override
  public RecentCarouselEpoxyModel setTitle(CharSequence title) {
    assignTitle(title);
    return this;
  }

  /**
   * A null list throws and leaves flag 7 unset. An empty list is accepted. onMutation() runs before the
   * field is written.
   */
  @Override
  public RecentCarouselEpoxyModel setModels(List<? extends EpoxyModel<?>> models) {
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    setFlags.set(7);
    onMutation();
    this.models = models;
    return this;
  }

  @Override
  public RecentCarouselEpoxyModel setOnModelBoundListener(
      OnModelBoundListener<RecentCarouselEpoxyModel, SearchCarousel> listener) {
    assignOnBindListener(listener);
    return this;
  }

  public RecentCarouselEpoxyModel assignOnBindListener(
      OnModelBoundListener<RecentCarouselEpoxyModel, SearchCarousel> listener) {
    // onMutation() runs before the listener is stored; a null argument clears the listener.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public RecentCarouselEpoxyModel setPadding(Carousel.Padding padding) {
    assignPadding(padding);
    return this;
  }

  /**
   * Padding forms exclude each other: setting the object form clears flags 4 and 5 and resets
   * paddingRes to 0 and paddingDp to -1, so no stale values from another form stay in equals or
   * hashCode.
   */
  public RecentCarouselEpoxyModel assignPadding(Carousel.Padding padding) {
    setFlags.set(6);
    setFlags.clear(4);
    this.paddingRes = 0;
    setFlags.clear(5);
    this.paddingDp = -1;
    onMutation();
    this.padding = padding;
    return this;
  }

  /**
   * Same behaviour as setModels: null throws, flag 7 is set, onMutation() runs, and then the list
   * is stored.
   */
  public RecentCarouselEpoxyModel assignModels(List<? extends EpoxyModel<?>> models) {
    if (models == null) {
      throw new IllegalArgumentException("models cannot be null");
    }
    setFlags.set(7);
    onMutation();
    this.models = models;
    return this;
  }
}
