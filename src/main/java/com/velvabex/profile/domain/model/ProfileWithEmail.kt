/*
 * Pairs a ShortProfile with an email string in one read-only holder.
 */
package com.velvabex.profile.domain.model

class ProfileWithEmail(val profile: ShortProfile, val email: String)
