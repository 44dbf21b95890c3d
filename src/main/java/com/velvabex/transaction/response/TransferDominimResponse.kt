/*
 * Gson model for a transfer reply; transfer is null if the JSON omits it.
 */
package com.velvabex.transaction.response

import com.google.gson.annotations.SerializedName
import com.velvabex.transaction.api.model.DominimTransferApiModel

data class TransferDominimResponse(
        @SerializedName("transfer") val transfer: DominimTransferApiModel?
)
