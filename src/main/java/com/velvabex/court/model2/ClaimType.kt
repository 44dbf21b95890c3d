/*
 * Pairs a claim type string with an integer weight.
 */
package com.velvabex.court.model2

class ClaimType(
        val type: String,
        val weight: Int
)
