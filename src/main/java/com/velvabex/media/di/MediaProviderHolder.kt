/*
 * Each read of instance calls MediaComponent.create(), so every access builds a new component.
 */
@file:JvmName("MediaProviderHolder")

package com.velvabex.media.di

val instance: MediaProvider get() = MediaComponent.create()
