/*
 * Null-aware string helpers; capitalizeFirst maps null or "" to "" and otherwise uppercases only
 * the first character, so "abc" becomes "Abc".
 */
package com.velvabex.base.util3

fun CharSequence?.isNotNullOrEmpty() =
    this != null && this.isNotEmpty()

fun String?.capitalizeFirst() =
    if (this.isNullOrEmpty()) ""
    else this!![0].uppercaseChar() + this.removeRange(0, 1).toString()
