package com.velvabex.comments.presentation.view.adapter.item;

import android.view.View;

import com.airbnb.epoxy.k0;
import com.airbnb.epoxy.m0;
import com.airbnb.epoxy.n;
import com.airbnb.epoxy.n0;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.v;
import com.airbnb.epoxy.y;

/**
 * equals compares the click listener only by null-ness and the visible flag by value. Rebuilding
 * the row with a new click lambda keeps it equal.
 */
public class LoadMoreReplyModel2 extends LoadMoreReplyModel implements y<LoadMoreReplyModel.LoadMoreReplyHolder> {
  private k0<LoadMoreReplyModel2, LoadMoreReplyModel.LoadMoreReplyHolder> onModelBoundListener_epoxyGeneratedModel;
  private m0<LoadMoreReplyModel2, LoadMoreReplyModel.LoadMoreReplyHolder> onModelUnboundListener_epoxyGeneratedModel;
  private o0<LoadMoreReplyModel2, LoadMoreReplyModel.LoadMoreReplyHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
  private n0<LoadMoreReplyModel2, LoadMoreReplyModel.LoadMoreReplyHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  @Override
  public void a(n controller) {
    super.a(controller);
    b(controller);
  }

  /**
   * Same order as the other setters: call h() first, then the parent setter, then return this.
   */
  public LoadMoreReplyModel2 onLoadMoreReplyClickListener(View.OnClickListener onLoadMoreReplyClickListener) {
    h();
    super.setClickListener(onLoadMoreReplyClickListener);
    return this;
  }

  @Override
  public void e(LoadMoreReplyModel.LoadMoreReplyHolder object) {
    super.e(object);
    // The unbound listener runs only after the parent's e(object) has finished.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.a(this, object);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LoadMoreReplyModel2)) return false;
    if (!super.equals(o)) return false;
    LoadMoreReplyModel2 that = (LoadMoreReplyModel2) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Only the presence of the click listener matters, not which instance it is.
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    if (isVisible() != that.isVisible()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Presence terms add 1 or 0. If all four epoxy listeners are null and the click listener is
    // set, this step gives h * 31^5 + 1, where h is the parent hash.
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    // With visible true, the previous value r becomes r * 31 + 1; with false, it becomes r * 31.
    result = 31 * result + (isVisible() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // "hasMoreComments" in the output is the isVisible() value, and the click listener appears
    // under its builder name.
    return "LoadMoreReplyModel_{" +
        "onLoadMoreReplyClickListener=" + getClickListener() +
        ", hasMoreComments=" + isVisible() +
        "}" + super.toString();
  }

  @Override
  protected LoadMoreReplyModel.LoadMoreReplyHolder j() {
    return new LoadMoreReplyModel.LoadMoreReplyHolder();
  }

  @Override
  public void a(v modelView, LoadMoreReplyModel.LoadMoreReplyHolder object, int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void a(LoadMoreReplyModel.LoadMoreReplyHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the a(...) call that gets the bind-call message.
      onModelBoundListener_epoxyGeneratedModel.a(this, object, position);
    }
    a("The model was changed during the bind call.", position);
  }

  @Override
  public void a(int visibility, LoadMoreReplyModel.LoadMoreReplyHolder object) {
    // The listener sees the visibility change before the parent's handler runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.a(this, object, visibility);
    }
    super.a(visibility, object);
  }

  @Override
  public void a(float percentVisibleHeight, float percentVisibleWidth, int visibilityState, int totalHeight, LoadMoreReplyModel.LoadMoreReplyHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.a(this, object, percentVisibleHeight, percentVisibleWidth, visibilityState, totalHeight);
    }
    super.a(percentVisibleHeight, percentVisibleWidth, visibilityState, totalHeight, object);
  }

  @Override
  public LoadMoreReplyModel2 E(long id) {
    super.E(id);
    return this;
  }

  @Override
  public LoadMoreReplyModel2 a_7(CharSequence key) {
    super.a_7(key);
    return this;
  }

  @Override
  public LoadMoreReplyModel2 M0(int viewType) {
    super.M0(viewType);
    return this;
  }

  /**
   * Passed through unchanged: hasMoreComments(false) makes isVisible() false, and that flag takes
   * part in equals and hashCode.
   */
  public LoadMoreReplyModel2 hasMoreComments(boolean hasMoreComments) {
    h();
    super.setVisible(hasMoreComments);
    return this;
  }

}
