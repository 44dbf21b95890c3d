/*
 * Field-injection helpers for BlockListActivity. Each static method writes one dependency straight
 * into one field of the given activity, with no checks, no shared state and no required order.
 * Method names differ from field names, so each method's target is the field it assigns.
 */
package com.velvabex.settings.presentation.view.screens;

import com.velvabex.profile.usecase.DeleteProfile;
import com.velvabex.profile.usecase.GetFollowingProfiles;
import com.velvabex.settings.presentation.view.adapter.BlockListAdapter;

public final class BlockListActivityMembersInjector {
    public static void injectBlockController(BlockListActivity blockListActivity, BlockListAdapter blockListAdapter) {
        blockListActivity.blockListAdapter = blockListAdapter;
    }

    public static void injectBlockRepository(BlockListActivity blockListActivity, DeleteProfile deleteProfile) {
        blockListActivity.deleteFromBlockedListUseCase = deleteProfile;
    }

    public static void injectProfileEditor(BlockListActivity blockListActivity, GetFollowingProfiles getFollowingProfiles) {
        blockListActivity.getBlockedProfilesUseCase = getFollowingProfiles;
    }
}
