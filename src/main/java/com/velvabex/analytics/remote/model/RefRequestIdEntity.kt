/*
 * Holds a reference request id filled in by Gson. Its setter is private, so outside code cannot
 * assign the id.
 */
package com.velvabex.analytics.remote.model

import com.google.gson.annotations.SerializedName

class RefRequestIdEntity {
    @SerializedName("refRequestId")
    lateinit var refRequestId: String
        private set
}
