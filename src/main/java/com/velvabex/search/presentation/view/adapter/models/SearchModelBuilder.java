/*
 * Fluent builder contract for a search profile row: each method sets one value and returns the
 * builder so that calls can be chained, and the two Function0<Unit> parameters are Kotlin
 * no-argument callbacks for item and action taps.
 */
package com.velvabex.search.presentation.view.adapter.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder methods of a search profile model with a click callback.
 */
public interface SearchModelBuilder {

    SearchModelBuilder profileType(int profileType);

    SearchModelBuilder onItemClick(Function0<Unit> onItemClick);

    SearchModelBuilder avatarUrl(String url);

    SearchModelBuilder followed(boolean followed);

    SearchModelBuilder master(boolean master);

    SearchModelBuilder profileRole(int profileRole);

    SearchModelBuilder displayName(String displayName);

    SearchModelBuilder onActionClick(Function0<Unit> onActionClick);

    SearchModelBuilder needToShowLoading(boolean needToShowLoading);

    SearchModelBuilder nickName(String nickName);

    SearchModelBuilder followers(int followers);

    SearchModelBuilder needToShowActionButton(boolean needToShowActionButton);
}
