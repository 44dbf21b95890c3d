/*
 * Request body whose only field Gson serializes under the key requestId.
 */
package com.velvabex.base.data.request

import com.google.gson.annotations.SerializedName

class VerificationRequest(@SerializedName("requestId")
                          private val requestId: String)
