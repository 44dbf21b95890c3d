/*
 * Epoxy model for a category list item that implements CategoryModelBuilder on top of
 * CourtCategoryModel. Several builder setters hand their value to a superclass setter with a
 * different name, so which state a call changes is set by its body, not by the method name. Each
 * setter calls onMutation before writing. equals and hashCode cover the title, description,
 * visibility, background, colour, size, font and icon values plus the presence of each listener.
 * addTo records that hash, and handlePreBind and handlePostBind compare against it to catch
 * changes made after adding.
 */
package com.velvabex.court.presentation.view.models;

import android.view.View;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class CourtCategoryModel2
    extends CourtCategoryModel
    implements com.airbnb.epoxy.GeneratedModel<CourtCategoryModel.CategoryHolder>, CategoryModelBuilder {
  /**
   * Optional lifecycle callbacks, each invoked only when non-null; equality and hashing see only
   * whether each one is set.
   */
  private OnModelBoundListener<CourtCategoryModel2, CategoryHolder> boundListener;
  private OnModelUnboundListener<CourtCategoryModel2, CategoryHolder> unbindListener;
  private OnModelVisibilityStateChangedListener<CourtCategoryModel2, CategoryHolder> visibilityStateListener;
  private OnModelVisibilityChangedListener<CourtCategoryModel2, CategoryHolder> visibilityListener;

  @Override
  public CourtCategoryModel2 id(CharSequence title) {
    // Returns this class rather than the base type so builder calls keep chaining; the other id
    // and layout overrides do the same.
    super.id(title);
    return this;
  }

  @Override
  public CourtCategoryModel2 setTitleFont(int defFontRes) {
    // onMutation precedes every write so Epoxy can flag a setter called after the model joined a
    // controller.
    onMutation();
    // The int is handed to the superclass setIconRes; the titleFont field that equals also
    // compares is not written here.
    super.setIconRes(defFontRes);
    return this;
  }

  @Override
  public CourtCategoryModel2 setTitleRes(int titleRes) {
    onMutation();
    // The value reaches the superclass through setIconVisibility, and toString prints
    // getIconVisibility() under setVisibilityShowCourtIcon.
    super.setIconVisibility(titleRes);
    return this;
  }

  /**
   * Stored in the description field.
   */
  @Override
  public CourtCategoryModel2 setDescription(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  @Override
  public CourtCategoryModel2 setIconRes(String iconUrl) {
    onMutation();
    // The String becomes the superclass title via setTitle; equals compares getTitle()
    // null-safely, and toString prints it as titleText.
    super.setTitle(iconUrl);
    return this;
  }

  /**
   * Stored in the clickListener field. equals only checks whether it is null, so
   * swapping one listener for another leaves models equal.
   */
  @Override
  public CourtCategoryModel2 setClickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public CourtCategoryModel2 setTitleColor(int defColorRes) {
    onMutation();
    // The value goes to setDescriptionVisibility; the titleColor field that equals compares is not
    // written here.
    super.setDescriptionVisibility(defColorRes);
    return this;
  }

  @Override
  public CourtCategoryModel2 setBackgroundRes(int defColorRes) {
    onMutation();
    // Forwards to setBackgroundColor; equals, hashCode and toString read it back through
    // getBackgroundColor().
    super.setBackgroundColor(defColorRes);
    return this;
  }

  @Override
  public CourtCategoryModel2 id(Number... spans) {
    // Passes the numbers unchanged to the base id(Number...) overload.
    super.id(spans);
    return this;
  }

  @Override
  public void unbind(CategoryHolder object) {
    // The base unbind completes before the unbind listener is notified.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CourtCategoryModel2)) return false;
    // Identity and type checks come first, then base-class equality must hold before the category
    // state is compared.
    if (!super.equals(o)) return false;
    CourtCategoryModel2 that = (CourtCategoryModel2) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unbindListener == null) != (that.unbindListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    // Strings compare null-safely: two nulls match, while null against a non-null value, in either
    // order, does not. The int values below compare by plain value.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) return false;
    if (description != null ? !description.equals(that.description) : that.description != null) return false;
    if (getDescriptionVisibility() != that.getDescriptionVisibility()) return false;
    if (getIconVisibility() != that.getIconVisibility()) return false;
    if (getTopLineVisibility() != that.getTopLineVisibility()) return false;
    if (getBottomLineVisibility() != that.getBottomLineVisibility()) return false;
    if (getBackgroundColor() != that.getBackgroundColor()) return false;
    if (titleColor != that.titleColor) return false;
    if (getTitleSize() != that.getTitleSize()) return false;
    if (titleFont != that.titleFont) return false;
    if (getDescriptionFont() != that.getDescriptionFont()) return false;
    if (getDescriptionColor() != that.getDescriptionColor()) return false;
    if (getDescriptionSize() != that.getDescriptionSize()) return false;
    if (getIconRes() != that.getIconRes()) return false;
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals value for value, so equal models hash alike: null objects add 0, set
    // listeners add 1 and ints add their own value. From a base hash of 0 with only boundListener
    // set, the first four folds give 1, 31, 961 and 29791.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + getDescriptionVisibility();
    result = 31 * result + getIconVisibility();
    result = 31 * result + getTopLineVisibility();
    result = 31 * result + getBottomLineVisibility();
    result = 31 * result + getBackgroundColor();
    result = 31 * result + titleColor;
    result = 31 * result + getTitleSize();
    result = 31 * result + titleFont;
    result = 31 * result + getDescriptionFont();
    result = 31 * result + getDescriptionColor();
    result = 31 * result + getDescriptionSize();
    result = 31 * result + getIconRes();
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Labels follow the stored slots: titleText is getTitle(), which setIconRes(String) fills, and
    // backgroundColorResource is getBackgroundColor(), which setBackgroundRes fills.
    return "CourtCategoryItemViewModel_{"
        + "titleText=" + getTitle()
        + ", descriptionText=" + description
        + ", setVisibilityDescription=" + getDescriptionVisibility()
        + ", setVisibilityShowCourtIcon=" + getIconVisibility()
        + ", setVisibilityTopLine=" + getTopLineVisibility()
        + ", setVisibilityBottomLine=" + getBottomLineVisibility()
        + ", backgroundColorResource=" + getBackgroundColor()
        + ", titleColor=" + titleColor
        + ", titleSize=" + getTitleSize()
        + ", titleFont=" + titleFont
        + ", descriptionFont=" + getDescriptionFont()
        + ", descriptionColor=" + getDescriptionColor()
        + ", descriptionSize=" + getDescriptionSize()
        + ", courtIconResource=" + getIconRes()
        + ", onItemClick=" + clickListener
        + "}"
        + super.toString();
  }

  @Override
  public CourtCategoryModel2 id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CourtCategoryModel2 layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  protected CategoryHolder createNewHolder() {
    // Gives Epoxy a fresh holder whenever a new view is created for this model.
    return new CategoryHolder();
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // After the model is placed in the controller, this records its hashCode on the first add as
    // the baseline for the bind checks.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, CategoryHolder object, int position) {
    // A hash that differs from the recorded baseline here means a setter ran between addTo and
    // binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(CategoryHolder object, int position) {
    // The bound listener runs before the check, so any change it makes to the model also fails
    // validation.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void onVisibilityStateChanged(int position, CategoryHolder object) {
    // The listener is notified before the base class reacts to the new visibility state.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, position);
    }
    super.onVisibilityStateChanged(position, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CategoryHolder object) {
    // The listener receives the visible percentages and pixel sizes first, and the base class then
    // gets the same values.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }
}
