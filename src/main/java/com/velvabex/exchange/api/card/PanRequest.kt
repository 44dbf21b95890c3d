/*
 * Request body that carries a card PAN, serialized by Gson under the key "pan".
 */
package com.velvabex.exchange.api.card

import com.google.gson.annotations.SerializedName

class PanRequest(@SerializedName("pan") val pan: String)
