package com.velvabex.base.epoxy;

import com.airbnb.epoxy.k0;
import com.airbnb.epoxy.m0;
import com.airbnb.epoxy.n;
import com.airbnb.epoxy.n0;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.s;
import com.airbnb.epoxy.v;
import com.airbnb.epoxy.y;

public class ProgressViewModel extends ProgressBarModel implements y<ProgressBarModel.ProgressBarHolder>, ProgressViewModelBuilder {
  private k0<ProgressViewModel, ProgressBarHolder> boundListener_Epoxy;
  private m0<ProgressViewModel, ProgressBarHolder> visibilityListener_Epoxy;
  private o0<ProgressViewModel, ProgressBarHolder> visibilityChangedListener_Epoxy;
  private n0<ProgressViewModel, ProgressBarHolder> unboundListener_Epoxy;

  @Override
  public s E(long id) {
    // E and M0 only forward to setId and setSpanSize, so each value has a single setter path.
    setId(id);
    return this;
  }

  @Override
  public s M0(int spanSize) {
    setSpanSize(spanSize);
    return this;
  }

  @Override
  public void e(ProgressBarHolder holder) {
    // Super runs before the listener here, while the two later callbacks call their listener
    // first.
    super.e(holder);
    if (visibilityListener_Epoxy != null) {
      visibilityListener_Epoxy.a(this, holder);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProgressViewModel)) return false;
    if (!super.equals(o)) return false;
    ProgressViewModel that = (ProgressViewModel) o;
    // Listeners count by presence, not identity, so models that differ only in the listener
    // instance they hold still compare equal.
    if ((boundListener_Epoxy == null) != (that.boundListener_Epoxy == null)) {
      return false;
    }
    if ((visibilityListener_Epoxy == null) != (that.visibilityListener_Epoxy == null)) {
      return false;
    }
    if ((visibilityChangedListener_Epoxy == null) != (that.visibilityChangedListener_Epoxy == null)) {
      return false;
    }
    if ((unboundListener_Epoxy == null) != (that.unboundListener_Epoxy == null)) {
      return false;
    }
    // isDarkProgress is the only field checked here beyond listener presence.
    if (isDarkProgress != that.isDarkProgress) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (visibilityListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (unboundListener_Epoxy != null ? 1 : 0);
    // This mirrors the fields equals compares, so equal models hash alike.
    result = 31 * result + (isDarkProgress ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProgressViewModel_{"
        + "isDarkProgress=" + isDarkProgress
        + "}"
        + super.toString();
  }

  public ProgressViewModel setId(long id) {
    super.E(id);
    return this;
  }

  public ProgressViewModel setSpanSize(int spanSize) {
    super.M0(spanSize);
    return this;
  }

  @Override
  public ProgressViewModel setDarkProgress(boolean isDark) {
    // h() is called while isDarkProgress still holds the previous value. Keep the call before the
    // assignment.
    h();
    this.isDarkProgress = isDark;
    return this;
  }

  @Override
  protected ProgressBarHolder j() {
    return new ProgressBarHolder();
  }

  @Override
  public s a(CharSequence text) {
    setText(text);
    return this;
  }

  @Override
  public ProgressViewModelBuilder text(CharSequence text) {
    // text() and a(CharSequence) both go through setText, so every path stores the text the same
    // way.
    setText(text);
    return this;
  }

  @Override
  public void a(n controller) {
    super.a(controller);
    b(controller);
  }

  @Override
  public void a(v view, ProgressBarHolder holder, int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void a(ProgressBarHolder holder, int position) {
    // The bound listener runs before the "changed during the bind call" check, so that check comes
    // after the listener's work.
    if (boundListener_Epoxy != null) {
      boundListener_Epoxy.a(this, holder, position);
    }
    a("The model was changed during the bind call.", position);
  }

  @Override
  public void a(int position, ProgressBarHolder object) {
    if (visibilityChangedListener_Epoxy != null) {
      visibilityChangedListener_Epoxy.a(this, object, position);
    }
    super.a(position, object);
  }

  @Override
  public void a(float xvel, float yvel, int totalWidth, int totalHeight, ProgressBarHolder holder) {
    if (unboundListener_Epoxy != null) {
      unboundListener_Epoxy.a(this, holder, xvel, yvel, totalWidth, totalHeight);
    }
    super.a(xvel, yvel, totalWidth, totalHeight, holder);
  }

  public ProgressViewModel setText(CharSequence text) {
    super.a(text);
    return this;
  }
}
