/*
 * Fluent builder contract implemented by SearchSuggestionsTitleEpoxyModel; each method sets one
 * value of the title row and returns the builder so that calls can be chained.
 */
package com.velvabex.search.presentation.view.adapter.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder methods of the suggestions title model.
 */
public interface SearchSuggestionsTitleModelBuilder {

    SearchSuggestionsTitleModelBuilder titleRes(int titleRes);

    SearchSuggestionsTitleModelBuilder active(boolean active);

    SearchSuggestionsTitleModelBuilder title(CharSequence title);

    SearchSuggestionsTitleModelBuilder onClickListener(Function0<Unit> onClickListener);
}
