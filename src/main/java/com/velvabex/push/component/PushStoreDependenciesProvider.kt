package com.velvabex.push.component

import com.velvabex.push.dependencies.PushStoreDependencies

/**
 * Each call builds and returns a new PushTokenManagerComponent.
 */
fun getPushStoreDependencies(): PushStoreDependencies = PushTokenManagerComponent.create()
