/*
 * Marker interface with no members; implementing it adds no behaviour.
 */
package com.velvabex.base.presentation.view

interface LifecycleAware
