/*
 * Wraps a notification's pre-court data in a PreCourtHolder and passes null through unchanged.
 */
package com.velvabex.court.di

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.court.model.Notification2
import com.velvabex.court.model2.PreCourtHolder

class CourtPreviewMapper(
    private var preCourtMapper: PreCourtMapper
) : SimpleMapper<Notification2?, PreCourtHolder?>() {

    override fun map(from: Notification2?): PreCourtHolder? {
        // A non-null notification must carry precourt, or !! throws.
        return from?.let { PreCourtHolder(preCourtMapper.map(from.precourt!!)) }
    }

}
