package com.velvabex.base.epoxy;

import com.airbnb.epoxy.k0;
import com.airbnb.epoxy.m0;
import com.airbnb.epoxy.n;
import com.airbnb.epoxy.n0;
import com.airbnb.epoxy.o0;
import com.airbnb.epoxy.s;
import com.airbnb.epoxy.v;
import com.airbnb.epoxy.y;

public class ProgressFullViewModel extends FullScreenProgressModel implements y<FullScreenProgressModel.FullScreenProgressHolder>, TextModelBuilder {
  private k0<ProgressFullViewModel, FullScreenProgressHolder> boundListener_Epoxy;
  private m0<ProgressFullViewModel, FullScreenProgressHolder> visibilityListener_Epoxy;
  private o0<ProgressFullViewModel, FullScreenProgressHolder> visibilityChangedListener_Epoxy;
  private n0<ProgressFullViewModel, FullScreenProgressHolder> unboundListener_Epoxy;

  /**
   * E and M0 only forward to setId and setSpanSize, so each value has a single setter path.
   */
  @Override
  public s E(long id) {
    setId(id);
    return this;
  }

  @Override
  public s M0(int spanSize) {
    setSpanSize(spanSize);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ProgressFullViewModel)) return false;
    if (!super.equals(o)) return false;
    ProgressFullViewModel that = (ProgressFullViewModel) o;
    // Listeners count by presence, not identity. Two models that differ only in which listener
    // instance they hold are equal.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // This hashes the same presence flags that equals compares, keeping the two consistent.
    result = 31 * result + (boundListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (visibilityListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (unboundListener_Epoxy != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProgressFullViewModel_{"
        + "}"
        + super.toString();
  }

  public ProgressFullViewModel setId(long id) {
    super.E(id);
    return this;
  }

  public ProgressFullViewModel setSpanSize(int spanSize) {
    super.M0(spanSize);
    return this;
  }

  @Override
  protected FullScreenProgressHolder j() {
    return new FullScreenProgressHolder();
  }

  @Override
  public s a(CharSequence text) {
    setText(text);
    return this;
  }

  /**
   * text() and a(CharSequence) both go through setText, so every path stores the text the same
   * way.
   */
  @Override
  public TextModelBuilder text(CharSequence text) {
    setText(text);
    return this;
  }

  @Override
  public void a(n controller) {
    super.a(controller);
    b(controller);
  }

  @Override
  public void a(v view, FullScreenProgressHolder holder, int position) {
    a("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void a(FullScreenProgressHolder holder, int position) {
    // The bound listener runs before the "changed during the bind call" check, so that check comes
    // after any work the listener does.
    if (boundListener_Epoxy != null) {
      boundListener_Epoxy.a(this, holder, position);
    }
    a("The model was changed during the bind call.", position);
  }

  @Override
  public void e(FullScreenProgressHolder holder) {
    // Here super runs first and the listener second. The two callbacks below call their listener
    // before super.
    super.e(holder);
    if (visibilityListener_Epoxy != null) {
      visibilityListener_Epoxy.a(this, holder);
    }
  }

  @Override
  public void a(int position, FullScreenProgressHolder object) {
    if (visibilityChangedListener_Epoxy != null) {
      visibilityChangedListener_Epoxy.a(this, object, position);
    }
    super.a(position, object);
  }

  @Override
  public void a(float xvel, float yvel, int totalWidth, int totalHeight, FullScreenProgressHolder holder) {
    if (unboundListener_Epoxy != null) {
      unboundListener_Epoxy.a(this, holder, xvel, yvel, totalWidth, totalHeight);
    }
    super.a(xvel, yvel, totalWidth, totalHeight, holder);
  }

  public ProgressFullViewModel setText(CharSequence text) {
    super.a(text);
    return this;
  }
}
