/*
 * Keeps an Android Context in a read-only property for passing around.
 */
package com.velvabex.base.di.core

import android.content.Context

class ContextHolder(val context: Context)
