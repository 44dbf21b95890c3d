/*
 * Holds only the fixed key string that names the roles screen, exposed statically for Java
 * callers.
 */
package com.velvabex.roles.view.di.module

abstract class RolesModule {

    companion object {
        @JvmStatic
        fun getScreenKey(): String {
            return "roles_screen"
        }
    }
}
