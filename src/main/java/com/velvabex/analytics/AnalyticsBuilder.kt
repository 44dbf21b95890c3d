/*
 * Turns a Bundle into a Map of its non-null values: MapBuilder.addBundle copies the entries, build
 * wraps the builder in an AnalyticsBuilder, and getParams returns that map.
 */
package com.velvabex.analytics

import android.os.Bundle
import java.util.HashMap

class AnalyticsBuilder(builder: MapBuilder) : AnalyticsBase(builder) {

    private var params: Map<String, Any>

    init {
        params = builder.data
    }

    fun getParams(): Map<String, Any> {
        return params
    }

    class MapBuilder : BaseBuilder() {
        /**
         * addBundle must run before build, because reading this lateinit map while unset throws.
         */
        lateinit var data: MutableMap<String, Any>

        fun addBundle(data: Bundle): MapBuilder {
            this.data = HashMap()
            for (key in data.keySet()) {
                val value = data.get(key) ?: continue
                this.data[key] = value
            }
            return this
        }

        fun build(): AnalyticsBase = AnalyticsBuilder(this)
    }
}
