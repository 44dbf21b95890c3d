package com.velvabex.phonebook.presentation.view.adapter.friends

import com.velvabex.phonebook.presentation.R

/**
 * What Epoxy's annotation processor makes of FindFriendModel (the processor isn't run in this
 * build): the holder, the layout and one chained setter per attribute.
 */
class FindFriendModel_ : FindFriendModel() {

    override fun createNewHolder(): Holder = Holder()

    override fun getDefaultLayout(): Int = R.layout.list_item_find_friends

    override fun id(id: CharSequence?): FindFriendModel_ = apply { super.id(id) }

    fun isFriend(isFriend: Boolean): FindFriendModel_ = apply { onMutation(); this.isFriend = isFriend }

    fun avatarUrl(avatarUrl: String): FindFriendModel_ = apply { onMutation(); this.avatarUrl = avatarUrl }

    fun name(name: String): FindFriendModel_ = apply { onMutation(); this.name = name }

    fun extraText(extraText: String): FindFriendModel_ = apply { onMutation(); this.extraText = extraText }

    fun role(role: Int): FindFriendModel_ = apply { onMutation(); this.role = role }

    fun position(position: Int): FindFriendModel_ = apply { onMutation(); this.position = position }

    fun isLoading(isLoading: Boolean): FindFriendModel_ = apply { onMutation(); this.isLoading = isLoading }

    fun onActionClick(onActionClick: () -> Unit): FindFriendModel_ = apply { onMutation(); this.onActionClick = onActionClick }

    fun onCardClick(onCardClick: () -> Unit): FindFriendModel_ = apply { onMutation(); this.onCardClick = onCardClick }

    // Every hashed attribute; the click lambdas count only by being set, since each build makes new ones.
    override fun equals(other: Any?): Boolean = other is FindFriendModel_ && super.equals(other) &&
        avatarUrl == other.avatarUrl && name == other.name && role == other.role && extraText == other.extraText &&
        position == other.position && roleVisible == other.roleVisible && isLoading == other.isLoading &&
        isFriend == other.isFriend && (onActionClick == null) == (other.onActionClick == null) &&
        (onCardClick == null) == (other.onCardClick == null)

    override fun hashCode(): Int = listOf(super.hashCode(), avatarUrl, name, role, extraText, position, roleVisible,
        isLoading, isFriend, onActionClick != null, onCardClick != null).hashCode()
}
