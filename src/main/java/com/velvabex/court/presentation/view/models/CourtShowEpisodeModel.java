/*
 * Epoxy model for an episode item that implements EpisodeModelBuilder on top of
 * EpisodeContentModel. Each builder setter writes to a slot named differently from itself:
 * setDescription fills the image URL, setContentUrl the subtitle, and setThumbnailUrl the
 * description field. Every setter calls onMutation first. equals and hashCode compare those three
 * strings null-safely, plus which listeners are set. addTo records the hash so handlePreBind and
 * handlePostBind can detect changes made after the model was added.
 */
package com.velvabex.court.presentation.view.models;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class CourtShowEpisodeModel
    extends EpisodeContentModel
    implements com.airbnb.epoxy.GeneratedModel<EpisodeContentModel.EpisodeContentHolder>, EpisodeModelBuilder {
  /**
   * Optional lifecycle callbacks, each invoked only when non-null; equality and hashing look only
   * at whether each one is set.
   */
  private OnModelBoundListener<CourtShowEpisodeModel, EpisodeContentHolder> boundListener;
  private OnModelUnboundListener<CourtShowEpisodeModel, EpisodeContentHolder> unbindListener;
  private OnModelVisibilityStateChangedListener<CourtShowEpisodeModel, EpisodeContentHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<CourtShowEpisodeModel, EpisodeContentHolder> visibilityListener;

  @Override
  public CourtShowEpisodeModel id(CharSequence text) {
    // Narrows the return type so chained calls stay typed as CourtShowEpisodeModel; the id(long)
    // and layout overrides do the same.
    super.id(text);
    return this;
  }

  @Override
  public CourtShowEpisodeModel setDescription(String description) {
    // onMutation comes before the write so Epoxy can flag a change to a model already added to a
    // controller; the text is then stored through the superclass setImageUrl.
    onMutation();
    super.setImageUrl(description);
    return this;
  }

  @Override
  public CourtShowEpisodeModel setContentUrl(String url) {
    onMutation();
    // The URL is kept through setSubtitle, so equals and hashCode see it via getSubtitle().
    super.setSubtitle(url);
    return this;
  }

  /**
   * The URL is stored in the description field.
   */
  @Override
  public CourtShowEpisodeModel setThumbnailUrl(String url) {
    onMutation();
    this.description = url;
    return this;
  }

  @Override
  public void unbind(EpisodeContentHolder object) {
    // The base unbind completes before the unbind listener is told.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CourtShowEpisodeModel)) return false;
    // After the identity and type checks, base-class equality must hold before the three strings
    // are compared.
    if (!super.equals(o)) return false;
    CourtShowEpisodeModel that = (CourtShowEpisodeModel) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unbindListener == null) != (that.unbindListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    // Each string compares null-safely: two nulls match, while null against "a" fails, and so does
    // "a" against null.
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) return false;
    if (getSubtitle() != null ? !getSubtitle().equals(that.getSubtitle()) : that.getSubtitle() != null) return false;
    if (description != null ? !description.equals(that.description) : that.description != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds in listener presence as 1 or 0 and each string's hash, or 0 for null. These are the
    // values the bind checks compare, so a slot left out can change after addTo without being
    // noticed.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (getSubtitle() != null ? getSubtitle().hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The contentUrl label shows getImageUrl(), filled by setDescription; thumbnailUrl shows
    // getSubtitle(), filled by setContentUrl; description shows the field setThumbnailUrl writes.
    return "CourtShowEpisodeViewModel_{"
        + "contentUrl=" + getImageUrl()
        + ", thumbnailUrl=" + getSubtitle()
        + ", description=" + description
        + "}"
        + super.toString();
  }

  @Override
  public CourtShowEpisodeModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CourtShowEpisodeModel layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  protected EpisodeContentHolder createNewHolder() {
    return new EpisodeContentHolder();
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // After super.addTo places the model, this records its hashCode on the first add as the
    // baseline for the later bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, EpisodeContentHolder object, int position) {
    // A hash that differs from the baseline here means a setter ran between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(EpisodeContentHolder object, int position) {
    if (boundListener != null) {
      // The bound listener runs before the check, so a change it makes to the model also fails.
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int position, EpisodeContentHolder object) {
    // The listener hears the visibility state before the base class handles it.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, position);
    }
    super.onVisibilityStateChanged(position, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EpisodeContentHolder object) {
    // The listener gets the visible percentages and pixel sizes before the base class receives the
    // same values.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
