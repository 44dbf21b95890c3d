/*
 * Turns a list of media account locks into Epoxy rows: a header first, then one numbered row per
 * lock whose title string is picked from its lock type.
 */
package com.velvabex.media_account.presentation.view.controller

import com.airbnb.epoxy.AutoModel
import com.airbnb.epoxy.TypedEpoxyController
import com.velvabex.profile.domain.model.LockType
import com.velvabex.media_account.R
import com.velvabex.media_account.app.epoxy.model.lock.HeaderModel
import com.velvabex.media_account.app.epoxy.model.lock.MediaAccountLockModel_
import com.velvabex.profile.domain.model.MediaAccountLock

class MediaAccountLocksController : TypedEpoxyController<List<MediaAccountLock>>() {

    /**
     * Epoxy creates and assigns this model before buildModels runs, and it is added ahead of every
     * lock row.
     */
    @AutoModel
    lateinit var headerModel: HeaderModel

    private var locks: List<MediaAccountLock> = emptyList()

    override fun buildModels(locks: List<MediaAccountLock>) {
        this.locks = locks
        headerModel.addTo(this)
        // Rows are numbered from 1, so the first lock shows index 1.
        locks.forEachIndexed { index, lock ->
            val titleRes = when (lock.lockType) {
                LockType.COMMENTS -> R.string.media_account_nimstimer_lock_comments_enabled
                LockType.NIMS_IN -> R.string.media_account_nimstimer_lock_nims_in_enabled
                LockType.NIMS_OUT -> R.string.media_account_nimstimer_lock_nims_out_enabled
                LockType.POST -> R.string.media_account_nimstimer_lock_post_enabled
            }
            // The id is the lock type's ordinal, so two locks with the same type would get the
            // same id.
            MediaAccountLockModel_()
                .id(lock.lockType.ordinal)
                .index(index + 1)
                .titleRes(titleRes)
                .addTo(this)
        }
    }
}
