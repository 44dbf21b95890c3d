/*
 * Exception with no message or cause, so it carries nothing beyond its type.
 */
package com.velvabex.locationprovider.exception

class NoLastLocationException : Exception()
