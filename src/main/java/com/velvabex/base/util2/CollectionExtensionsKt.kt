/*
 * Adds a property telling whether a collection holds exactly one element.
 */
@file:JvmName("CollectionExtensionsKt")

package com.velvabex.base.util2

val <T> Collection<T>.isSingleItem: Boolean
    get() = size == 1
