/*
 * Epoxy model for a divider row. It adds listener hooks, state checks and a title-based id on top
 * of SuggestionsDividerModel, which does the binding itself. Each bind is checked before and
 * after, the listeners are called around the superclass's visibility and unbind callbacks, and
 * equals and hashCode extend the superclass's with listener presence. Each view gets a new
 * SuggestionsDividerHolder, and setTitle only sets the model id.
 */
package com.velvabex.search.presentation.view.adapter.models;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

@SuppressWarnings("unchecked")
public class SearchDividerEpoxyModel extends SuggestionsDividerModel
    implements GeneratedModel<SuggestionsDividerModel.SuggestionsDividerHolder>,
        TitleModelBuilder {

  private OnModelBoundListener<SearchDividerEpoxyModel, SuggestionsDividerModel.SuggestionsDividerHolder>
      onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SearchDividerEpoxyModel, SuggestionsDividerModel.SuggestionsDividerHolder>
      onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SearchDividerEpoxyModel, SuggestionsDividerModel.SuggestionsDividerHolder>
      onVisibilityChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SearchDividerEpoxyModel, SuggestionsDividerModel.SuggestionsDividerHolder>
      onVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      SuggestionsDividerModel.SuggestionsDividerHolder object, int position) {
    // Compares the current hashCode with the one recorded by addWithDebugValidation in addTo, and
    // throws if a setter ran after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(SuggestionsDividerModel.SuggestionsDividerHolder object, int position) {
    // The bind listener runs before validateStateHasNotChangedSinceAdded.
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
      SuggestionsDividerModel.SuggestionsDividerHolder view) {
    // The listener receives the four visibility values before the superclass sees them.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel
          .onVisibilityChanged(this, view, previouslyVisibleDx, previouslyVisibleDy, totalDx, totalDy);
    }
    super.onVisibilityChanged(previouslyVisibleDx, previouslyVisibleDy, totalDx, totalDy, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SuggestionsDividerModel.SuggestionsDividerHolder view) {
    // The state listener is called before the superclass handles the new state.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void unbind(SuggestionsDividerModel.SuggestionsDividerHolder object) {
    super.unbind(object);
    // The unbind listener runs after super.unbind.
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController holder) {
    // No required attribute is checked, so a divider can be added with only an id.
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  public SearchDividerEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SearchDividerEpoxyModel layout(int layoutRes) {
    // The layout resource is passed to the superclass; this override only narrows the return type
    // for chaining.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SearchDividerEpoxyModel)) {
      return false;
    }
    // The base model's state, such as id and layout, must match before listeners are compared.
    if (!super.equals(o)) {
      return false;
    }
    SearchDividerEpoxyModel that = (SearchDividerEpoxyModel) o;

    // Listeners count only by presence, so two dividers with different non-null listeners are
    // equal.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: the superclass hash, then 1 or 0 for each listener, each step multiplied by
    // 31.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Nothing appears between the braces, because the only fields declared here are listeners and
    // they are left out.
    return "SearchDividerEpoxyModel_{}" + super.toString();
  }

  @Override
  protected SuggestionsDividerModel.SuggestionsDividerHolder createNewHolder() {
    // Each call returns a new holder, so no holder is shared between views.
    return new SuggestionsDividerModel.SuggestionsDividerHolder();
  }

  @Override
  public SearchDividerEpoxyModel id(CharSequence title) {
    // The id text goes straight to the superclass; setTitle reaches the same call through
    // assignTitle.
    super.id(title);
    return this;
  }

  @Override
  public SearchDividerEpoxyModel setTitle(CharSequence title) {
    assignTitle(title);
    return this;
  }

  /**
   * The title becomes the model id and nothing else; no field stores it and nothing here displays
   * it, so two dividers with the same title get the same id.
   */
  public SearchDividerEpoxyModel assignTitle(CharSequence title) {
    super.id(title);
    return this;
  }
}
