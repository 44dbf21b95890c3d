/*
 * Int codes that select which connections a query covers.
 */
package com.velvabex.profile.data.model

/**
 * SOURCE retention keeps this annotation out of compiled classes.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ConnectionDirection {

    companion object {
        const val FOLLOWINGS = -1
        /**
         * Zero sits between the two directions and covers both.
         */
        const val ALL = 0
        const val FOLLOWERS = 1
    }
}
