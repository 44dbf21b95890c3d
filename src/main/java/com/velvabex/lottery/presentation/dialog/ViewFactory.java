/*
 * Creates a LotteryDialogs instance from an Android Context on each get call, resolving the
 * context provider at that moment.
 */
package com.velvabex.lottery.presentation.dialog;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewFactory implements Factory<LotteryDialogs> {
  private final Provider<Context> context;

  public ViewFactory(Provider<Context> context) {
    this.context = context;
  }

  public static ViewFactory create(Provider<Context> context) {
    return new ViewFactory(context);
  }

  public static LotteryDialogs newInstance(Context context) {
    return new LotteryDialogs(context);
  }

  @Override
  public LotteryDialogs get() {
    // A new LotteryDialogs is built on every call, using whichever Context the provider returns at
    // that moment.
    return newInstance(context.get());
  }
}
