/*
 * Each ad status carries an integer code: NEW 0, VIEWED 1, CLAIMED 2.
 */
package com.velvabex.ads.model

enum class AdStatus(val value: Int) {
    NEW(0), VIEWED(1), CLAIMED(2)
}
