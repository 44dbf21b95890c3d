/*
 * Maps an API sentence to a ClaimType, giving null for a null sentence and an empty type string
 * when type is missing.
 */
package com.velvabex.court.di

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.court.model.Sentence
import com.velvabex.court.model2.ClaimType

class SentenceMapper : SimpleMapper<Sentence?, ClaimType?>() {

    override fun map(from: Sentence?): ClaimType? {
        return from?.let { ClaimType(it.type.orEmpty(), it.amount) }
    }

}
