package com.velvabex.profile.cache

import com.velvabex.profile.data.entity.RecipientEntity
import com.velvabex.profile.data.entity.TransferWithProfileRelation

import io.reactivex.functions.Function

/**
 * Map [TransferWithProfileRelation] list to [RecipientEntity] list.
 * Skips transfers without recipients, orders the rest newest first,
 * keeps one transfer per profile id and takes its first recipient.
 */
object TransferToRecipientsMapper : Function<List<TransferWithProfileRelation>, List<RecipientEntity>> {

    /**
     * Filtering must come before FirstRecipientMapper, which calls first(). distinctBy keeps the
     * first item per id, so sorting first keeps the newest.
     */
    override fun apply(data: List<TransferWithProfileRelation>): List<RecipientEntity> =
            data.asSequence()
                    .filter(HasRecipientsFilter)
                    .sortedWith(TransferCreatedAtComparator())
                    .distinctBy(TransferProfileIdMapper)
                    .map(FirstRecipientMapper)
                    .toList()

}
