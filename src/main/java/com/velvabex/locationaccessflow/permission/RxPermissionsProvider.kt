/*
 * Builds an RxPermissions instance from a Context that must be a FragmentActivity.
 */
package com.velvabex.locationaccessflow.permission

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.RxPermissions

abstract class RxPermissionsProvider {

    companion object {

        @JvmStatic
        fun createRxPermissions(context: Context): RxPermissions {
            // Any other context throws ClassCastException here.
            return RxPermissions(context as FragmentActivity)
        }
    }
}
