/*
 * Holds one recipient's fields; as a plain class rather than a data class, two instances with
 * identical fields still compare unequal.
 */
package com.velvabex.profile.data.entity

class RecipientEntity(val userId: String, val avatarUrl: String, val userName: String,
                      val displayName: String, val balance: Long, val userLevel: Int, val isMaster: Boolean,
                      val nominationStatus: Int)
