/*
 * Domain rule holding an id and an accepted flag, built by GdprRuleMapper.
 */
package com.velvabex.gdpr.entity

data class GdprRuleEntity(
    private val id: Int,
    private val accepted: Boolean
)
