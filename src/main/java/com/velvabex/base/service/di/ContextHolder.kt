/*
 * Declares a Context property, inherited by BranchComponent's ContextComponent.
 */
package com.velvabex.base.service.di

import android.content.Context

interface ContextHolder {
    val context: Context
}
