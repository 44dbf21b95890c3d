/*
 * Injects a TextCardChildController with a presenter from NoArgShowFactory. That presenter is
 * memoized by DoubleCheck, so every inject on one component instance passes the same object. Its
 * Builder requires a ShowConstructorMarker before build succeeds.
 */
package com.velvabex.showconstructor.component;

import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.showconstructor.dependencies.ShowConstructorMarker;
import com.velvabex.showconstructor.presenter.NoArgShowFactory;
import com.velvabex.showconstructor.camera.TextCardChildController;
import com.velvabex.showconstructor.view.ShowcaseNameView;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShowConstructorPresenterComponent implements ShowConstructorPresenterSource {
  private Provider<ShowcaseNameView> presenterProvider;

  private ShowConstructorPresenterComponent(ShowConstructorMarker componentParam) {
    initialize(componentParam);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ShowConstructorMarker componentParam) {
    // The factory takes no providers, so the presenter has no injected inputs. The raw cast
    // bridges the factory's provider type to the ShowcaseNameView field type.
    this.presenterProvider = DoubleCheck.provider((Provider) NoArgShowFactory.getInstance());
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Writes the memoized presenter into the fragment and returns the same fragment.
   */
  private TextCardChildController injectPresenter(TextCardChildController instance) {
    BaseFragmentInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(TextCardChildController fragment) {
    injectPresenter(fragment);
  }

  public static final class Builder {
    private ShowConstructorMarker component;

    private Builder() {
    }

    public Builder setComponent(ShowConstructorMarker componentParam) {
      this.component = Preconditions.checkNotNull(componentParam);
      return this;
    }

    public ShowConstructorPresenterSource build() {
      // Throws IllegalStateException if setComponent was never called.
      Preconditions.checkBuilderRequirement(component, ShowConstructorMarker.class);
      return new ShowConstructorPresenterComponent(component);
    }
  }
}
