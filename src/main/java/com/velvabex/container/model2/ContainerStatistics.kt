/*
 * Holds a container's numeric statistics plus an active flag, timestamp and level, all zero or
 * false by default, so an empty instance needs no arguments.
 */
package com.velvabex.container.model2

class ContainerStatistics(
        val weight: Double = 0.0,
        val score: Double = 0.0,
        val rating: Double = 0.0,
        val ratio: Double = 0.0,
        val peakValue: Double = 0.0,
        val baseValue: Double = 0.0,
        val multiplier: Double = 0.0,
        val threshold: Double = 0.0,
        val active: Boolean = false,
        val timestamp: Long = 0,
        val level: Int = 0
)
