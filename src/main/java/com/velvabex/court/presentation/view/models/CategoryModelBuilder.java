/*
 * Declares the chainable setters for a category list item; CourtCategoryModel2 implements it, and
 * each of its versions returns itself so calls keep chaining.
 */
package com.velvabex.court.presentation.view.models;

import android.view.View;

public interface CategoryModelBuilder {

    CategoryModelBuilder id(CharSequence title);

    CategoryModelBuilder setTitleFont(int defFontRes);

    CategoryModelBuilder setTitleRes(int titleRes);

    CategoryModelBuilder setDescription(String description);

    CategoryModelBuilder setIconRes(String iconUrl);

    CategoryModelBuilder setClickListener(View.OnClickListener clickListener);

    CategoryModelBuilder setTitleColor(int defColorRes);

    CategoryModelBuilder setBackgroundRes(int defColorRes);

    CategoryModelBuilder id(Number... spans);

}
