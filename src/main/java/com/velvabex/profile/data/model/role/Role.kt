/*
 * Groups integer role codes, from DEFAULT at -1 up to ICON at 4, inside an annotation kept only in
 * source.
 */
package com.velvabex.profile.data.model.role

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class Role {
    companion object {
        const val DEFAULT = -1
        const val HUMAN = 0
        const val PERSONA = 1
        const val INDIE = 2
        const val ANGEL = 3
        const val ICON = 4
    }
}
