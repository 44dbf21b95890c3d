/*
 * Epoxy model for a timeline market purchase row holding a variant number, image URL, spannable
 * title, time and click action. Chained setters call onMutation and then write into the
 * MarketBuyModel base. addTo adds the model to an EpoxyController while recording its state for
 * debug checks. The pre- and post-bind hooks recheck that state, optional listeners hear about
 * bind, unbind and visibility changes, and equals and hashCode decide whether Epoxy's diff treats
 * the row as changed.
 */
package com.velvabex.timeline.presentation.adapter.models;

import android.text.SpannableString;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A Epoxy view model for {@link MarketBuyModel}.
 */
public class TimelineMarketBuyViewModel
    extends MarketBuyModel
    implements GeneratedModel<MarketBuyModel.MarketBuyHolder>, TimelineMarketBuyViewModelBuilder {
  /**
   * Optional lifecycle callbacks, invoked only when non-null; equals and hashCode count only
   * whether each is set.
   */
  private OnModelBoundListener<TimelineMarketBuyViewModel, MarketBuyModel.MarketBuyHolder> onBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<TimelineMarketBuyViewModel, MarketBuyModel.MarketBuyHolder> onUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<TimelineMarketBuyViewModel, MarketBuyModel.MarketBuyHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<TimelineMarketBuyViewModel, MarketBuyModel.MarketBuyHolder> onVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public TimelineMarketBuyViewModel url(String url) {
    // onMutation precedes each data write so Epoxy can reject edits to a model that has already
    // been added; url is stored as the image URL.
    onMutation();
    super.setImageUrl(url);
    return this;
  }

  @Override
  public TimelineMarketBuyViewModel title(SpannableString title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  @Override
  public TimelineMarketBuyViewModel time(String time) {
    onMutation();
    super.setTime(time);
    return this;
  }

  @Override
  public TimelineMarketBuyViewModel onClickListener(Function0<Unit> onClickListener) {
    onMutation();
    super.setClickAction(onClickListener);
    return this;
  }

  @Override
  public TimelineMarketBuyViewModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TimelineMarketBuyViewModel eventType(int eventType) {
    onMutation();
    super.setVariant(eventType);
    return this;
  }

  @Override
  public TimelineMarketBuyViewModel layout(int layoutResId) {
    super.layout(layoutResId);
    return this;
  }

  @Override
  public TimelineMarketBuyViewModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController modelGroup) {
    super.addTo(modelGroup);
    addWithDebugValidation(modelGroup);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder exception, MarketBuyModel.MarketBuyHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(MarketBuyModel.MarketBuyHolder object, int position) {
    if (onBoundListener_epoxyGeneratedModel != null) {
      onBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(MarketBuyModel.MarketBuyHolder object) {
    // The base unbind finishes before the listener hears about it.
    super.unbind(object);
    if (onUnboundListener_epoxyGeneratedModel != null) {
      onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int position, MarketBuyModel.MarketBuyHolder object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, position);
    }
    super.onVisibilityStateChanged(position, object);
  }

  @Override
  protected MarketBuyModel.MarketBuyHolder createNewHolder() {
    return new MarketBuyModel.MarketBuyHolder();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, MarketBuyModel.MarketBuyHolder object) {
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TimelineMarketBuyViewModel)) return false;
    if (!super.equals(o)) return false;
    TimelineMarketBuyViewModel that = (TimelineMarketBuyViewModel) o;
    if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getVariant() != that.getVariant()) {
      return false;
    }
    if (getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (getTime() != null ? !getTime().equals(that.getTime()) : that.getTime() != null) {
      return false;
    }
    if ((getClickAction() == null) != (that.getClickAction() == null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Each step is 31 * result plus the field's hash; for example, with variant 2 the variant step
    // gives 31 * r + 2, where r is the result after the four listener steps.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getVariant();
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getTime() != null ? getTime().hashCode() : 0);
    result = 31 * result + (getClickAction() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The eventType and url labels print the variant and image URL; listeners and the click action
    // are left out.
    return "TimelineMarketBuyViewModel_{" +
        "eventType=" + getVariant() +
        ", url=" + getImageUrl() +
        ", title=" + getTitle() +
        ", time=" + getTime() +
        "}" + super.toString();
  }
}
