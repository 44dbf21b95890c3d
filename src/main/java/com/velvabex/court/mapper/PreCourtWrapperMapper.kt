/*
 * Unwraps PreCourtHolder and maps its inner PreCourt through PreCourtMapper, keeping null input as
 * null; ReviewMapper uses it for the preCourt field.
 */
package com.velvabex.court.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.court.model2.PreCourtHolder
import com.velvabex.court.presentation.model.PreCourtModel

class PreCourtWrapperMapper(private var preCourtMapper: PreCourtMapper)
    : SimpleMapper<PreCourtHolder?, PreCourtModel?>() {
    override fun map(from: PreCourtHolder?): PreCourtModel? =
            if (from != null) PreCourtModel(preCourtMapper.map(from.preCourt)) else null
}
