/*
 * Visibility levels, each with an Int code from 0 (Me) to 2 (Everyone).
 */
package com.velvabex.feed.domain

enum class FeedVisibility(val value: Int) {
    Me(0),
    Friends(1),
    Everyone(2)
}
