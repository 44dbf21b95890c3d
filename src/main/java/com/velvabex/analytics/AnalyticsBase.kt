/*
 * Base class for built analytics objects; each instance keeps its builder's Bundle.
 */
package com.velvabex.analytics

import android.os.Bundle

open class AnalyticsBase(builder: BaseBuilder) {
    private var bundle = Bundle()

    init {
        bundle = builder.bundle
    }

    abstract class BaseBuilder {
        val bundle = Bundle()
    }
}
