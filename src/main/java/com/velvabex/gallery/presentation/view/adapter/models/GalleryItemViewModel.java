/*
 * Epoxy model for one gallery grid cell, built on GridItemModel. Chainable setters write the
 * content path, the video flag, the duration, the cell width and height, and the click callback,
 * each calling onMutation() before the base setter. Epoxy calls addTo, which records the model's
 * state. handlePreBind and handlePostBind check that this state has not changed, and unbind and
 * visibility events reach optional listeners. Equality compares the data fields by value and the
 * click callback only by whether it is set.
 */
package com.velvabex.gallery.presentation.view.adapter.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class GalleryItemViewModel extends GridItemModel implements GeneratedModel<GridItemModel.Holder>, GalleryItemViewModelBuilder {
  /**
   * Optional lifecycle listeners. Each hook calls its listener only when it is non-null.
   */
  private OnModelBoundListener<GalleryItemViewModel, GridItemModel.Holder> onBind_epoxyGeneratedModel;

  private OnModelUnboundListener<GalleryItemViewModel, GridItemModel.Holder> onUnbind_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<GalleryItemViewModel, GridItemModel.Holder> onVisibilityChanged_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<GalleryItemViewModel, GridItemModel.Holder> onVisibilityStateChanged_epoxyGeneratedModel;

  @Override
  public EpoxyModel id(long p0) {
    withId(p0);
    return this;
  }

  @Override
  public EpoxyModel layout(int p0) {
    // Routes through withSpanSize, which stores the value with the base layout(int).
    withSpanSize(p0);
    return this;
  }

  public GalleryItemViewModel withVideoDuration(long videoDuration) {
    onMutation();
    // Stored through the base setDuration. equals compares it exactly, and hashCode folds both of
    // its 32-bit halves.
    super.setDuration(videoDuration);
    return this;
  }

  @Override
  public GalleryItemViewModelBuilder videoDuration(long videoDuration) {
    return withVideoDuration(videoDuration);
  }

  public GalleryItemViewModel withId(long id) {
    // Uses super.id(long), because the id(long) override routes back here and this.id would
    // recurse.
    super.id(id);
    return this;
  }

  public GalleryItemViewModel withContentPath(String contentPath) {
    onMutation();
    // The content path is stored as the base's image URL, which is what equals and hashCode read.
    super.setImageUrl(contentPath);
    return this;
  }

  @Override
  public GalleryItemViewModelBuilder contentPath(String contentPath) {
    return withContentPath(contentPath);
  }

  public GalleryItemViewModel withItemIsVideo(boolean itemIsVideo) {
    onMutation();
    // The flag is stored through the base setSelected. equals and hashCode read it back as
    // getSelected, and toString prints it under the label itemIsVideo.
    super.setSelected(itemIsVideo);
    return this;
  }

  @Override
  public GalleryItemViewModelBuilder itemIsVideo(boolean itemIsVideo) {
    return withItemIsVideo(itemIsVideo);
  }

  @Override
  public void unbind(GridItemModel.Holder holder) {
    super.unbind(holder);
    if (onUnbind_epoxyGeneratedModel != null) {
      onUnbind_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GalleryItemViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GalleryItemViewModel that = (GalleryItemViewModel) o;
    if ((onBind_epoxyGeneratedModel == null) != (that.onBind_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbind_epoxyGeneratedModel == null) != (that.onUnbind_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChanged_epoxyGeneratedModel == null) != (that.onVisibilityChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChanged_epoxyGeneratedModel == null) != (that.onVisibilityStateChanged_epoxyGeneratedModel == null)) {
      return false;
    }
    // If this URL is null, the two are equal only when the other URL is also null; otherwise
    // String.equals decides.
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    if (getDuration() != that.getDuration()) {
      return false;
    }
    if ((getOnItemClick() == null) != (that.getOnItemClick() == null)) {
      return false;
    }
    return true;
  }

  public GalleryItemViewModel withGridCellWidth(int gridCellWidth) {
    onMutation();
    // Stored through the base setWidth and read back by getWidth in toString.
    super.setWidth(gridCellWidth);
    return this;
  }

  @Override
  public GalleryItemViewModelBuilder gridCellWidth(int gridCellWidth) {
    return withGridCellWidth(gridCellWidth);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBind_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbind_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (getSelected() ? 1 : 0);
    // Folds the long into an int by XOR-ing its high and low halves. Example: a duration of (1L <<
    // 32) | 7 gives 7 ^ 1 = 6, while 5000 has a zero upper half and gives 5000.
    result = 31 * result + (int) (getDuration() ^ (getDuration() >>> 32));
    result = 31 * result + (getOnItemClick() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GalleryItemViewModel_{"
         + "contentPath=" + getImageUrl()
         + ", itemIsVideo=" + getSelected()
         + ", videoDuration=" + getDuration()
         + ", gridCellWidth=" + getWidth()
         + ", gridCellHeight=" + getHeight()
         + "}"
         + super.toString();
  }

  public GalleryItemViewModel withGridCellHeight(int gridCellHeight) {
    onMutation();
    // Stored through the base setHeight and read back by getHeight in toString.
    super.setHeight(gridCellHeight);
    return this;
  }

  @Override
  public GalleryItemViewModelBuilder gridCellHeight(int gridCellHeight) {
    return withGridCellHeight(gridCellHeight);
  }

  public GalleryItemViewModel withSpanSize(int spanSize) {
    // Calls super.layout, because the layout(int) override comes back here.
    super.layout(spanSize);
    return this;
  }

  @Override
  protected GridItemModel.Holder createNewHolder() {
    return new GridItemModel.Holder();
  }

  public GalleryItemViewModel withDescription(CharSequence description) {
    // Uses the base id(CharSequence). Both id(CharSequence) and description() route here, so
    // calling either would recurse.
    super.id(description);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence description) {
    withDescription(description);
    return this;
  }

  @Override
  public GalleryItemViewModelBuilder description(CharSequence description) {
    return withDescription(description);
  }

  public GalleryItemViewModel withOnClick(Function0<Unit> itemClickListener) {
    onMutation();
    // Stored as the base's onItemClick. Since equals checks only whether it is null, replacing one
    // non-null lambda with another leaves the model equal.
    super.setOnItemClick(itemClickListener);
    return this;
  }

  @Override
  public GalleryItemViewModelBuilder onClick(Function0<Unit> itemClickListener) {
    return withOnClick(itemClickListener);
  }

  @Override
  public void addTo(EpoxyController eachModel) {
    // The model is added to the controller, then addWithDebugValidation records its state for the
    // bind-time checks.
    super.addTo(eachModel);
    addWithDebugValidation(eachModel);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder view, GridItemModel.Holder holder, int position) {
    // Fails with this message if the model changed between being added and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(GridItemModel.Holder holder, int position) {
    // The bind listener runs before the post-bind check, so a change it makes to the model is
    // caught by that check.
    if (onBind_epoxyGeneratedModel != null) {
      onBind_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int position, GridItemModel.Holder object) {
    // The listener gets the event before the base model's handling.
    if (onVisibilityStateChanged_epoxyGeneratedModel != null) {
      onVisibilityStateChanged_epoxyGeneratedModel.onVisibilityStateChanged(this, object, position);
    }
    super.onVisibilityStateChanged(position, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible,
      int totalWidthVisible, GridItemModel.Holder holder) {
    // The listener receives the visibility figures before the base model does.
    if (onVisibilityChanged_epoxyGeneratedModel != null) {
      onVisibilityChanged_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
  }
}
