/*
 * A closed set of seven profile field kinds, each holding one string, so a when over ProfileField
 * can cover every case without an else branch.
 */
package com.velvabex.settings.presentation.view.adapter

sealed class ProfileField {
    class NameItem(val nickName: String) : ProfileField()
    class BioItem(val displayName: String) : ProfileField()
    class BirthdayItem(val city: String) : ProfileField()
    class AvatarItem(val about: String) : ProfileField()
    class LocationItem(val firstName: String) : ProfileField()
    class PhoneItem(val lastName: String) : ProfileField()
    class EmailItem(val email: String) : ProfileField()
}
