/*
 * Defines a throwable with no message or cause of its own.
 */
package com.velvabex.profile.error

class ProfileException: Throwable()
