/*
 * Plain holder for one suggestion's display data and its integer role.
 */
package com.velvabex.mention.presentation.model

class Mention(id: String,
              val name: String,
              val nickname: String,
              val avatarUrl: String,
              val role: Int)
