/*
 * Orders transfers by creation time, newest first, because the arguments are swapped.
 * compareValues ranks null as smallest, so missing timestamps sort last.
 */
package com.velvabex.profile.cache

import com.velvabex.profile.data.entity.TransferWithProfileRelation

class TransferCreatedAtComparator : Comparator<TransferWithProfileRelation> {
    override fun compare(o: TransferWithProfileRelation, p1: TransferWithProfileRelation): Int =
            compareValues(p1.transferEntity?.createdAt, o.transferEntity?.createdAt)
}
