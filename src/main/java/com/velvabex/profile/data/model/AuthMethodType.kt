/*
 * Source-only IntDef that limits annotated Ints to PHONE, GOOGLE or APPLE; lint checks this, and
 * nothing enforces it at runtime.
 */
package com.velvabex.profile.data.model

import androidx.annotation.IntDef

@IntDef(AuthMethodType.PHONE, AuthMethodType.GOOGLE, AuthMethodType.APPLE)
@Retention(AnnotationRetention.SOURCE)
annotation class AuthMethodType{

    companion object{
        const val PHONE = 0
        const val GOOGLE = 1
        const val APPLE = 2
    }
}
