/*
 * Epoxy model for the folder filter, built on FolderFilterModel. It adds chainable setters for the
 * folder list, the current folder name, the selection listener and the id text, along with
 * equality and lifecycle hooks. Every data setter calls onMutation() before writing the base
 * field. Epoxy then calls addTo, which records the model's state, and handlePreBind and
 * handlePostBind check that this state is unchanged. Unbind and visibility events are passed to
 * optional listeners. The list and name count toward equality by value, the listeners only by
 * presence.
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

import com.velvabex.gallery.data.entity.GalleryFolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FolderFilterViewModel extends FolderFilterModel implements GeneratedModel<FolderFilterModel.Holder>, FolderFilterViewModelBuilder {
  /**
   * Optional lifecycle listeners. Each is called only when non-null.
   */
  private OnModelBoundListener<FolderFilterViewModel, FolderFilterModel.Holder> onBind_epoxyGeneratedModel;

  private OnModelUnboundListener<FolderFilterViewModel, FolderFilterModel.Holder> onUnbind_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FolderFilterViewModel, FolderFilterModel.Holder> onVisibilityChanged_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FolderFilterViewModel, FolderFilterModel.Holder> onVisibilityStateChanged_epoxyGeneratedModel;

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

  public FolderFilterViewModel withFolders(List<GalleryFolder> folders) {
    // As with every with-setter here, onMutation() is called before the base field changes.
    onMutation();
    super.setFolders(folders);
    return this;
  }

  @Override
  public FolderFilterViewModelBuilder folders(List<GalleryFolder> folders) {
    // Returns the concrete model, typed as the builder, so chained calls keep working through the
    // interface.
    return withFolders(folders);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FolderFilterViewModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FolderFilterViewModel that = (FolderFilterViewModel) o;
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
    // Null-safe check. If this side is null, the two are equal only when the other side is also
    // null; otherwise List.equals compares the elements in order.
    if (getFolders() != null ? !getFolders().equals(that.getFolders()) : that.getFolders() != null) {
      return false;
    }
    if (getCurrentFolder() != null ? !getCurrentFolder().equals(that.getCurrentFolder()) : that.getCurrentFolder() != null) {
      return false;
    }
    if ((getFolderListener() == null) != (that.getFolderListener() == null)) {
      return false;
    }
    if ((getFolderSelectedListener() == null) != (that.getFolderSelectedListener() == null)) {
      return false;
    }
    return true;
  }

  public FolderFilterViewModel withOnFolderNameChange(Function1<? super String, Unit> listener) {
    onMutation();
    // The listener passed as onFolderNameChange is stored as the base's folderSelectedListener,
    // and equals and hashCode read it back under that name.
    super.setFolderSelectedListener(listener);
    return this;
  }

  @Override
  public FolderFilterViewModelBuilder onFolderNameChange(Function1<? super String, Unit> listener) {
    return withOnFolderNameChange(listener);
  }

  @Override
  public int hashCode() {
    // Each field is combined with the factor 31. Null values and unset listeners add 0, and a set
    // listener adds 1. Equal folder lists give equal hashes by the List.hashCode contract.
    // Example: a current folder of "abc" adds its String hash 96354 at its step.
    int result = super.hashCode();
    result = 31 * result + (onBind_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbind_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChanged_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getFolders() != null ? getFolders().hashCode() : 0);
    result = 31 * result + (getCurrentFolder() != null ? getCurrentFolder().hashCode() : 0);
    result = 31 * result + (getFolderListener() != null ? 1 : 0);
    result = 31 * result + (getFolderSelectedListener() != null ? 1 : 0);
    return result;
  }

  public FolderFilterViewModel withFolderName(String folderName) {
    onMutation();
    // The name is stored as the base's current folder, which is what equals, hashCode and toString
    // read.
    super.setCurrentFolder(folderName);
    return this;
  }

  @Override
  public FolderFilterViewModelBuilder folderName(String folderName) {
    return withFolderName(folderName);
  }

  @Override
  public String toString() {
    // Prints the folder list and name before the base text. The listeners are left out.
    return "FolderFilterViewModel_{"
         + "folders=" + getFolders()
         + ", folderName=" + getCurrentFolder()
         + "}"
         + super.toString();
  }

  public FolderFilterViewModel withId(long id) {
    // Goes to super.id(long) because the id(long) override calls back into withId, so this.id
    // would recurse.
    super.id(id);
    return this;
  }

  public FolderFilterViewModel withSpanSize(int spanSize) {
    // Calls super.layout for the same reason: the layout(int) override comes back here.
    super.layout(spanSize);
    return this;
  }

  @Override
  public void unbind(FolderFilterModel.Holder holder) {
    super.unbind(holder);
    if (onUnbind_epoxyGeneratedModel != null) {
      onUnbind_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  protected FolderFilterModel.Holder createNewHolder() {
    return new FolderFilterModel.Holder();
  }

  public FolderFilterViewModel withDescription(CharSequence description) {
    // Uses the base id(CharSequence). Both id(CharSequence) and description() route here, so
    // calling either would loop.
    super.id(description);
    return this;
  }

  @Override
  public EpoxyModel id(CharSequence description) {
    withDescription(description);
    return this;
  }

  @Override
  public FolderFilterViewModelBuilder description(CharSequence description) {
    return withDescription(description);
  }

  @Override
  public void addTo(EpoxyController eachModel) {
    // The model is added first, then addWithDebugValidation records its state for the bind-time
    // checks.
    super.addTo(eachModel);
    addWithDebugValidation(eachModel);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder view, FolderFilterModel.Holder holder, int position) {
    // Fails with this message if the model changed after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(FolderFilterModel.Holder holder, int position) {
    // The listener runs before the post-bind check, so any change the listener makes is caught by
    // that check.
    if (onBind_epoxyGeneratedModel != null) {
      onBind_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int position, FolderFilterModel.Holder object) {
    // The listener is notified before the base model's handling.
    if (onVisibilityStateChanged_epoxyGeneratedModel != null) {
      onVisibilityStateChanged_epoxyGeneratedModel.onVisibilityStateChanged(this, object, position);
    }
    super.onVisibilityStateChanged(position, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible,
      int totalWidthVisible, FolderFilterModel.Holder holder) {
    // The listener receives the visibility figures before the base model does.
    if (onVisibilityChanged_epoxyGeneratedModel != null) {
      onVisibilityChanged_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, holder);
  }
}
