/*
 * Compact form of a container read from JSON. It holds an id, a name, and a bounding box given by
 * top-left and bottom-right longitude and latitude. It also holds width and height, density,
 * activity, a subscription flag and a few counts. As in ContainerInfo, every property has a
 * private setter, so values come only from the deserializer writing fields.
 */
package com.velvabex.container.cache

import com.google.gson.annotations.SerializedName

class ContainerSummary {
    @SerializedName("contId")
    var contId: String? = null
        private set

    @SerializedName("lonTL")
    var lonTL: Double = 0.toDouble()
        private set

    @SerializedName("latTL")
    var latTL: Double = 0.toDouble()
        private set

    @SerializedName("lonBR")
    var lonBR: Double = 0.toDouble()
        private set

    @SerializedName("latBR")
    var latBR: Double = 0.toDouble()
        private set

    @SerializedName("density")
    var density: Double = 0.toDouble()
        private set

    /**
     * Width and height are Int here, whereas ContainerViewport holds the same keys as Double.
     */
    @SerializedName("width")
    var width: Int = 0
        private set

    @SerializedName("height")
    var height: Int = 0
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("activity")
    var activity: Double = 0.toDouble()
        private set

    @SerializedName("subscripted")
    var subscripted: Boolean = false
        private set

    @SerializedName("treasuryBalance")
    var treasuryBalance: Long = 0
        private set

    @SerializedName("citizensCount")
    var citizensCount: Int = 0
        private set

    @SerializedName("visitors")
    var visitors: Int = 0
        private set
}
