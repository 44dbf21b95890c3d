/*
 * A top-level property where every read builds a whole new phonebook component graph.
 */
package com.velvabex.phonebook.component

import com.velvabex.phonebook.component.api.PhoneBookProvider

val component: PhoneBookProvider
    get() {
        return PhoneBookComponent.createComponent()
    }
