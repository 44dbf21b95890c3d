/*
 * Exposes a single Listener, named sessionProvider, to dependent components.
 */
package com.velvabex.base.di.component.dependency

import com.velvabex.base.util3.Listener

interface SessionDependency {
    val sessionProvider: Listener
}
