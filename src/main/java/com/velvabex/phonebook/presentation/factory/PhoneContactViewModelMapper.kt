/*
 * Builds a PhoneContactViewModel from a PhoneNumber by copying its id, name and phoneNumber in
 * constructor order, with no conversion or checks.
 */
package com.velvabex.phonebook.presentation.factory

import com.velvabex.base.converter.SimpleMapper
import com.velvabex.phonebook.model.PhoneNumber
import com.velvabex.phonebook.presentation.model.PhoneContactViewModel

class PhoneContactViewModelMapper : SimpleMapper<PhoneNumber, PhoneContactViewModel>() {

    override fun map(from: PhoneNumber): PhoneContactViewModel {
        return PhoneContactViewModel(from.id,
                from.name,
                from.phoneNumber)
    }
}
