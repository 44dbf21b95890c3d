/*
 * The IDs are fixed at construction, while accountType is var and can be reassigned later.
 */
package com.velvabex.profile.data.entity

data class SessionEntity(val sessionId: String, val userId: String, var accountType: Int)
