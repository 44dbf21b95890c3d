/*
 * Declares a fluent builder for a clickable row: each setter returns the builder, so title, label,
 * id, enabled state, icon and click listener chain in one expression.
 */
package com.velvabex.currency.presentation.view.adapter.models;

import android.view.View;

/**
 * Interface for generating models with a builder API.
 *
 */
public interface ClickableModelBuilder {

  ClickableModelBuilder title(String title);

  ClickableModelBuilder label(String label);

  ClickableModelBuilder id(CharSequence text);

  ClickableModelBuilder enabled(boolean enabled);

  ClickableModelBuilder iconRes(int iconRes);

  ClickableModelBuilder onClick(View.OnClickListener onClick);
}
