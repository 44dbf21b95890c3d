/*
 * Holds int role codes under a source-only annotation and converts a state value into one of them.
 */
package com.velvabex.base.data.entity

@Retention(AnnotationRetention.SOURCE)
annotation class Role {

    companion object {

        const val DEFAULT = -1

        const val INVISIBLE = 0

        const val USER = 1

        const val HUMAN = 2

        const val PERSONA = 3

        const val INDIE = 4

        const val ANGEL = 5

        const val ICON = 6

        fun getRole(state: Int, defaultRole: Int): Int {
            return if (state == INVISIBLE) {
                defaultRole
            } else {
                // Non-zero states are shifted up by two, so state 1 gives 3 (PERSONA) and state 4
                // gives 6 (ICON).
                state + 2
            }
        }

    }
}
