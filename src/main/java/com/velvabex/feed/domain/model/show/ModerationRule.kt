/*
 * Pairs a visibility Scope with a flag that allows adding episodes, and carries both through a
 * Parcel. writeToParcel writes the Scope's two ints first and the flag after them. The creator
 * reads them back in that same order, so both sides must change together.
 */
package com.velvabex.feed.domain.model.show

import android.os.Parcel
import android.os.Parcelable

data class ModerationRule(val scope: Scope, val canAddEpisode: Boolean) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModerationRule> = ModerationRuleCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        scope.writeToParcel(parcel, 0)
        // The Boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (canAddEpisode) 1 else 0)
    }

    class ModerationRuleCreator : Parcelable.Creator<ModerationRule> {
        override fun createFromParcel(parcel: Parcel): ModerationRule {
            return ModerationRule(
                    scope = Scope.CREATOR.createFromParcel(parcel),
                    canAddEpisode = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ModerationRule?> {
            return arrayOfNulls(size)
        }

    }
}
