/*
 * Stores transfers and their recipients through abstract insert hooks supplied by subclasses.
 * cacheTransfer writes nothing when the relation has no transfer entity. Otherwise it inserts the
 * transfer first and then each recipient in list order, so recipients are never written without
 * their transfer.
 */
package com.velvabex.profile.dao

import com.velvabex.profile.data.entity.RecipientEntity
import com.velvabex.profile.data.entity.TransferEntity
import com.velvabex.profile.data.entity.TransferWithProfileRelation

import io.reactivex.Single

abstract class TransferCache {


    abstract fun getTransfersWithProfile(userId: String): Single<List<TransferWithProfileRelation>>

    abstract fun insertTransfer(transfer: TransferEntity)

    abstract fun insertRecipient(recipient: RecipientEntity)

    open fun cacheTransfer(transferWithProfileRelation: TransferWithProfileRelation) {
        val transferEntity = transferWithProfileRelation.transferEntity
        transferEntity?.let {
            insertTransfer(it)
            transferWithProfileRelation.profileEntityList.forEach { insertRecipient(it) }
        }
    }


}
