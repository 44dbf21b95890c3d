/*
 * Fluent builder contract that SearchProfileEpoxyModel implements for profile rows in search
 * results; each method sets one value and returns the builder for chaining, and the
 * Function0<Unit> parameters are Kotlin no-argument tap callbacks.
 */
package com.velvabex.search.presentation.view.adapter.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder methods of the search profile model.
 */
public interface SearchProfileModelBuilder {

    SearchProfileModelBuilder profileType(int profileType);

    /**
     * In SearchProfileEpoxyModel this text becomes the model id rather than a stored field.
     */
    SearchProfileModelBuilder avatarUrlText(CharSequence text);

    SearchProfileModelBuilder avatarUrl(String url);

    SearchProfileModelBuilder followed(boolean followed);

    SearchProfileModelBuilder master(boolean master);

    /**
     * Distinct from followers: the implementation writes accountType here.
     */
    SearchProfileModelBuilder followersCount(int followersCount);

    SearchProfileModelBuilder displayName(String displayName);

    SearchProfileModelBuilder onAvatarClickListener(Function0<Unit> onAvatarClickListener);

    SearchProfileModelBuilder needToShowLoading(boolean needToShowLoading);

    SearchProfileModelBuilder nickName(String nickName);

    SearchProfileModelBuilder followers(int followers);

    SearchProfileModelBuilder needToShowActionButton(boolean needToShowActionButton);

    SearchProfileModelBuilder onFollowClickListener(Function0<Unit> onFollowClickListener);
}
