/*
 * Value-compared record of session id, user id and Int account type.
 */
package com.velvabex.profile.domain.model

data class Session(val sessionId: String, val userId: String, val accountType: Int) {
}
