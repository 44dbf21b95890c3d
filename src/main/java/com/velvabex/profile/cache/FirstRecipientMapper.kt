/*
 * Turns a transfer relation into its first recipient; it throws on an empty recipient list, so
 * HasRecipientsFilter has to run first.
 */
package com.velvabex.profile.cache

import com.velvabex.profile.data.entity.RecipientEntity
import com.velvabex.profile.data.entity.TransferWithProfileRelation

object FirstRecipientMapper : (TransferWithProfileRelation) -> RecipientEntity {
    override fun invoke(relation: TransferWithProfileRelation): RecipientEntity {
        return relation.profileEntityList.first()
    }
}
