/*
 * Injects a CodeVerifyController, which receives an SmsCodeInputPresenter through
 * BaseFragmentInjector. The Builder must be given PhoneAuthDependencies before build creates the
 * component.
 */
package com.velvabex.phone.auth.presentation.component;

import com.velvabex.base.presentation.view.mvp.BaseFragmentInjector;
import com.velvabex.phone.auth.presentation.di.PhoneAuthDependencies;
import com.velvabex.phone.auth.presentation.factory.PresenterFactory;
import com.velvabex.phone.auth.presentation.injection.CodeVerifyController;
import com.velvabex.phone.auth.presentation.factory.SmsCodeInputPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAuthComponent implements CodeInputChildComponent {
  private Provider<SmsCodeInputPresenter> phoneInputView2Provider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Runs at inject time, so the presenter is first created by the first inject call and not when
   * the component is built.
   */
  private CodeVerifyController injectCodeVerifyController(CodeVerifyController instance) {
    BaseFragmentInjector.inject(instance, phoneInputView2Provider.get());
    return instance;
  }

  private DaggerAuthComponent(PhoneAuthDependencies phoneAuthDependencies) {

    initialize(phoneAuthDependencies);

  }

  private void initialize(final PhoneAuthDependencies phoneAuthDependencies) {
    // DoubleCheck memoizes the presenter: every controller injected through this component gets
    // the same instance, and a new component means a new presenter.
    this.phoneInputView2Provider = DoubleCheck.provider(PresenterFactory.instance());
  }

  @Override
  public void inject(CodeVerifyController input) {
    injectCodeVerifyController(input);
  }

  public static final class Builder {
    private PhoneAuthDependencies dependencies;

    private Builder() {
    }

    public Builder dependencies(PhoneAuthDependencies dependencies) {
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }

    public CodeInputChildComponent build() {
      // Throws IllegalStateException if dependencies was never set; the setter already rejects
      // null.
      Preconditions.checkBuilderRequirement(dependencies, PhoneAuthDependencies.class);
      return new DaggerAuthComponent(dependencies);
    }
  }
}
