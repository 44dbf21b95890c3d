/*
 * Names nomination directions as ints, and SOURCE retention drops the annotation after compiling.
 */
package com.velvabex.profile.data.model

@Retention(AnnotationRetention.SOURCE)
annotation class NominationDirection {
    companion object {
        const val INBOUND = 0
        const val OUTBOUND = 1
    }
}
