/*
 * Holds a profile that can be picked for sharing, with a changeable selected flag. Equality and
 * the hash both use all four fields, including isSelected.
 */
package com.velvabex.goods.presentation.model

class ShareProfileViewModel(val userId: String, val name: String, val avatarUrl: String,
    var isSelected: Boolean = false) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ShareProfileViewModel) return false

    if (userId != other.userId) return false
    if (name != other.name) return false
    if (avatarUrl != other.avatarUrl) return false
    if (isSelected != other.isSelected) return false

    return true
  }

  override fun hashCode(): Int {
    var result = userId.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + avatarUrl.hashCode()
    // isSelected changes the hash, so toggling it while the object sits in a hash set or serves as
    // a map key makes it impossible to find there.
    result = 31 * result + if (isSelected) 1 else 0
    return result
  }

  override fun toString(): String {
    return "ShareProfileViewModel(userId=$userId, name=$name, avatarUrl=$avatarUrl, isSelected=$isSelected)"
  }
}
