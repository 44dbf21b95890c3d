/*
 * Builds a ShowConstructorEmptySource that holds no state and adds nothing beyond the interface;
 * the builder takes no inputs, and each build call returns a new instance.
 */
package com.velvabex.showconstructor.component;

public final class ShowConstructorEmptyComponent implements ShowConstructorPresenterSource.ShowConstructorEmptySource {
  private ShowConstructorEmptyComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Builder() {
    }

    public ShowConstructorPresenterSource.ShowConstructorEmptySource build() {
      return new ShowConstructorEmptyComponent();
    }
  }
}
