/*
 * Supplies PhoneContactViewModelMapper objects: getInstance() returns one shared factory, and its
 * get() builds a new mapper through createModel() on every call.
 */
package com.velvabex.phonebook.presentation.factory;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<PhoneContactViewModelMapper> {
  /**
   * INSTANCE is created the first time getInstance() reaches this nested class, and class
   * initialization guarantees it is built only once.
   */
  private static final class Holder {

    private static final ModelFactory INSTANCE = new ModelFactory();
  }

  public static ModelFactory getInstance() {
    return Holder.INSTANCE;
  }

  /**
   * Static, so a mapper can be made without the factory instance.
   */
  public static PhoneContactViewModelMapper createModel() {
    return new PhoneContactViewModelMapper();
  }

  @Override
  public PhoneContactViewModelMapper get()  {
    return createModel();
  }
}
