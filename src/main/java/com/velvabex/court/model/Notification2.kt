/*
 * Wraps the optional precourt block that a Review carries under notification.
 */
package com.velvabex.court.model

import com.google.gson.annotations.SerializedName

class Notification2 {

    @SerializedName("precourt")
    var precourt: PreCourt? = null
}
