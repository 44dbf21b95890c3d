/*
 * Exposes list-to-immutable conversion as an extension, delegating to ImmutableListCreator.create.
 */
package com.velvabex.base.util2

fun <T> List<T>.toImmutableList(): List<T> = ImmutableListCreator.create(this)
