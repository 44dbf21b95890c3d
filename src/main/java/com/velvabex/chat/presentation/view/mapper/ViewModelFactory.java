package com.velvabex.chat.presentation.view.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory implements Factory<ViewModel> {
  private final Provider<ViewState> arg0Provider;

  public ViewModelFactory(Provider<ViewState> arg0Provider) {
    this.arg0Provider = arg0Provider;
  }

  @Override
  public ViewModel get() {
    // The ViewState is pulled from the provider on every get(), so scoping is decided by that
    // provider.
    return newInstance(arg0Provider.get());
  }

  /**
   * Unlike the stateless factories, each call returns a new factory bound to the given provider.
   */
  public static ViewModelFactory create(Provider<ViewState> arg0Provider) {
    return new ViewModelFactory(arg0Provider);
  }

  public static ViewModel newInstance(ViewState arg0) {
    return new ViewModel(arg0);
  }
}
