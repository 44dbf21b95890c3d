/*
 * Maps an UnregisteredFriendApiModel to a PhoneNumber of id, name and phone, replacing any null
 * value with its empty value via orEmpty().
 */
package com.velvabex.phonebook.mapper

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.phonebook.data.model.UnregisteredFriendApiModel
import com.velvabex.phonebook.model.PhoneNumber

class UnregisteredContactMapper : SimpleMapper<UnregisteredFriendApiModel, PhoneNumber>() {

    override fun map(from: UnregisteredFriendApiModel): PhoneNumber =
            with(from) { PhoneNumber(id.orEmpty(), name.orEmpty(), phone.orEmpty()) }

}
