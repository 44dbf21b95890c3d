/*
 * Holds three Long values, each defaulting to zero when omitted.
 */
package com.velvabex.container.model2

class LongTriple(
    val first: Long = 0,
    val second: Long = 0,
    val third: Long = 0
)
