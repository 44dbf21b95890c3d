/*
 * Wire wrapper for both report_values endpoints, with the values object nested under the values
 * key.
 */
package com.velvabex.court.network.response

import com.google.gson.annotations.SerializedName
import com.velvabex.court.model.CourtValuesApiModel

class ValuesResponse(
        @SerializedName("values")
        var courtValues: CourtValuesApiModel
)
