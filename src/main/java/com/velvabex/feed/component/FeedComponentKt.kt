/*
 * Top-level shortcut; every call builds a new component through FeedComponent2.create.
 */
package com.velvabex.feed.component

fun feedComponent(): FeedComponent2 {

    return FeedComponent2.create()
}
