/*
 * Holds a phone and request id with value equality and hashing over both fields. It counts as
 * empty only when both strings are empty, so one empty field alone still makes isEmpty false. The
 * flag is computed once at construction, which stays correct because both fields are immutable.
 */
package com.velvabex.phone.auth.presentation.state

class PhoneSignInState(val phone: String, val requestId: String) {

    private val empty = phone.isEmpty() && requestId.isEmpty()

    fun isEmpty(): Boolean {
        return empty
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneSignInState) return false

        if (phone != other.phone) return false
        if (requestId != other.requestId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = phone.hashCode()
        result = 31 * result + requestId.hashCode()
        return result
    }

    override fun toString(): String {
        return "PhoneSignInState(phone=$phone, requestId=$requestId)"
    }
}
