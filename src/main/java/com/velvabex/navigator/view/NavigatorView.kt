/*
 * Marker type: a LifecycleAware view that adds no members of its own.
 */
package com.velvabex.navigator.view

import com.velvabex.base.presentation.view.LifecycleAware

interface NavigatorView : LifecycleAware
