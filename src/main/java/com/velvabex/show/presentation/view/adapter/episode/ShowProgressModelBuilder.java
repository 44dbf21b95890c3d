/*
 * Chainable builder contract whose id setter returns the builder itself.
 */
package com.velvabex.show.presentation.view.adapter.episode;

public interface ShowProgressModelBuilder {
  ShowProgressModelBuilder id(CharSequence key);
}
