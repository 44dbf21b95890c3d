package com.velvabex.search.presentation.view.adapter.models;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Builder methods of a search profile model with a click callback.
 */
public interface SearchModelBuilder {

    /**
     * Each method returns a builder, so calls can be chained.
     */
    SearchModelBuilder profileType(int profileType);

    SearchModelBuilder onClickListener(Function0<Unit> onClickListener);

    SearchModelBuilder avatarUrlText(CharSequence text);

    /**
     * avatarUrlText and avatarUrl are separate inputs.
     */
    SearchModelBuilder avatarUrl(String url);

    SearchModelBuilder followed(boolean followed);

    SearchModelBuilder master(boolean master);

    /**
     * followersCount and followers are distinct properties, as in SearchProfileModelBuilder.
     */
    SearchModelBuilder followersCount(int followersCount);

    SearchModelBuilder displayName(String displayName);

    SearchModelBuilder onAvatarClickListener(Function0<Unit> onAvatarClickListener);

    SearchModelBuilder needToShowLoading(boolean needToShowLoading);

    SearchModelBuilder nickName(String nickName);

    SearchModelBuilder followers(int followers);

    SearchModelBuilder needToShowActionButton(boolean needToShowActionButton);
}
