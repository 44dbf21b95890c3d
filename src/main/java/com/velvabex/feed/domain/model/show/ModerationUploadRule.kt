/*
 * Wraps a single Scope for uploads and builds one from a FeedVisibility choice. The parcel holds
 * only the Scope's fields, written by Scope itself, so the creator can hand the Parcel straight to
 * Scope.CREATOR.
 */
package com.velvabex.feed.domain.model.show

import android.os.Parcel
import android.os.Parcelable
import com.velvabex.feed.domain.FeedVisibility
import com.velvabex.feed.domain.NominationScope

data class ModerationUploadRule(val scope: Scope) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        scope.writeToParcel(parcel, 0)
    }

    companion object ModerationUploadRuleFactory {

        @JvmField
        val CREATOR: Parcelable.Creator<ModerationUploadRule> = ModerationUploadRuleCreator()

        /**
         * Maps each visibility to a Scope: Everyone gives the ALL nomination value, Friends gives
         * NOMINATORS, and Me reuses ALL but sets isAuthorOnly. The when is an expression with no
         * else branch, so a new FeedVisibility case needs a branch here before this compiles.
         */
        fun fromRule(moderationRule: FeedVisibility): ModerationUploadRule {
            return when (moderationRule) {
                FeedVisibility.Everyone -> {
                    ModerationUploadRule(Scope(NominationScope.ALL.value, false))
                }
                FeedVisibility.Friends -> {
                    ModerationUploadRule(Scope(NominationScope.NOMINATORS.value, false))
                }
                FeedVisibility.Me -> {
                    // Me differs from Everyone only in the isAuthorOnly flag, since both use
                    // NominationScope.ALL.
                    ModerationUploadRule(Scope(NominationScope.ALL.value, true))
                }
            }
        }

    }

    class ModerationUploadRuleCreator : Parcelable.Creator<ModerationUploadRule> {
        override fun createFromParcel(parcel: Parcel): ModerationUploadRule {
            return ModerationUploadRule(
                    scope = Scope.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ModerationUploadRule?> {
            return arrayOfNulls(size)
        }

    }
}
