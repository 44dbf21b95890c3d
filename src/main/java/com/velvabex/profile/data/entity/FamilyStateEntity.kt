/*
 * Holds two mutable counts; `in` needs backticks because in is a Kotlin keyword.
 */
package com.velvabex.profile.data.entity

data class FamilyStateEntity(
        var `in`: Int,
        var out: Int)
