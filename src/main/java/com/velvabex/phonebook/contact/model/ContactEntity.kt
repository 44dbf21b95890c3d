/*
 * A contact record read and written through Gson. The version and uid fields carry Expose marks
 * for deserialization only, and an isRemoved flag is kept on the side. Phone numbers live in a
 * mutable list that both constructors and addPhoneNumber share.
 */
package com.velvabex.phonebook.contact.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Objects

class ContactEntity (
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("phoneNumbers")
        val phoneNumbers: MutableList<String> = arrayListOf(),

        @Expose(serialize = false, deserialize = true)
        val version: Int = 0,
        @Expose(serialize = false, deserialize = true)
        val uid: String? = null
) {

    /**
     * Not a constructor parameter, so it starts false on every new instance and is left out of
     * equals and hashCode.
     */
    var isRemoved: Boolean = false

    /**
     * A single-number shortcut: ("1", "Ann", "555") gives phoneNumbers ["555"].
     */
    constructor(id: String,
                name: String,
                phoneNumbers: String) : this(id, name) {
        addPhoneNumber(phoneNumbers)
    }

    fun addPhoneNumber(phoneNumber: String) {
        // Changes the list in place, which changes hashCode, so an entity already used as a hash
        // key may no longer be found.
        phoneNumbers.add(phoneNumber)
    }

    // Only id, name and phone numbers take part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires an exact class match, so a subclass instance never equals a ContactEntity.
        if (javaClass != other?.javaClass) return false

        other as ContactEntity

        if (id != other.id) return false
        if (name != other.name) return false
        if (phoneNumbers != other.phoneNumbers) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same three fields that equals compares, so equal objects produce equal
        // hashes.
        return Objects.hash(id, name, phoneNumbers)
    }

    override fun toString(): String {
        return "ContactEntity(id='$id', name=$name, phoneNumbers=$phoneNumbers, version=$version, uid=$uid, isRemoved=$isRemoved)"
    }
}
