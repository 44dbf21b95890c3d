/*
 * Removes every plus sign anywhere in a string, so "+1+2" becomes "12".
 */
package com.velvabex.auth.util

fun String.clearPlus(): String = replace("+", "")
