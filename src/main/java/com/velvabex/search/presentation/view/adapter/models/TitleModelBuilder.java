/*
 * Single-method builder contract that sets a title and returns the builder for chaining.
 */
package com.velvabex.search.presentation.view.adapter.models;

public interface TitleModelBuilder {
  TitleModelBuilder setTitle(CharSequence title);
}
