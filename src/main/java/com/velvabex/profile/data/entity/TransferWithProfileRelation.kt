/*
 * Room result row that pairs one embedded transfer with every RecipientEntity whose id column
 * equals the transfer's userId column.
 */
package com.velvabex.profile.data.entity

import androidx.room.Embedded
import androidx.room.Relation

data class TransferWithProfileRelation(
        @Embedded
        var transferEntity: TransferEntity? = null,
        @Relation(
                parentColumn = "userId",
                entityColumn = "id"
        )
        var profileEntityList: List<RecipientEntity>)
