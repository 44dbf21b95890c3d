/*
 * Supplies FindFriendViewModelMapper objects: getInstance() returns one shared factory, and its
 * get() returns a new mapper from createPresenter() on every call.
 */
package com.velvabex.phonebook.presentation.factory;

import dagger.internal.Factory;

public final class PresenterFactory implements Factory<FindFriendViewModelMapper> {

  /**
   * The nested class defers creating INSTANCE until getInstance() first runs, with a single
   * creation guaranteed by class initialization.
   */
  private static final class Holder {
    private static final PresenterFactory INSTANCE = new PresenterFactory();
  }

  public static PresenterFactory getInstance() {
    return Holder.INSTANCE;
  }

  public static FindFriendViewModelMapper createPresenter() {
    return new FindFriendViewModelMapper();
  }

  @Override
  public FindFriendViewModelMapper get() {
    return createPresenter();
  }
}
