package com.velvabex.profile.data.error

/**
 * Raised when no self profile id is stored, so there is no current profile to read.
 */
class EmptyProfileException : Exception()
