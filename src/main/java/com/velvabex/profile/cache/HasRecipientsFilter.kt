/*
 * Predicate that passes only transfer relations with at least one recipient, which protects
 * FirstRecipientMapper's first() call from empty lists.
 */
package com.velvabex.profile.cache

import com.velvabex.profile.data.entity.TransferWithProfileRelation

object HasRecipientsFilter : (TransferWithProfileRelation) -> Boolean {
    override fun invoke(it: TransferWithProfileRelation): Boolean {
        return it.profileEntityList.isNotEmpty();
    }
}
