/*
 * Declares an exception subclass that carries no message or cause of its own.
 */
package com.velvabex.gdpr.data.exception

class GdprException : Exception()
